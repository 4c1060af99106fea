package ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout time_picker_dialog. Hour, minute and second pickers with accept and cancel buttons; color tints the accept button and the cancel text.
 */
public abstract class TimePickerDialogBinding extends ViewDataBinding {
    public final Button acceptButton;
    public final Button cancelButton;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final NumberPicker secondPicker;
    public final TextView titleText;
    /** Color the views are tinted with; set through setColor. */
    public int color;

    public TimePickerDialogBinding(Object bindingComponent, View root, Button acceptButton, Button cancelButton, NumberPicker hourPicker, NumberPicker minutePicker, NumberPicker secondPicker, TextView titleText) {
        // No observable fields, only the color variable.
        super(bindingComponent, root, 0);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.secondPicker = secondPicker;
        this.titleText = titleText;
    }

    public abstract void setColor(int color);
}
