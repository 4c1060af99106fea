/*
 * Holds a single tab destination named "tabMyTraining", shared as INSTANCE. equals accepts any
 * object of this class without looking at fields. The constant hashCode keeps equal objects
 * hashing alike, and toString gives the class name without any state.
 */
package app.nav.tabs;

import java.util.List;

public final class TabMyTrainingNavigation extends TabNavigation {

    public static final TabMyTrainingNavigation INSTANCE = new TabMyTrainingNavigation(6, "tabMyTraining", null);

    public TabMyTrainingNavigation(int i, String s, List list) {
        super(i, s, list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabMyTrainingNavigation)) {
            return false;
        }
        TabMyTrainingNavigation tabMyTrainingNavigation = (TabMyTrainingNavigation) obj;
        return true;
    }

    public int hashCode() {
        return 1050112274;
    }

    public String toString() {
        return "TabMyTrainingNavigation";
    }
}
