/*
 * Click listener that uses kind to pick one of five owners. Kind 0 moves an IntroFragment to its
 * next page or, on a first run, starts MainActivity and closes the intro. Kind 1 toggles the info
 * card of a MainFragment, and kind 2 forwards the click to an EndIconView. Kind 3 toggles password
 * masking in a PasswordInputLayout, and any other kind passes the owner and view to
 * SwitchPreferenceCompat.U. The owner's class must match its kind, or the cast throws
 * ClassCastException.
 */
package app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.obrorex.indianvpn.R;
import com.obrorex.indianvpn.activities.MainActivity;
import com.takisoft.preferencex.SwitchPreferenceCompat;

import textfield.EndIconView;
import textfield.PasswordInputLayout;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Starts true and is cleared only in kind 3, when the text is not currently masked.
        boolean isPassword = true;
        if (kind == 0) {
            IntroFragment introFragment = (IntroFragment) this.owner;
            // The button is disabled on the first tap in both the first-run path and the next-page
            // path.
            view.setEnabled(false);
            if (introFragment.firstRun) {
                Intent intent = new Intent(introFragment.requireContext(), MainActivity.class);
                // MainActivity receives the boolean extra "first_run" set to true; the intro
                // activity is finished only when a host is attached.
                intent.putExtra("first_run", true);
                introFragment.startActivity(intent);
                Activity introActivity = introFragment.host;
                if (introActivity != null) {
                    introActivity.finish();
                    return;
                }
                return;
            }
            // On a later run no activity starts and the fragment shows its next page while the
            // button stays disabled.
            introFragment.showNextPage();
        } else if (kind == 1) {
            MainFragment mainFragment = (MainFragment) this.owner;
            View infoView = mainFragment.getBinding().infoLayout.infoCard;
            // A visible info panel is hidden, a hidden one is shown.
            if (infoView.getVisibility() == View.VISIBLE) {
                mainFragment.hideInfoButton();
                return;
            }
            View shownInfoView = mainFragment.getBinding().infoLayout.infoCard;
            // Showing is done inline here, and the button then gets the close icon and a new
            // description.
            shownInfoView.setVisibility(View.VISIBLE);
            AppCompatImageButton infoButton = mainFragment.getBinding().info;
            // ViewBinding fields can be null when a layout variant lacks the view, so both the
            // icon and the description updates are guarded.
            if (infoButton != null) {
                infoButton.setImageResource(R.drawable.ic_baseline_close_24);
            }
            AppCompatImageButton infoButtonForDescription = mainFragment.getBinding().info;
            if (infoButtonForDescription != null) {
                infoButtonForDescription.setContentDescription(mainFragment.getString(R.string.open_info_description));
            }
        } else if (kind == 2) {
            ((EndIconView) this.owner).performEndIconClick();
        } else if (kind != 3) {
            SwitchPreferenceCompat.U((SwitchPreferenceCompat) this.owner, view);
        } else {
            PasswordInputLayout inputLayout = (PasswordInputLayout) this.owner;
            TextView editText = inputLayout.editText;
            if (editText != null) {
                // The cursor position is saved before the transformation changes and restored
                // afterwards; getSelectionEnd returns -1 when there is no selection, so restoring
                // is skipped in that case.
                int selectionEnd = editText.getSelectionEnd();
                TextView currentEditText = inputLayout.editText;
                // Text counts as masked only while its transformation is a
                // PasswordTransformationMethod; masked text is revealed by removing the method,
                // and unmasked text is masked again.
                if (!(currentEditText != null && (currentEditText.getTransformationMethod() instanceof PasswordTransformationMethod))) {
                    isPassword = false;
                }
                if (isPassword) {
                    inputLayout.editText.setTransformationMethod(null);
                } else {
                    inputLayout.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    inputLayout.editText.setSelection(selectionEnd);
                }
                // The end icon is refreshed after the masking state changes, so it can reflect the
                // new state.
                inputLayout.refreshEndIcon();
            }
        }
    }

    public ToggleVisibilityClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
