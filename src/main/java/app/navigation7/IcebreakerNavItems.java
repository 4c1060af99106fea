/*
 * Declares three shared NavDestination constants, each built once at class load from the same
 * arguments except for its name string.
 */
package app.navigation7;

import navhost.NavDestination;

public abstract class IcebreakerNavItems {
    public static final NavDestination initIcebreakerNav = new NavDestination(6, "InitIcebreakerNav", null);
    public static final NavDestination initConfigIcebreakerNav = new NavDestination(6, "InitConfigIcebreakerNav", null);
    public static final NavDestination initSuccessConfigIcebreaker = new NavDestination(6, "InitSuccessConfigIcebreaker", null);
}
