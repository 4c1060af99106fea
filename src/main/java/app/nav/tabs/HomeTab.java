package app.nav.tabs;

import Af.b0_2;

import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection;

public final class HomeTab {

    public final String name;

    public final NavCustomMenuSection section;

    /**
     * Both fields are checked for null, so equals and hashCode can read them without null guards.
     */
    public HomeTab(NavCustomMenuSection section, String name) {
        b0_2.v(name, "name");
        b0_2.v(section, "section");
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
        return b0_2.n(this.name, homeTab.name) && this.section == homeTab.section;
    }

    public int hashCode() {
        return this.section.hashCode() + (this.name.hashCode() * 31);
    }

    public String toString() {
        return "HomeTab(name=" + this.name + ", section=" + this.section + ")";
    }
}
