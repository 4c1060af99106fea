/*
 * Holds a single tab destination named "tabMyActivity", shared as INSTANCE. Two instances are
 * equal whenever they share the class, because equals checks no fields. hashCode is a constant
 * that matches this, and toString returns only the class name.
 */
package app.nav.tabs;

import java.util.List;

public final class TabMyActivityNavigation extends TabNavigation {

    public static final TabMyActivityNavigation INSTANCE = new TabMyActivityNavigation(6, "tabMyActivity", null);

    public TabMyActivityNavigation(int i, String s, List list) {
        super(i, s, list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabMyActivityNavigation)) {
            return false;
        }
        TabMyActivityNavigation tabMyActivityNavigation = (TabMyActivityNavigation) obj;
        return true;
    }

    public int hashCode() {
        return 1624235271;
    }

    public String toString() {
        return "TabMyActivityNavigation";
    }
}
