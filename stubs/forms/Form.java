// Stand-in for UMP's ConsentForm.
package forms;

public class Form {
    public interface OnDismissListener {
        void onDismissed(FormError error);
    }
}
