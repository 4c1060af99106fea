/*
 * Shows a non-cancelable dialog from ObligationDialogData with only an accept button, reusing the
 * confirmation layout and binding. onCreateView binds the optional color field or a default color
 * resource. onViewCreated fills in the title, message and accept label, hides the cancel button,
 * and gives accept an ActionClickListener built with this fragment, 4 and the data. If data is
 * null when the view is created, the dialog dismisses itself.
 */
package app.dialog;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.clicks.ActionClickListener;
import ui.binding3.DialogConfirmationBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ObligationDialogFragment extends DialogFragment {
    public static final int INITIAL_STATE = 0;
    public Integer color;
    public ObligationDialogData data;
    public DialogConfirmationBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int colorValue;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // This uses the same layout resource and binding class as ConfirmationDialogFragment, so
        // the cancel button exists and has to be hidden in onViewCreated.
        DialogConfirmationBinding inflated = (DialogConfirmationBinding) DataBindingUtil.inflate(this.getLayoutInflater(), 2131558543, null, false);
        this.binding = inflated;
        Integer customColor = this.color;
        if (customColor == null) {
            colorValue = ContextCompat.getColor(this.requireContext(), 2131099756);
        }
        else {
            colorValue = (int) customColor;
        }
        inflated.setColor(colorValue);
        DialogConfirmationBinding rootBinding = this.binding;
        if (rootBinding != null) {
            return rootBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With cancel hidden and cancelable off, the accept button is the single control the
        // dialog shows for leaving it.
        this.setCancelable(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Unit result;
        Intrinsics.checkNotNullParameter(view, "view");
        ObligationDialogData obligationData = this.data;
        if (obligationData == null) {
            result = null;
        }
        else {
            String title = obligationData.title;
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
            messageBinding.messageText.setText(obligationData.message);
            // A null acceptText keeps the layout's default label.
            String acceptText = obligationData.acceptText;
            if (acceptText != null) {
                DialogConfirmationBinding acceptBinding = this.binding;
                if (acceptBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                acceptBinding.acceptButton.setText(acceptText);
            }
            DialogConfirmationBinding cancelBinding = this.binding;
            if (cancelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // GONE rather than INVISIBLE, so the hidden cancel button takes no layout space.
            cancelBinding.cancelButton.setVisibility(View.GONE);
            DialogConfirmationBinding clickBinding = this.binding;
            if (clickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            clickBinding.acceptButton.setOnClickListener(new ActionClickListener(this, 4, obligationData));
            result = Unit.INSTANCE;
        }
        // result is null only when data was missing, so only then does the dialog close itself.
        if (result == null) {
            this.dismiss();
        }
    }
}
