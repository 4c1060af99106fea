package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import ui.binding3.DialogFullScreenBinding;
import ui.binding3.DialogFullScreenBindingImpl;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Full-screen dialog with a themed style and a custom status bar color while it is shown.
 */
public final class FullScreenDialogFragment extends T1.t_2 {
    public static final int INITIAL_STATE = 0;
    public Integer color;
    public DialogFullScreenBinding binding;

    @Override
    public final void a0(Bundle bundle) {
        super.a0(bundle);
        // The style has to be set in onCreate, before the dialog is built, or it has no effect.
        this.B0(2132017477);
        this.A0(false);
    }

    @Override
    public final View b0(LayoutInflater inflater, ViewGroup container) {
        int colorValue;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogFullScreenBinding inflated = (DialogFullScreenBinding) N1.e_2.F1(this.K(), 2131558547, null, false, null);
        this.binding = inflated;
        Integer customColor = this.color;
        if (customColor == null) {
            colorValue = t1.b_2.a(this.s0(), 2131099756);
        }
        else {
            colorValue = (int) customColor;
        }
        // Set the color variable, mark it dirty and request a rebind
        DialogFullScreenBindingImpl bindingImpl = (DialogFullScreenBindingImpl) inflated;
        bindingImpl.color = colorValue;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.D0();
        bindingImpl.J1();
        DialogFullScreenBinding rootBinding = this.binding;
        if (rootBinding != null) {
            return rootBinding.f;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Dismisses the dialog when paused, if it is added, so it does not come back after the app
     * returns.
     */
    @Override
    public final void h0() {
        this.e0 = true;
        if (this.W()) {
            this.x0(false, false);
        }
    }

    @Override
    public final void d0() {
        Window window;
        Dialog dialog = this.J0;
        if (dialog == null) {
            window = null;
        }
        else {
            window = dialog.getWindow();
        }
        if (window != null) {
            // Sets the status bar to another color before the view is torn down, because the
            // window is shared with what appears next.
            window.setStatusBarColor(this.N().getColor(2131099816, null));
        }
        super.d0();
    }

    @Override
    public final void n0(View view) {
        Window window;
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = this.J0;
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // This flag lets the window draw the system bar backgrounds; without it
                // setStatusBarColor has no effect.
                dialogWindow.addFlags(0x80000000);
            }
        }
        Dialog currentDialog = this.J0;
        if (currentDialog == null) {
            window = null;
        }
        else {
            window = currentDialog.getWindow();
        }
        if (window != null) {
            window.setStatusBarColor(this.N().getColor(2131100389, null));
        }
    }
}
