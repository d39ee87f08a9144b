// Stand-in for an ads SDK flag.
package app.core;

public class Flag {
}
