/*
 * Holds one Cooper test row: the bound views plus the settings the adapter reads while binding.
 * These are whether to convert distances to miles and the unit label shown after the value.
 */
package health.adapters;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;


import android.widget.RelativeLayout;

import ui.binding3.ComponentVideoCallBinding;

public final class CooperTestViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultType = 0;
    /**
     * Set from the adapter's useAlternateLabel; when true, onBindViewHolder converts meters to
     * miles.
     */
    public final boolean isImperial;
    public final String unit;
    public final ComponentVideoCallBinding binding;

    public CooperTestViewHolder(boolean isImperial, String unit, ComponentVideoCallBinding componentVideoCallBinding) {
        super((RelativeLayout) componentVideoCallBinding.root);
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.isImperial = isImperial;
        this.unit = unit;
        this.binding = componentVideoCallBinding;
    }
}
