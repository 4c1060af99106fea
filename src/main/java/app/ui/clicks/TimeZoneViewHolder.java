/*
 * View holder for one row of the time zone list. It keeps the row binding, the non-null
 * TimeZoneData and listener, and an int link colour, all final, so rebinding another time zone
 * needs a new holder.
 */
package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;

import recycler.BaseViewHolder;

import com.zalnerix.common.entities.api.TimeZoneData;

import app.bindings.IncomingMessageItemBinding;
import timezone.TimeZoneListener;

public final class TimeZoneViewHolder extends BaseViewHolder {
    public final IncomingMessageItemBinding binding;
    public final TimeZoneListener listener;
    public final int linkColor;
    public final TimeZoneData timeZone;

    /**
     * Keeps the link colour the adapter gives, for the message text's links.
     */
    public TimeZoneViewHolder(IncomingMessageItemBinding timeZoneBinding, TimeZoneData timeZoneData, TimeZoneListener timeZoneListener, int i) {
        // The binding's root is read before the checks, so a null binding throws here first.
        super(timeZoneBinding.getRoot());
        Intrinsics.checkNotNullParameter(timeZoneData, "timeZone");
        Intrinsics.checkNotNullParameter(timeZoneListener, "listener");
        this.binding = timeZoneBinding;
        this.timeZone = timeZoneData;
        this.listener = timeZoneListener;
        // The colour is kept as given, with no range check.
        this.linkColor = i;
    }
}
