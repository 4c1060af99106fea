package helpers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.dialog.ConfirmationDialogData;
import app.dialog.ConfirmationDialogFragment;
import app.dialog.DialogActionListener;
import app.dialog.ResultActionListener;

import com.zalnerix.training.R;

/**
 * Written for the ObsaLin list observers: the first commit names it and holds no file for it.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /**
     * The confirmation asked before a routine is assigned: accepting runs the listener's action,
     * cancelling only closes the dialog.
     */
    public static ConfirmationDialogFragment confirmDialog(Context context, ResultActionListener listener) {
        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
        dialog.data = new ConfirmationDialogData(
                context.getString(R.string.obsalin_assign_confirm_title),
                context.getString(R.string.obsalin_assign_confirm_message),
                context.getString(R.string.Cancel),
                context.getString(R.string.accept),
                new DialogActionListener() {
                    @Override
                    public void onPrimaryClick() {
                        listener.onAction();
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecondaryClick() {
                        dialog.dismiss();
                    }
                },
                // The dialog's own default colour, as it uses when it has no data.
                ContextCompat.getColor(context, 2131099756));
        return dialog;
    }
}
