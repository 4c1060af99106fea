/*
 * Holds a single tab destination named "tabProfile", available as INSTANCE. Any two objects of
 * this class compare equal, because equals checks no fields. hashCode is one constant to match,
 * and toString prints only the class name.
 */
package app.nav.tabs;

import java.util.List;

public final class TabProfileNavigation extends TabNavigation {

    public static final TabProfileNavigation INSTANCE = new TabProfileNavigation(6, "tabProfile", null);

    public TabProfileNavigation(int i, String s, List list) {
        super(i, s, list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabProfileNavigation)) {
            return false;
        }
        TabProfileNavigation tabProfileNavigation = (TabProfileNavigation) obj;
        return true;
    }

    public int hashCode() {
        return 1149990885;
    }

    public String toString() {
        return "TabProfileNavigation";
    }
}
