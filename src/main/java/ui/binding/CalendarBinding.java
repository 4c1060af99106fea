/*
 * Serves as the abstract base for a data-binding layout that holds a week selector, a compact
 * switch and one included image layout binding. Subclasses map the views and pass them in through
 * the constructor.
 */
package ui.binding;

import android.view.View;

import com.zalnerix.calendaritem.CalendarWeekSelector;
import com.zalnerix.common.customutils.CustomCompactSwitch;

import androidx.databinding.ViewDataBinding;

public abstract class CalendarBinding extends ViewDataBinding {
    public final CustomCompactSwitch compactSwitch;
    public final ShapeImageBinding itemBinding;
    public final CalendarWeekSelector selector;

    public CalendarBinding(Object receiver, View root, CalendarWeekSelector selector, ShapeImageBinding itemBinding, CustomCompactSwitch compactSwitch) {
        // The third argument is ViewDataBinding's local field count, so one slot is reserved for
        // observed objects.
        super(receiver, root, 1);
        this.selector = selector;
        this.itemBinding = itemBinding;
        this.compactSwitch = compactSwitch;
    }
}
