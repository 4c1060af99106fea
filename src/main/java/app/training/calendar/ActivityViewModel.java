/*
 * Backs a screen that saves activity or sport series, running each save as a coroutine in the view
 * model's scope. saveActivity and saveSport are static forms that take a default mask. They hand
 * their arguments, and the view model itself, to SaveSportSerieKt. Results reach the screen as
 * one-shot SingleLiveEvent values on activityEvents, sportEvents and messageEvents.
 * UpdateExerciseDetails posts on activityEvents at once, without a coroutine.
 */
package app.training.calendar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.network.coroutines.SuspendService2;
import app.ui.SingleLiveEvent;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.api.training.series.EditSerie;

public final class ActivityViewModel extends ViewModel {
    public final SingleLiveEvent activityEvents;
    public final SuspendService2 calendarRepository;
    public final SingleLiveEvent messageEvents;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent sportEvents;

    public ActivityViewModel(SettingsRepository settingsRepository, SuspendService2 calendarRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(calendarRepository, "calendarRepository");
        this.settingsRepository = settingsRepository;
        this.calendarRepository = calendarRepository;
        this.activityEvents = new SingleLiveEvent();
        this.sportEvents = new SingleLiveEvent();
        this.messageEvents = new SingleLiveEvent();
    }

    /**
     * Fills the defaulted arguments and checks activity and observation for null. It then launches
     * SaveSportSerieKt.saveActivitySerie in viewModelScope, so the save is cancelled if the view
     * model is cleared.
     */
    public static void saveActivity(ActivityViewModel viewModel, Activity activity, EditSerie editSerie, String observation, long exercise2, int ns) {
        // Bit 2 clears editSerie, bit 4 sets observation to empty, and bit 8 sets the id to -1.
        // Bit 1 is never tested, since activity has no default. For example, ns 12 keeps editSerie
        // but sends an empty observation and id -1.
        if ((ns & 2) != 0) {
            editSerie = null;
        }
        if ((ns & 4) != 0) {
            observation = "";
        }
        if ((ns & 8) != 0) {
            exercise2 = -1;
        }

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(observation, "observation");
        // Lambdas capture only final values: the defaulted arguments are copied first.
        final EditSerie serie = editSerie;
        final String date = observation;
        final long detailId = exercise2;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveSportSerieKt.saveActivitySerie(detailId, activity, serie, viewModel, date, continuation));
    }

    /**
     * Hands the details of the exercise under edit to the screen on activityEvents. No service
     * returns one logged exercise, so its details are the ones the screen's arguments carry.
     */
    public final void UpdateExerciseDetails(Exercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.activityEvents.setValue(exercise);
    }

    /**
     * Same flow as saveActivity but for a Sport, ending in SaveSportSerieKt.saveSportSerie. The
     * mask bits mean the same.
     */
    public static void saveSport(ActivityViewModel viewModel, Sport sport, EditSerie editSerie, String observation, long exercise2, int ns) {
        if ((ns & 2) != 0) {
            editSerie = null;
        }
        if ((ns & 4) != 0) {
            observation = "";
        }
        if ((ns & 8) != 0) {
            exercise2 = -1;
        }
        Intrinsics.checkNotNullParameter(sport, "sport");
        Intrinsics.checkNotNullParameter(observation, "observation");
        final EditSerie serie = editSerie;
        final String date = observation;
        final long detailId = exercise2;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveSportSerieKt.saveSportSerie(detailId, sport, serie, viewModel, date, continuation));
    }
}
