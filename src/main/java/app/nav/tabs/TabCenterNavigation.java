/*
 * Holds a single tab destination named "tabCenter", exposed through INSTANCE. equals compares no
 * fields, so any two instances of this class are equal. hashCode returns one fixed constant to
 * stay consistent with that, and toString gives the bare class name.
 */
package app.nav.tabs;

import java.util.List;

public final class TabCenterNavigation extends TabNavigation {

    public static final TabCenterNavigation INSTANCE = new TabCenterNavigation(6, "tabCenter", null);

    public TabCenterNavigation(int i, String s, List list) {
        super(i, s, list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabCenterNavigation)) {
            return false;
        }
        TabCenterNavigation tabCenterNavigation = (TabCenterNavigation) obj;
        return true;
    }

    public int hashCode() {
        return 2128526337;
    }

    public String toString() {
        return "TabCenterNavigation";
    }
}
