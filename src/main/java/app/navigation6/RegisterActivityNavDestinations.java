/*
 * Declares two shared NavDestination constants. The first takes no arguments. The detail one takes
 * a single "activityOrSportData" argument whose ClassNavType wraps ActivityOrSportDetailsData, so
 * that object is what the destination receives.
 */
package app.navigation6;

import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData;

import kotlin.collections.CollectionsKt;

import workout.template.ClassNavType;
import navhost.NavArgument;
import navhost.NavDestination;

public abstract class RegisterActivityNavDestinations {
    public static final NavDestination registerActivityNav = new NavDestination(6, "registerActivityNav", null);
    public static final NavDestination registerActivityDetailNav = new NavDestination(4, "registerActivityDetailNav",
            CollectionsKt.listOf(new NavArgument("activityOrSportData", new ClassNavType(ActivityOrSportDetailsData.class))));
}
