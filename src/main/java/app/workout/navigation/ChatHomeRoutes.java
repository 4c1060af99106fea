/*
 * Holds the argument-free navigation destination for the chat home tab.
 */
package app.workout.navigation;

import navhost.NavDestination;

public abstract class ChatHomeRoutes {
    public static final NavDestination tabChatHomeRoute = new NavDestination(6, "tabChatHome", null);
}
