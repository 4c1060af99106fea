/*
 * Holds a single tab destination named "tabNotifications", available as INSTANCE. Equality is
 * decided by class alone, since equals compares none of the inherited values. hashCode returns a
 * fixed constant consistent with that rule, and toString returns just the class name.
 */
package app.nav.tabs;

import java.util.List;

public final class TabNotificationsNavigation extends TabNavigation {

    public static final TabNotificationsNavigation INSTANCE = new TabNotificationsNavigation(6, "tabNotifications", null);

    public TabNotificationsNavigation(int i, String s, List list) {
        super(i, s, list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabNotificationsNavigation)) {
            return false;
        }
        TabNotificationsNavigation tabNotificationsNavigation = (TabNotificationsNavigation) obj;
        return true;
    }

    public int hashCode() {
        return 309930596;
    }

    public String toString() {
        return "TabNotificationsNavigation";
    }
}
