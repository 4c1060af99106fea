/*
 * Observes three values of the activity-log details fragment, chosen by variant. Variant 0 handles
 * a save result: success sets RESULT_OK and finishes the host activity, while failure hides the
 * loading layout and shows an error dialog. Variant 1 writes a text value into the value field
 * without firing the field's watcher. Any other variant handles an edit update; it changes the
 * edit views only while the screen is in edition mode and the fragment's pendingEdit flag is set.
 */
package app.navigation3;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ui.ScreenComposables;
import app.widget.SendMessageTextWatcher;

import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RegisterActivityLogsObserver implements Observer {
    public final RegisterActivityLogsInCalendarDetailsFragment fragment;
    // Selects which of the fragment's observed values this instance handles.
    public final int variant;

    public RegisterActivityLogsObserver(RegisterActivityLogsInCalendarDetailsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (variant) {
            case 0: {
                // Unboxing expects a non-null Boolean value.
                boolean saved = (Boolean) o;
                if (saved) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        // -1 is Activity.RESULT_OK. It is set before finish so the calling screen
                        // receives it.
                        activity.setResult(-1);
                    }
                    Activity activity1 = fragment.getActivity();
                    if (activity1 != null) {
                        activity1.finish();
                    }
                } else {
                    // 8 is View.GONE.
                    fragment.binding.loadingLayout.setVisibility(8);
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    ScreenComposables.showErrorDialog(fragment.requireContext(), childFragmentManager);
                }
                return;
            }
            case 1: {
                String text = (String) o;
                TextView valueEditText = fragment.binding.valueEditText;
                SendMessageTextWatcher valueTextWatcher = fragment.valueTextWatcher;
                // Detach the watcher so setting the text does not trigger it.
                valueEditText.removeTextChangedListener(valueTextWatcher);
                fragment.binding.valueEditText.setText(text);
                // The watcher is reattached after setText so that later edits by the user still
                // reach it.
                fragment.binding.valueEditText.addTextChangedListener(valueTextWatcher);
                return;
            }
            default: {
                boolean updated = (Boolean) o;
                AtomicBoolean pendingEdit = fragment.pendingEdit;
                // The failure toast is shown whether or not an edit is pending.
                if (!updated) {
                    Toast.makeText(fragment.requireContext(), 2131952882, 0).show();
                    if (fragment.getArgsViewModel().data.isEdition() && pendingEdit.get()) {
                        // Clearing the flag means a repeated result leaves the edit views as they
                        // are.
                        pendingEdit.set(false);
                        fragment.binding.editProgressView.setVisibility(8);
                    }
                } else if (fragment.getArgsViewModel().data.isEdition() && pendingEdit.get()) {
                    // On success, the progress view is replaced by the confirmation view; 0 is
                    // View.VISIBLE.
                    pendingEdit.set(false);
                    fragment.binding.editProgressView.setVisibility(8);
                    fragment.binding.editConfirmationView.setVisibility(0);
                }
                return;
            }
        }
    }
}
