/*
 * Holds the home screen's two ordered tab lists, primary and secondary, with value equality over
 * both. The constructor rejects null lists. The getters return these same list objects under
 * several names.
 */
package app.home2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavs {
    public final List navsPrimary;
    public final List navsSecundary;

    public HomeNavs(List navsPrimary, List navsSecundary) {
        Intrinsics.checkNotNullParameter(navsPrimary, "navsPrimary");
        Intrinsics.checkNotNullParameter(navsSecundary, "navsSecundary");
        this.navsPrimary = navsPrimary;
        this.navsSecundary = navsSecundary;
    }

    // The names the menu's section code reads the two lists by: the tab bar's items (the centre's
    // menu, the main sections) and the menu's items (the member's menu, the other sections).
    public final List<app.nav.tabs.HomeTab> getMenuTabs() {
        return navsPrimary;
    }

    public final List<app.nav.tabs.HomeTab> getSectionTabs() {
        return navsSecundary;
    }

    /**
     * Returns the same list as getMenuTabs. getUserMenu likewise returns the same list as
     * getSectionTabs.
     */
    public final List<app.nav.tabs.HomeTab> getGymMenu() {
        return navsPrimary;
    }

    public final List<app.nav.tabs.HomeTab> getUserMenu() {
        return navsSecundary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeNavs)) {
            return false;
        }
        HomeNavs homeNavs = (HomeNavs) obj;
        return Intrinsics.areEqual(this.navsPrimary, homeNavs.navsPrimary) && Intrinsics.areEqual(this.navsSecundary, homeNavs.navsSecundary);
    }

    @Override
    public final int hashCode() {
        // Uses 31 times the primary hash plus the secondary hash. For example, hashes 1 and 2 give
        // 33. Because it hashes the same two lists that equals compares, equal values hash alike.
        return this.navsSecundary.hashCode() + (this.navsPrimary.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HomeNavs(navsPrimary=" + this.navsPrimary + ", navsSecundary=" + this.navsSecundary + ")";
    }
}
