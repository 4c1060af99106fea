package app.ui.clicks;

import Af.b0_2;

import O2.v0_2;

import com.zalnerix.common.entities.api.TimeZoneData;

import app.bindings.TimeZoneEditBinding;
import timezone.TimeZoneListener;

public final class TimeZoneEditViewHolder extends v0_2 {
    public static final int $stable;
    public final TimeZoneEditBinding binding;
    public final TimeZoneListener listener;
    public final int position;
    public final TimeZoneData timeZone;

    static {
        $stable = 0;
    }

    /**
     * Same as TimeZoneViewHolder for the edit row; position is stored as given, not checked.
     */
    public TimeZoneEditViewHolder(TimeZoneEditBinding timeZoneEditBinding, TimeZoneData timeZoneData, TimeZoneListener timeZoneListener, int i) {
        b0_2.v(timeZoneData, "timeZone");
        b0_2.v(timeZoneListener, "listener");
        super(timeZoneEditBinding.root);
        this.binding = timeZoneEditBinding;
        this.timeZone = timeZoneData;
        this.listener = timeZoneListener;
        this.position = i;
    }
}
