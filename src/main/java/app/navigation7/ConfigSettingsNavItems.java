/*
 * Declares one shared NavDestination, built once from 6, its name and null.
 */
package app.navigation7;

import navhost.NavDestination;

public abstract class ConfigSettingsNavItems {
    public static final NavDestination configSettingsIcebreakerNav = new NavDestination(6, "ConfigSettingsIcebreakerNav", null);
}
