package app.dashboard;

import Af.b0_2;

/**
 * Header row that carries a month label; must not be null.
 */
public final class MonthItem extends ListItem {
    public final String month;

    public MonthItem(String str) {
        super();
        b0_2.v(str, "month");
        this.month = str;
    }
}
