/*
 * Holds one shared NavDestination, created once when the class loads.
 */
package app.navigation2;

import navhost.NavDestination;

public abstract class DiaryTabs {
    public static final NavDestination diaryHomeTab = new NavDestination(6, "tabDiaryHome", null);
}
