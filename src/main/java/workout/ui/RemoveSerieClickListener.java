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
        Intrinsics.v(serieEditAwareListener, "$actions");
        EditSerie editSerie = this.editSerie;
        Intrinsics.v(editSerie, "$editSerie");
        boolean confirmRemoval = this.confirmRemoval;
        if (confirmRemoval) {
            WorkoutDetailsFragment workoutDetailsFragment = (WorkoutDetailsFragment) serieEditAwareListener;
            // Warning dialog asking to confirm the removal of the serie
            ResultData resultData = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
            resultData.setTitle(workoutDetailsFragment.O(2131953761));
            resultData.setSubtitle(workoutDetailsFragment.O(2131952892));
            resultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
            resultData.setText1(workoutDetailsFragment.O(2131953799));
            resultData.setTextButton1(workoutDetailsFragment.O(2131951794));
            resultData.setTextButton2(workoutDetailsFragment.O(2131951738));
            resultData.setLevel(LevelResultScreen.WARNING);
            // The first button runs the removal action for this serie; the other button only
            // dismisses.
            resultData.setListener1(new WeightHistoryAction(workoutDetailsFragment, editSerie, 3));
            ResultScreenFragment resultScreenFragment = new ResultScreenFragment();
            resultScreenFragment.resultData = resultData;
            // The tag lets the dialog be found again in the fragment manager.
            resultScreenFragment.C0(workoutDetailsFragment.I(), "Dialog_remove_serie");
            return;
        }
        ((WorkoutDetailsFragment) serieEditAwareListener).onClose();
    }
}
