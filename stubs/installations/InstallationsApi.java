// Stand-in for Firebase installations' FirebaseInstallationsApi.
package installations;

import com.google.android.gms.tasks.Task;

public interface InstallationsApi {
    Task<String> getId();
}
