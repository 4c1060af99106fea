package screens;

import android.view.View;
import android.widget.ProgressBar;

import app.ui.editor.DietIntakeListener;
import app.ui.editor.IntakeClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written for IntakeListAdapter: the first commit names it and holds no file for it.
 * The validate switch of an intake row: turning it on shows the row's sync spinner and validates
 * the intake at position through the same path as the validate button (IntakeClickHandler kind 0).
 */
public final class ValidateSwitchListener implements Function1<Boolean, Unit> {
    public final ProgressBar progressBar;
    public final DietIntakeListener listener;
    public final int position;

    public ValidateSwitchListener(ProgressBar progressBar, DietIntakeListener listener, int position) {
        this.progressBar = progressBar;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final Unit invoke(Boolean isChecked) {
        if (!isChecked) {
            return Unit.INSTANCE;
        }
        // 0 is VISIBLE: the spinner shows until the list is rebound with the validated intake.
        progressBar.setVisibility(View.VISIBLE);
        new IntakeClickHandler(position, 0, listener).onClick(progressBar);
        return Unit.INSTANCE;
    }
}
