/*
 * Adds no members to the date-set callback it extends, so an implementer supplies only onDateSet.
 */
package app.ui.common;

import android.app.DatePickerDialog;

public interface DatePickerListener extends DatePickerDialog.OnDateSetListener {
}
