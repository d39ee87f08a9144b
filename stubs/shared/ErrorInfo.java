// Stand-in for the ads SDK's AdError.
package shared;

public class ErrorInfo {
    public int code;
}
