/*
 * UiEvent carrying one nullable ScheduleData, final after construction; handlers must allow for
 * null.
 */
package app.ui.event;

import com.zalnerix.common.entities.api.booking.ScheduleData;

import org.jetbrains.annotations.Nullable;

public final class ScheduleSelectedEvent extends UiEvent {

    @Nullable
    public final ScheduleData schedule;

    public ScheduleSelectedEvent(@Nullable ScheduleData scheduleData) {
        this.schedule = scheduleData;
    }
}
