package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import app.ui.clicks.ActionClickListener;
import ui.binding3.DialogConfirmationSimpleBinding;
import ui.binding3.DialogConfirmationSimpleBindingImpl;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Single-button dialog whose accept button hands dialogData to an ActionClickListener.
 */
public final class SingleButtonDialogFragment extends T1.t_2 {
    public static final int INITIAL_STATE = 0;
    public SingleButtonDialogData data;
    public DialogConfirmationSimpleBinding binding;

    @Override
    public final View b0(LayoutInflater inflater, ViewGroup container) {
        int color;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogConfirmationSimpleBinding inflated = (DialogConfirmationSimpleBinding) N1.e_2.F1(this.K(), 2131558544, null, false, null);
        this.binding = inflated;
        SingleButtonDialogData dialogData = this.data;
        if (dialogData == null) {
            color = t1.b_2.a(this.s0(), 2131099756);
        }
        else {
            color = dialogData.customColor;
        }
        // Set the color variable, mark it dirty and request a rebind
        DialogConfirmationSimpleBindingImpl bindingImpl = (DialogConfirmationSimpleBindingImpl) inflated;
        bindingImpl.color = color;
        // The dirty flags are guarded by the binding's own lock, the same one the binding uses
        // while rebinding.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.D0();
        bindingImpl.J1();
        DialogConfirmationSimpleBinding rootBinding = this.binding;
        if (rootBinding != null) {
            return rootBinding.f;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void a0(Bundle bundle) {
        super.a0(bundle);
        this.A0(false);
    }

    @Override
    public final void n0(View view) {
        bh.A_2 result;
        Intrinsics.checkNotNullParameter(view, "view");
        SingleButtonDialogData dialogData = this.data;
        if (dialogData == null) {
            result = null;
        }
        else {
            DialogConfirmationSimpleBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String title = dialogData.title;
            titleBinding.titleText.setText(title);
            DialogConfirmationSimpleBinding messageBinding = this.binding;
            if (messageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            messageBinding.messageText.setText(dialogData.message);
            DialogConfirmationSimpleBinding scrollBinding = this.binding;
            if (scrollBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Lets a long message scroll inside its TextView instead of being cut off.
            scrollBinding.messageText.setMovementMethod(new ScrollingMovementMethod());
            String acceptText = dialogData.acceptText;
            if (acceptText != null) {
                DialogConfirmationSimpleBinding acceptBinding = this.binding;
                if (acceptBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                acceptBinding.acceptButton.setText(acceptText);
            }
            DialogConfirmationSimpleBinding clickBinding = this.binding;
            if (clickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ActionClickListener acceptListener = new ActionClickListener(this, 3, dialogData);
            clickBinding.acceptButton.setOnClickListener(acceptListener);
            result = bh.A_2.a;
        }
        // Dismisses the dialog when no data was set.
        if (result == null) {
            this.x0(false, false);
        }
    }
}
