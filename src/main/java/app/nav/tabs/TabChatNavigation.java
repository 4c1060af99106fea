/*
 * Holds a single tab destination named "tabChat", exposed through INSTANCE. Equality depends only
 * on the class, because no fields are compared. The fixed hashCode constant agrees with that, and
 * toString returns the class name alone.
 */
package app.nav.tabs;

import java.util.List;

public final class TabChatNavigation extends TabNavigation {

    public static final TabChatNavigation INSTANCE = new TabChatNavigation(6, "tabChat", null);

    public TabChatNavigation(int i, String s, List list) {
        super(i, s, list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabChatNavigation)) {
            return false;
        }
        TabChatNavigation tabChatNavigation = (TabChatNavigation) obj;
        return true;
    }

    public int hashCode() {
        return -363566780;
    }

    public String toString() {
        return "TabChatNavigation";
    }
}
