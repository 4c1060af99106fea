/*
 * Holds one flexibility test row: its bound views plus the settings read during binding. These are
 * the unit label, the gender that picks the legend heading, and whether centimeters are converted
 * to inches.
 */
package health.adapters;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;


import android.widget.RelativeLayout;

import ui.binding3.ComponentVideoCallBinding;

public final class FlexibilityTestViewHolder extends RecyclerView.ViewHolder {
    public final String unit; public final int gender; public final boolean isInches; public final ComponentVideoCallBinding binding;

    public FlexibilityTestViewHolder(String unit, int gender, boolean isInches, ComponentVideoCallBinding componentVideoCallBinding) {
        super((RelativeLayout) componentVideoCallBinding.root);
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.unit = unit;
        this.gender = gender;
        this.isInches = isInches;
        this.binding = componentVideoCallBinding;
    }
}
