/*
 * Shows a message-only dialog with one accept button. Setting dialogData builds the dialogConfig
 * that the fragment actually renders. onCreate reads that config for cancelability, onCreateView
 * inflates the layout and applies the color, and onViewCreated fills the message and the button.
 * If dialogConfig is still null when the view is created, the dialog dismisses itself.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.clicks.ActionClickListener;

import kotlin.Unit;


import androidx.core.content.ContextCompat;

import androidx.fragment.app.DialogFragment;

import ui.binding3.NotEditableDialogBinding;

public final class NotEditableDialogFragment extends DialogFragment {
    public static final int INITIAL_VALUE = 0;
    public NotEditableDialogBinding binding;
    public SimpleDialogConfirmationData dialogConfig;
    public Integer colorOverride;
    /**
     * The title and message set through setDialogData; the dialog shows the message.
     */
    private NotEditableDialogData dialogData;

    public final NotEditableDialogData getDialogData() {
        return dialogData;
    }

    /**
     * Passing null also clears dialogConfig. The config built here has no accept text, so the
     * button keeps its layout label, and the config is always cancelable.
     */
    public final void setDialogData(NotEditableDialogData data) {
        this.dialogData = data;
        this.dialogConfig = data != null ? new SimpleDialogConfirmationData(data.getMessage(), null) : null;
    }

    /**
     * Returns 0 when no override is set, not the resource color that onCreateView falls back to.
     */
    public final int getPrimaryColor() {
        Integer color = colorOverride;
        return color != null ? color : 0;
    }

    public final void setPrimaryColor(int color) {
        this.colorOverride = color;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SimpleDialogConfirmationData data = dialogConfig;
        // With no config the dialog is cancelable. The config must be set before onCreate for its
        // flag to take effect.
        setCancelable(data != null ? data.isCancelable : true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        LayoutInflater layoutInflater = getLayoutInflater();
        NotEditableDialogBinding inflated = (NotEditableDialogBinding) DataBindingUtil.inflate(layoutInflater, 2131558552, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        binding = inflated;

        Integer color = colorOverride;
        int t;
        if (color != null) {
            t = color;
        } else {
            t = ContextCompat.getColor(requireContext(), 2131099756);
        }
        // Color setter of the generated binding: it stores the color, marks its dirty bit,
        // notifies and requests a rebind so the new color reaches the views.
        inflated.setColor(t);

        NotEditableDialogBinding b0 = binding;
        if (b0 != null) return b0.getRoot();
        else Intrinsics.throwUninitializedPropertyAccessException("binding");

        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        SimpleDialogConfirmationData data = dialogConfig;
        Unit unit = null;
        if (data != null) {

            NotEditableDialogBinding b = binding;
            if (b != null) b.messageText.setText(data.message);
            else Intrinsics.throwUninitializedPropertyAccessException("binding");

            // Only a non-null accept text replaces the button label; assigning dialogConfig
            // directly is the way to supply one.
            String buttonText = data.acceptText;
            if (buttonText != null) {


                b = binding;
                if (b != null) b.acceptButton.setText(buttonText);
                else Intrinsics.throwUninitializedPropertyAccessException("binding");

            }

            b = binding;
            if (b != null) {
                final int i = 6;
                // The accept click is handled by ActionClickListener, which gets this fragment,
                // kind 6 and the config.
                b.acceptButton.setOnClickListener(new ActionClickListener(this, i, data));
            }
            else Intrinsics.throwUninitializedPropertyAccessException("binding");

            unit = Unit.INSTANCE;
        }
        // unit is null only when there was no config to show.
        if (unit == null)
            dismiss();
    }
}
