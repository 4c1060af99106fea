/*
 * Row holder for InductionAssistantAdapter: the binding's root becomes the item view, and the
 * accent color and the non-null time zone are kept for the adapter to read when it tints icons and
 * formats dates.
 */
package app.booking2;

import kotlin.jvm.internal.Intrinsics;

import app.list.ItemViewHolder;

import com.zalnerix.common.entities.api.TimeZoneData;

import ui.binding3.ComponentVideoCallBinding;

public final class InductionAssistantViewHolder extends ItemViewHolder {
    public final ComponentVideoCallBinding binding;
    public final int accentColor;
    public final TimeZoneData timeZoneData;

    public InductionAssistantViewHolder(ComponentVideoCallBinding binding, TimeZoneData timeZone, int color) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(timeZone, "timeZoneData");
        this.binding = binding;
        this.timeZoneData = timeZone;
        this.accentColor = color;
    }
}
