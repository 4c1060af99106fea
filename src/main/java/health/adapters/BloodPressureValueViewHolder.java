/*
 * Holds one blood pressure reading row, keeping the ComponentVideoCallBinding whose RelativeLayout
 * root becomes the item view, so onBindViewHolder() can reach its date, FCR, table and arrow
 * views.
 */
package health.adapters;


import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;

import ui.binding3.ComponentVideoCallBinding;

public final class BloodPressureValueViewHolder extends RecyclerView.ViewHolder {

    public final ComponentVideoCallBinding binding;

    public BloodPressureValueViewHolder(ComponentVideoCallBinding bindingComponentVideoCallTwoButtonsBinding) {
        super((RelativeLayout) bindingComponentVideoCallTwoButtonsBinding.root);
        this.binding = bindingComponentVideoCallTwoButtonsBinding;
    }
}
