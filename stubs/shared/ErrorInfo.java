// Stand-in for the ads SDK's AdError.
package shared;

public class ErrorInfo {
    public int code;
    public ErrorInfo(int code) { this.code = code; }
}
