// Stand-in for Firebase installations' InstallationTokenResult.
package installations;

public class InstallationTokenResult {
    /**
     * Holds only the token; Firebase's result also carries creation and expiry timestamps.
     */
    public final String token;
    public InstallationTokenResult(String token) { this.token = token; }
    public String getToken() { return token; }
}
