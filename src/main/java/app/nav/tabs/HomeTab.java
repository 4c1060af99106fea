package app.nav.tabs;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection;

public final class HomeTab {

    // The shell's own pages, as their screens are told which tab shows them (the name is the
    // centre's menu item name, looked up by the page itself).
    public static final HomeTab NOTIFICATIONS = new HomeTab(NavCustomMenuSection.NOTIFICATIONS, "");
    public static final HomeTab MY_ACTIVITY = new HomeTab(NavCustomMenuSection.MY_ACTIVITY, "");
    public static final HomeTab MY_TRAINING = new HomeTab(NavCustomMenuSection.MY_TRAINING, "");

    public final String name;

    public final NavCustomMenuSection section;

    /**
     * Both fields are checked for null, so equals and hashCode can read them without null guards.
     */
    public HomeTab(NavCustomMenuSection section, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(section, "section");
        this.name = name;
        this.section = section;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeTab)) {
            return false;
        }
        HomeTab homeTab = (HomeTab) obj;
        // Section is compared by reference, and name by value.
        return Intrinsics.areEqual(this.name, homeTab.name) && this.section == homeTab.section;
    }

    public int hashCode() {
        return this.section.hashCode() + (this.name.hashCode() * 31);
    }

    public String toString() {
        return "HomeTab(name=" + this.name + ", section=" + this.section + ")";
    }
}
