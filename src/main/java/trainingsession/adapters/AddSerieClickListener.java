package trainingsession.adapters;

import android.view.View;

import app.workout.listeners.SerieEditAwareListener;

import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;

import kotlin.jvm.internal.Intrinsics;

import workout.ui.EditSerieViewHolder;

/**
 * Add button of ExerciseDetailsAdapter's add-serie row (kind 1). The new serie repeats the values
 * of the list's last serie with the next serie number and no performed date, and is saved through
 * the screen's listener, which reloads the list. With no series to copy the click does nothing.
 */
public final class AddSerieClickListener implements View.OnClickListener {
    public final EditSerieViewHolder holder;
    public final int kind;
    public final SerieEditAwareListener actions;

    public AddSerieClickListener(EditSerieViewHolder holder, int kind, SerieEditAwareListener actions) {
        this.holder = holder;
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.actions, "$actions");
        EditSerieData editSerieData = this.holder.editSerieData;
        EditSerieList series = editSerieData != null ? editSerieData.getMemberWorkoutDetails() : null;
        if (series == null || series.isEmpty()) {
            return;
        }
        EditSerie last = series.get(series.size() - 1);
        EditSerie serie = new EditSerie("", last.getDistance(), last.getDuration(), 0, last.getIdDetail(), last.getLoad(), last.getWeight(),
                last.getNumberRepetition(), last.getNumberSeries() + 1, last.getPulse(), last.getRest(), last.getRhythm());
        this.actions.onSerieSaved(serie);
    }
}
