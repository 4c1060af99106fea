/*
 * Holds the views of the week selector, fixed at construction: seven day cells, the calendar icon
 * and two arrow icons, the header layout and the month label, under a ConstraintLayout root. It
 * looks nothing up itself; the builder passes every view in.
 */
package calendarbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.calendaritem.ItemDaySelector;

/**
 * Views of the week selector: the seven day cells, the header with the arrows, the month label
 * and the calendar icon. CalendarWeekSelector looks the views up and builds it.
 */
public final class CalendarWeekSelectorBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The day cells are numbered 1 to 7 in constructor order, and the binding itself sets no day
     * on them.
     */
    public final ItemDaySelector itemDay1;
    public final ItemDaySelector itemDay2;
    public final ItemDaySelector itemDay3;
    public final ItemDaySelector itemDay4;
    public final ItemDaySelector itemDay5;
    public final ItemDaySelector itemDay6;
    public final ItemDaySelector itemDay7;
    public final ImageView ivCalendar;
    public final ImageView ivLeftArrow;
    public final ImageView ivRightArrow;
    public final LinearLayout headerLayout;
    public final TextView monthLabel;

    /**
     * Arguments are stored as given, with no null check, so a missing view shows up only when its
     * field is used.
     */
    public CalendarWeekSelectorBinding(ConstraintLayout root, ItemDaySelector itemDay1, ItemDaySelector itemDay2,
            ItemDaySelector itemDay3, ItemDaySelector itemDay4, ItemDaySelector itemDay5, ItemDaySelector itemDay6,
            ItemDaySelector itemDay7, ImageView ivCalendar, ImageView ivLeftArrow, ImageView ivRightArrow,
            LinearLayout headerLayout, TextView monthLabel) {
        this.root = root;
        this.itemDay1 = itemDay1;
        this.itemDay2 = itemDay2;
        this.itemDay3 = itemDay3;
        this.itemDay4 = itemDay4;
        this.itemDay5 = itemDay5;
        this.itemDay6 = itemDay6;
        this.itemDay7 = itemDay7;
        this.ivCalendar = ivCalendar;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.headerLayout = headerLayout;
        this.monthLabel = monthLabel;
    }

    @Override
    public View getRoot() {
        // This returns the same ConstraintLayout as root, typed as View for ViewBinding.
        return root;
    }
}
