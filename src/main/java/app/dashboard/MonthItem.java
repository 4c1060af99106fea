/*
 * Header row carrying a month key from resultMap. The key must not be null.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class MonthItem extends ListItem {
    public final String month;

    public MonthItem(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "month");
        this.month = str;
    }
}
