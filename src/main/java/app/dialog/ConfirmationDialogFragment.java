/*
 * Shows a non-cancelable two-button confirmation dialog from the ConfirmationDialogData in data,
 * which the caller must set before the view is created. onCreateView inflates the data-binding
 * layout and passes it the data's color. onViewCreated fills in the title, message and button
 * labels and attaches a DialogButtonClickListener to each button, typed 0 for cancel and 1 for
 * accept. Either button dismisses the dialog and then notifies the data's listener.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import ui.binding3.DialogConfirmationBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;

public final class ConfirmationDialogFragment extends DialogFragment {
    public static final int INITIAL_STATE = 0;
    public ConfirmationDialogData data;
    public DialogConfirmationBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int color;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without a parent; DialogFragment places the returned root inside
        // its dialog.
        DialogConfirmationBinding inflated = (DialogConfirmationBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558543, null, false);
        this.binding = inflated;
        // data is already read here for the color, so it must be set before onCreateView, not
        // merely before onViewCreated.
        ConfirmationDialogData confirmationData = this.data;
        // Without data the default color is used so inflation still works; onViewCreated then dismisses the
        // dialog.
        if (confirmationData == null) {
            color = ContextCompat.getColor(requireContext(), 2131099756);
        }
        else {
            color = confirmationData.colorCustom;
        }
        inflated.setColor(color);
        DialogConfirmationBinding rootBinding = this.binding;
        // binding was assigned two steps earlier, so the root is returned here.
        if (rootBinding != null) {
            return rootBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back presses and outside touches can't close the dialog; the two buttons dismiss it.
        this.setCancelable(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Unit result;
        Intrinsics.checkNotNullParameter(view, "view");
        ConfirmationDialogData confirmationData = this.data;
        if (confirmationData == null) {
            result = null;
        }
        else {
            // Title and message are set even when null, and a TextView shows null as empty text.
            String title = confirmationData.title;
            DialogConfirmationBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            titleBinding.titleText.setText(title);
            DialogConfirmationBinding messageBinding = this.binding;
            if (messageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            messageBinding.messageText.setText(confirmationData.message);
            // Button labels change only when the data supplies them; a null label keeps the
            // layout's own text.
            String cancelText = confirmationData.cancelText;
            if (cancelText != null) {
                DialogConfirmationBinding cancelBinding = this.binding;
                if (cancelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cancelBinding.cancelButton.setText(cancelText);
            }
            String acceptText = confirmationData.acceptText;
            if (acceptText != null) {
                DialogConfirmationBinding acceptBinding = this.binding;
                if (acceptBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                acceptBinding.acceptButton.setText(acceptText);
            }
            DialogConfirmationBinding cancelClickBinding = this.binding;
            if (cancelClickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Type 0 sends the cancel button to onSecondaryClick and type 1 sends accept to
            // onPrimaryClick, each after dismissing the dialog.
            cancelClickBinding.cancelButton.setOnClickListener(new DialogButtonClickListener(this, confirmationData, 0));
            DialogConfirmationBinding acceptClickBinding = this.binding;
            if (acceptClickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            acceptClickBinding.acceptButton.setOnClickListener(new DialogButtonClickListener(this, confirmationData, 1));
            result = Unit.INSTANCE;
        }
        // Dismissing here means a fragment shown without data doesn't stay open empty.
        if (result == null) {
            this.dismiss();
        }
    }
}
