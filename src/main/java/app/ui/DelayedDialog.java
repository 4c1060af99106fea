/*
 * Shows a FullScreenDialogFragment through a FragmentManager and schedules a runnable on the main
 * thread after a delay. dismiss removes the dialog if it is still added and its host has not saved
 * state, then forgets it.
 */
package app.ui;

import app.ble.UiActionRunnable;
import app.dialog.FullScreenDialogFragment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.os.Handler;
import android.os.Looper;

public final class DelayedDialog {
    // delay in seconds
    public final long delayMs;

    /**
     * Current fragment, or null after dismiss.
     */
    public FullScreenDialogFragment dialog;

    public final FragmentManager owner;

    public final int requestCode;

    public DelayedDialog(FragmentManager owner, int requestCode) {
        super();
        this.owner = owner;
        this.delayMs = 20L;
        this.requestCode = requestCode;
    }

    public final void dismiss() {
        Fragment fragment = this.dialog;
        if (fragment != null && fragment.isAdded()) {
            Fragment current = this.dialog;
            if (current != null) {
                FragmentManager host = current.getFragmentManager();
                // Dismissing after the host has saved its state would throw, so the dismiss is
                // skipped then, but the field is still cleared.
                if (host == null || !host.isStateSaved()) {
                    DialogFragment dialogFragment = this.dialog;
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                }
            }
        }

        this.dialog = null;
    }

    public final void show() {
        // dismiss always clears the field, so each call builds a new fragment whose color is
        // requestCode.
        this.dismiss();
        if (this.dialog == null) {
            int dialogStyle = FullScreenDialogFragment.INITIAL_STATE;
            FullScreenDialogFragment fragment = new FullScreenDialogFragment();
            fragment.color = requestCode;
            this.dialog = fragment;
            // After showing, a UiActionRunnable bound to this object runs on the main looper
            // delayMs × 1000 ms later, that is 20 seconds.
            fragment.show(this.owner, null);
            (new Handler(Looper.getMainLooper())).postDelayed(new UiActionRunnable(3, this), this.delayMs * 1000);
        }

    }
}
