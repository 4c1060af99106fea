/*
 * Holds a single tab destination named "tabQR", available as INSTANCE. equals treats every
 * instance of the class as equal without comparing fields. hashCode is therefore constant, and
 * toString returns the class name.
 */
package app.nav.tabs;

import java.util.List;

public final class TabQrNavigation extends TabNavigation {

    public static final TabQrNavigation INSTANCE = new TabQrNavigation(6, "tabQR", null);

    public TabQrNavigation(int i, String s, List list) {
        super(i, s, list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabQrNavigation)) {
            return false;
        }
        TabQrNavigation tabQrNavigation = (TabQrNavigation) obj;
        return true;
    }

    public int hashCode() {
        return 411683533;
    }

    public String toString() {
        return "TabQrNavigation";
    }
}
