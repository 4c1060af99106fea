/*
 * Declares the ZenvoDex destinations: a base screen opened with a program id string, and an event
 * detail screen.
 */
package app.workout.navigation;

import navhost.NavArgumentValue;

import lists.ListUtils;

import app.workout.model.ProgramEditableEventData;

import workout.template.ClassNavType;
import androidx.navigation.NavArgument;
import androidx.navigation.NavDestination;

public abstract class ZenvoDexRoutes {

    /**
     * The argument key is ProgramId with a capital P, and readers must use that exact key.
     */
    public static final NavDestination baseZenvoDexRoute = new NavDestination(4, "BaseZenvoDexScreen",
            ListUtils.listOf(new NavArgument("ProgramId", NavArgumentValue.stringType)));
    /**
     * The event travels under the key event as a ProgramEditableEventData object through
     * ClassNavType.
     */
    public static final NavDestination showDetailEventRoute = new NavDestination(4, "showDetailEvent",
            ListUtils.listOf(new NavArgument("event", new ClassNavType(ProgramEditableEventData.class))));

}
