// Stand-in for Firebase installations' id and token pair.
package installations;

public class InstallationResult {
    public final String installationId;
    public final InstallationTokenResult tokenResult;

    public InstallationResult(String installationId, InstallationTokenResult tokenResult) {
        this.installationId = installationId;
        this.tokenResult = tokenResult;
    }

    public String getInstallationId() { return installationId; }
    public InstallationTokenResult getTokenResult() { return tokenResult; }
}
