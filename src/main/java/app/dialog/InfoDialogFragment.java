package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import T1.t_2;
import N1.e_2;
import app.ui.clicks.ActionClickListener;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import ui.binding3.ButtonLabelBinding;
import binding.ButtonLabelBindingImpl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Dialog that shows one message and one action button, styled from optional primary and secondary
 * colours and filled from infoData once the view exists.
 */
public final class InfoDialogFragment extends t_2 {

    public Integer primaryColor;
    public Integer secondaryColor;
    public InfoDataModel infoData;

    public static final int DEFAULT_INDEX = 0;
    public ButtonLabelBinding binding;

    @Override
    public void a0(Bundle bundle) {
        super.a0(bundle);
        B0(2132017901);
    }

    @Override
    public View b0(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ButtonLabelBinding inflatedBinding = (ButtonLabelBinding) e_2.F1(K(), 2131558599, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        // Fall back to the default colours when none were passed in
        Integer num = this.primaryColor;
        // A null primaryColor falls back to a colour resource read through s0(), so callers may
        // leave it unset.
        int intValue = num != null ? num.intValue() : t1.b_2.a(s0(), 2131099756);
        ButtonLabelBindingImpl bindingImpl = (ButtonLabelBindingImpl) inflatedBinding;
        bindingImpl.primaryColor = intValue;
        synchronized (bindingImpl) {
            // Bit 1 marks the primary colour as changed so the next binding pass rebinds it; the
            // lock matches the binding's own guarded access to dirtyFlags.
            bindingImpl.dirtyFlags |= 1;
        }
        bindingImpl.D0();
        bindingImpl.J1();
        ButtonLabelBinding buttonLabelBinding = this.binding;
        if (buttonLabelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Integer num2 = this.secondaryColor;
        // A null secondaryColor likewise falls back to its own colour resource.
        int intValue2 = num2 != null ? num2.intValue() : t1.b_2.a(s0(), 2131100388);
        ButtonLabelBindingImpl bindingImpl2 = (ButtonLabelBindingImpl) buttonLabelBinding;
        bindingImpl2.secondaryColor = intValue2;
        synchronized (bindingImpl2) {
            // Bit 2 belongs to the secondary colour here; the permission dialog's binding uses the
            // opposite bit assignment, so the two cannot be copied across.
            bindingImpl2.dirtyFlags |= 2;
        }
        bindingImpl2.D0();
        bindingImpl2.J1();
        ButtonLabelBinding buttonLabelBinding2 = this.binding;
        if (buttonLabelBinding2 != null) {
            // The root view of the inflated layout becomes the fragment's view.
            return buttonLabelBinding2.f;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void n0(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        InfoDataModel infoDataModel = this.infoData;
        Unit result = null;
        // With no infoData the dialog has nothing to show, so it is dismissed below instead of
        // staying empty.
        if (infoDataModel != null) {
            String message = infoDataModel.getMessage();
            // Null message or button text keeps whatever the layout already holds.
            if (message != null) {
                ButtonLabelBinding buttonLabelBinding = this.binding;
                if (buttonLabelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonLabelBinding.messageTextView.setText(message);
            }
            String textButton = infoDataModel.getTextButton();
            if (textButton != null) {
                ButtonLabelBinding buttonLabelBinding2 = this.binding;
                if (buttonLabelBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonLabelBinding2.actionButton.setText(textButton);
            }
            ButtonLabelBinding buttonLabelBinding3 = this.binding;
            if (buttonLabelBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Case 5 of ActionClickListener handles this button, with infoData captured for the
            // click.
            buttonLabelBinding3.actionButton.setOnClickListener(new ActionClickListener(this, 5, infoDataModel));
            result = Unit.INSTANCE;
        }
        if (result == null) {
            // Reached only when infoData was null.
            x0(false, false);
        }
    }
}
