// Stand-in for the ads SDK's render request.
package app.core;

public class Request {
}
