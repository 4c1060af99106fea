/*
 * View holder for the edit row of the time zone list. It keeps the row binding, the TimeZoneData,
 * the listener and an int link colour, and rejects null for the time zone and the listener. All
 * four fields are final, so a different time zone needs a new holder.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;

import recycler.BaseViewHolder;

import com.zalnerix.common.entities.api.TimeZoneData;

import app.bindings.OutgoingMessageItemBinding;
import timezone.TimeZoneListener;

public final class TimeZoneEditViewHolder extends BaseViewHolder {
    public static final int $stable;
    public final OutgoingMessageItemBinding binding;
    public final TimeZoneListener listener;
    public final int linkColor;
    public final TimeZoneData timeZone;

    static {
        $stable = 0;
    }

    /**
     * Same as TimeZoneViewHolder for the edit row; the link colour is stored as given, not checked.
     */
    public TimeZoneEditViewHolder(OutgoingMessageItemBinding timeZoneEditBinding, TimeZoneData timeZoneData, TimeZoneListener timeZoneListener, int i) {
        // getRoot() runs before the null checks, so a null binding throws there, before timeZone
        // or listener is checked.
        super(timeZoneEditBinding.getRoot());
        Intrinsics.checkNotNullParameter(timeZoneData, "timeZone");
        Intrinsics.checkNotNullParameter(timeZoneListener, "listener");
        this.binding = timeZoneEditBinding;
        this.timeZone = timeZoneData;
        this.listener = timeZoneListener;
        // No check is made on the colour value, so zero or any other int is kept unchanged.
        this.linkColor = i;
    }
}
