package workout.ui;

import app.workout.listeners.SerieEditAwareListener;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.ResultScreenFragment;

import android.view.View;

import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import weighthistory.ui.listeners.WeightHistoryAction;

/**
 * Delete button handler: with confirmRemoval it asks first, otherwise it goes straight to onClose.
 */
public final class RemoveSerieClickListener implements View.OnClickListener {

    public final boolean confirmRemoval;

    public final SerieEditAwareListener actions;

    public final EditSerie editSerie;

    public RemoveSerieClickListener(boolean confirmRemoval, SerieEditAwareListener serieEditAwareListener, EditSerie editSerie) {
        this.confirmRemoval = confirmRemoval;
        this.actions = serieEditAwareListener;
        this.editSerie = editSerie;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SerieEditAwareListener serieEditAwareListener = this.actions;
        Intrinsics.checkNotNullParameter(serieEditAwareListener, "$actions");
        EditSerie editSerie = this.editSerie;
        Intrinsics.checkNotNullParameter(editSerie, "$editSerie");
        if (this.confirmRemoval) {
            WorkoutDetailsFragment workoutDetailsFragment = (WorkoutDetailsFragment) serieEditAwareListener;
            // Warning dialog asking to confirm the removal of the serie
            ResultData resultData = new ResultData();
            resultData.setTitle(workoutDetailsFragment.getString(2131953761));
            resultData.setSubtitle(workoutDetailsFragment.getString(2131952892));
            resultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
            resultData.setText1(workoutDetailsFragment.getString(2131953799));
            resultData.setTextButton1(workoutDetailsFragment.getString(2131951794));
            resultData.setTextButton2(workoutDetailsFragment.getString(2131951738));
            resultData.setLevel(LevelResultScreen.WARNING);
            // The first button runs the removal action for this serie; the other button only
            // dismisses.
            resultData.setListener1(new WeightHistoryAction(workoutDetailsFragment, editSerie, 3));
            ResultScreenFragment resultScreenFragment = new ResultScreenFragment();
            resultScreenFragment.resultData = resultData;
            // The tag lets the dialog be found again in the fragment manager.
            resultScreenFragment.show(workoutDetailsFragment.getChildFragmentManager(), "Dialog_remove_serie");
            return;
        }
        ((WorkoutDetailsFragment) serieEditAwareListener).onClose();
    }
}
