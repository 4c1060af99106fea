package app.ui.clicks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
import com.zalnerix.settings.ui.BasculeConfigFragment;

import java.util.Locale;

// Written for ActionClickListener case 19 (the scale settings' birthdate field): the first commit
// passes the fragment's config observer, which is no date listener.

/**
 * Stores the picked birthdate in the scale config, as "yyyy-MM-dd" like the value the picker
 * opened on, and posts the config again so the screen shows it.
 */
public final class BirthdateSetListener implements DatePickerDialog.OnDateSetListener {
    public final BasculeConfigFragment fragment;
    public final BasculeConfig config;

    public BirthdateSetListener(BasculeConfigFragment fragment, BasculeConfig config) {
        this.fragment = fragment;
        this.config = config;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0.
        this.config.setBirthdate(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
        this.fragment.getViewModel().basculeConfig.setValue(this.config);
    }
}
