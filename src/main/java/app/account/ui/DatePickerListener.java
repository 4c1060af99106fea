/*
 * Handles a date chosen in a DatePickerDialog for the SignUpViewModel. It starts a
 * BirthdateFormatJob with the picked year, month and day in the view model's scope, then sets the
 * shared Compose state that shows the picker to false.
 */
package app.account.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.lifecycle.ViewModelKt;

import app.auth.BirthdateFormatJob;
import app.auth.SignUpViewModel;
import support.KotlinSupport;

import androidx.compose.runtime.MutableState;

public final class DatePickerListener
implements DatePickerDialog.OnDateSetListener {
    /**
     * Set to false after each date is chosen, which hides the picker.
     */
    public final MutableState isDatePickerShown$delegate;
    public final SignUpViewModel viewModel;

    public DatePickerListener(SignUpViewModel signUpViewModel, MutableState mutableState) {
        this.viewModel = signUpViewModel;
        this.isDatePickerShown$delegate = mutableState;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        KotlinSupport.checkNotNullParameter(this.isDatePickerShown$delegate, "$isDatePickerShown$delegate");
        SignUpViewModel signUpViewModel = this.viewModel;
        signUpViewModel.getClass();
        // The month is passed on unchanged as the platform gives it, zero-based, so January
        // arrives as 0.
        KotlinSupport.launch(ViewModelKt.getViewModelScope(signUpViewModel), null, null, new BirthdateFormatJob(signUpViewModel, year, month, dayOfMonth, null), 3);
        this.isDatePickerShown$delegate.setValue((Object)Boolean.FALSE);
    }
}
