/*
 * Holds a single tab destination named "tabMarketplace", shared as INSTANCE. equals succeeds for
 * any object of the same class without comparing fields. hashCode returns a fixed constant that
 * agrees with that rule, and toString yields the plain class name.
 */
package app.nav.tabs;

import java.util.List;

public final class TabMarketplaceNavigation extends TabNavigation {

    public static final TabMarketplaceNavigation INSTANCE = new TabMarketplaceNavigation(6, "tabMarketplace", null);

    public TabMarketplaceNavigation(int i, String s, List list) {
        super(i, s, list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabMarketplaceNavigation)) {
            return false;
        }
        TabMarketplaceNavigation tabMarketplaceNavigation = (TabMarketplaceNavigation) obj;
        return true;
    }

    public int hashCode() {
        return 2011214343;
    }

    public String toString() {
        return "TabMarketplaceNavigation";
    }
}
