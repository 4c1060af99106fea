/*
 * Shows a non-cancelable dialog in its own theme. Its layout gets a color from the optional color
 * field or, when that is null, from a default color resource. On view creation it lets the window
 * draw system bar backgrounds and sets a status bar color, and on view destruction it sets another
 * status bar color. The dialog dismisses itself whenever the fragment pauses, so it doesn't
 * outlive the screen being left.
 */
package app.dialog;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;
import ui.binding3.DialogFullScreenBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class FullScreenDialogFragment extends DialogFragment {
    public static final int INITIAL_STATE = 0;
    public Integer color;
    public DialogFullScreenBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setStyle(DialogFragment.STYLE_NORMAL, 2132017477);
        this.setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int colorValue;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogFullScreenBinding inflated = (DialogFullScreenBinding) DataBindingUtil.inflate(this.getLayoutInflater(), 2131558547, null, false);
        this.binding = inflated;
        Integer customColor = this.color;
        // color is boxed so that null can mean no custom color; a non-null value is unboxed into
        // the binding.
        if (customColor == null) {
            colorValue = ContextCompat.getColor(this.requireContext(), 2131099756);
        }
        else {
            colorValue = (int) customColor;
        }
        // Set the color variable; the binding marks it dirty and requests a rebind
        inflated.setColor(colorValue);
        DialogFullScreenBinding rootBinding = this.binding;
        if (rootBinding != null) {
            return rootBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The isAdded check keeps dismiss from being called on a fragment that is no longer
        // attached.
        if (this.isAdded()) {
            this.dismiss();
        }
    }

    @Override
    public final void onDestroyView() {
        Window window;
        Dialog dialog = this.getDialog();
        if (dialog == null) {
            window = null;
        }
        else {
            window = dialog.getWindow();
        }
        if (window != null) {
            // This runs before super.onDestroyView, which tears down the dialog, so getDialog
            // still returns it here.
            window.setStatusBarColor(this.getResources().getColor(2131099816, null));
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Window window;
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // setStatusBarColor takes effect only when the window draws system bar
                // backgrounds, so the flag is added before the color is set.
                dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        }
        Dialog currentDialog = this.getDialog();
        if (currentDialog == null) {
            window = null;
        }
        else {
            window = currentDialog.getWindow();
        }
        if (window != null) {
            window.setStatusBarColor(this.getResources().getColor(2131100389, null));
        }
    }
}
