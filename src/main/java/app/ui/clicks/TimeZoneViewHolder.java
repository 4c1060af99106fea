package app.ui.clicks;

import Af.b0_2;

import O2.v0_2;

import com.zalnerix.common.entities.api.TimeZoneData;

import app.bindings.TimeZoneBinding;
import timezone.TimeZoneListener;

public final class TimeZoneViewHolder extends v0_2 {
    public final TimeZoneBinding binding;
    public final TimeZoneListener listener;
    public final int position;
    public final TimeZoneData timeZone;

    /**
     * Keeps the list position with the item so the listener can tell which row was used.
     */
    public TimeZoneViewHolder(TimeZoneBinding timeZoneBinding, TimeZoneData timeZoneData, TimeZoneListener timeZoneListener, int i) {
        b0_2.v(timeZoneData, "timeZone");
        b0_2.v(timeZoneListener, "listener");
        super(timeZoneBinding.root);
        this.binding = timeZoneBinding;
        this.timeZone = timeZoneData;
        this.listener = timeZoneListener;
        this.position = i;
    }
}
