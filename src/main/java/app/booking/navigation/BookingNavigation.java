/*
 * Builds three fixed navigation destinations once, when the class loads, and exposes them as
 * static finals; bookingResumeNav declares no arguments, while the other two each declare one
 * typed argument.
 */
package app.booking.navigation;

import kotlin.collections.CollectionsKt;
import com.zalnerix.common.entities.api.booking.ScheduleData;
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData;
import workout.template.ClassNavType;
import navhost.NavArgument;
import navhost.NavDestination;

public abstract class BookingNavigation {
    public static final NavDestination bookingResumeNav;
    public static final NavDestination detailsBookingNav;
    public static final NavDestination otherAssistantsNav;

    static {
        // Each argument type is made from a class, binding scheduleDetails to ScheduleData and
        // otherAssistantData to OtherAssistantsData.
        ClassNavType scheduleDataType = new ClassNavType(ScheduleData.class);
        ClassNavType otherAssistantsType = new ClassNavType(OtherAssistantsData.class);
        bookingResumeNav = new NavDestination(6, "bookingResumeNav", null);
        detailsBookingNav = new NavDestination(4, "detailsBookingNav", CollectionsKt.listOf(new NavArgument("scheduleDetails", scheduleDataType)));
        otherAssistantsNav = new NavDestination(4, "otherAssistantsNav", CollectionsKt.listOf(new NavArgument("otherAssistantData", otherAssistantsType)));
    }
}
