package app.workout.navigation;

import androidx.navigation.NavDestination;

/**
 * Chat home tab destination, which takes no arguments.
 */
public abstract class ChatHomeRoutes {
    public static final NavDestination tabChatHomeRoute = new NavDestination(6, "tabChatHome", null);
}
