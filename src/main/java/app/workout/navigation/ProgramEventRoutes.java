package app.workout.navigation;

import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;

import workout.template.ClassNavType;
import navhost.NavArgument;
import navhost.NavDestination;

/**
 * Program event detail destination.
 */
public abstract class ProgramEventRoutes {

    /**
     * Its route string equals ZenvoDexRoutes.showDetailEventRoute, but the event type here
     * is ProgramItemDetailsDto. The two must not both be registered in one graph.
     */
    public static final NavDestination showDetailEventRoute = new NavDestination(4, "showDetailEvent",
            CollectionsKt.listOf(new NavArgument("event", new ClassNavType(ProgramItemDetailsDto.class))));
}
