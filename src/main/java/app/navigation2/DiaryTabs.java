package app.navigation2;

import tabs.TabDestination;

public abstract class DiaryTabs {
    /**
     * Tab destination for the diary home, created once and shared through this static field.
     */
    public static final TabDestination diaryHomeTab = new TabDestination(6, "tabDiaryHome", null);
}
