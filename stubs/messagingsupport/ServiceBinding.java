// Stand-in for FCM's WithinAppServiceConnection.
package messagingsupport;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ServiceBinding {
    public static class BindRequest {
        public Intent intent;
        public final TaskCompletionSource<Void> done = new TaskCompletionSource<>();

        public void finish() { done.trySetResult(null); }
    }
}
