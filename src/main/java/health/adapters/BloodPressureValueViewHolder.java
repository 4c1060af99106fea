package health.adapters;

import O2.v0_2;

import android.widget.RelativeLayout;

import ui.binding3.ComponentVideoCallBinding;

/**
 * View holder for one blood pressure value row. The root is cast to RelativeLayout, so the
 * layout's root must be one.
 */
public final class BloodPressureValueViewHolder extends v0_2 {

    public final ComponentVideoCallBinding binding;

    public BloodPressureValueViewHolder(ComponentVideoCallBinding bindingComponentVideoCallTwoButtonsBinding) {
        // Throws ClassCastException if the binding's root is not a RelativeLayout.
        super((RelativeLayout) bindingComponentVideoCallTwoButtonsBinding.root);
        this.binding = bindingComponentVideoCallTwoButtonsBinding;
    }
}
