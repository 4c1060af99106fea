/*
 * Forwards DatePickerDialog date-set events to a four-argument function, passing the picker and
 * the year, month and day as boxed Integers.
 */
package ui.screens;

import kotlin.jvm.internal.Intrinsics;

import android.widget.DatePicker;

import kotlin.jvm.functions.Function4;

public final class DateSetAdapter implements android.app.DatePickerDialog.OnDateSetListener {

    // Selects the behaviour in onDateSet.
    public final int kind;

    public final Function4 function;

    /**
     * The function comes first, then the kind; both kinds run the same forwarding code.
     */
    public DateSetAdapter(Function4 fourArgAction, int i) {
        this.kind = i;
        this.function = fourArgAction;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // The platform listener's month is zero-based, so January arrives here as 0.
                this.function.invoke(datePicker, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
                return;
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(datePicker, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
                return;
        }
    }
}
