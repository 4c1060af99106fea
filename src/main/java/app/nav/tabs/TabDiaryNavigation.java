/*
 * Holds a single tab destination named "tabDiary", exposed through INSTANCE. Every instance of the
 * class equals every other, since no fields are compared. hashCode is therefore one constant, and
 * toString prints only the class name.
 */
package app.nav.tabs;

import java.util.List;

public final class TabDiaryNavigation extends TabNavigation {

    public static final TabDiaryNavigation INSTANCE = new TabDiaryNavigation(6, "tabDiary", null);

    public TabDiaryNavigation(int i, String s, List list) {
        super(i, s, list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabDiaryNavigation)) {
            return false;
        }
        TabDiaryNavigation tabDiaryNavigation = (TabDiaryNavigation) obj;
        return true;
    }

    public int hashCode() {
        return -44422273;
    }

    public String toString() {
        return "TabDiaryNavigation";
    }
}
