/*
 * View model for one assigned program: it holds the loaded program, publishes
 * AssignedZenvoDexUiState through a state cell, and decides whether an event may be validated.
 * canValidateEvent checks a settings permission first, then walks the current program by week,
 * then day, then order in day. loadProgram and resetState replace the published state, and
 * loadProgram also starts ProgramEditCoroutine in the view-model scope.
 */
package zenvodex;

import app.workout.ui.KotlinHelpers;

import flow.MutableStateCell;
import flow.StateFlowFactory;

import app.analytics.AnalyticsTracker;

import app.account.usecase.SettingsRepository;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemState;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexDays;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ZenvoDexEventViewModel extends BaseZenvoDexViewModel {
    /**
     * Null until set outside the constructor. While it is null, canValidateEvent returns false
     * unless the permission shortcut applies.
     */
    public ZenvoDex program;
    public final AnalyticsTracker workoutProgramsRepository;
    public final String programId;

    public final MutableStateCell<AssignedZenvoDexUiState> mutableUiState;

    public ZenvoDexEventViewModel(String idProgram, SettingsRepository settingsRepository, AnalyticsTracker workoutProgramsRepository) {
        super(settingsRepository);
        KotlinHelpers.checkNotNullParameter(idProgram, "idProgram");
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(workoutProgramsRepository, "workoutProgramsRepository");

        this.programId = idProgram;
        this.workoutProgramsRepository = workoutProgramsRepository;
        // Mask 29 (16+8+4+1) clears every argument except loading, so the first state shows
        // loading with no program.
        this.mutableUiState = StateFlowFactory.create(
                new AssignedZenvoDexUiState(null, true, false, false, false, 29));
    }

    // An event can be validated only when no earlier week, day or item of the program is still pending.
    @Override
    public final boolean canValidateEvent(WorkoutItemInProgram event) {
        KotlinHelpers.checkNotNullParameter(event, "event");
        // A center permission to validate program events in any order bypasses every ordering
        // check below.
        if (settingsRepository.getCenterSettingAndPermission().getCenterPermission()
                .getCanValidatedEventsInProgramRandomly()) {
            return true;
        }

        ZenvoDex zenvoDex = this.program;
        boolean hasPendingItemBefore = false;
        if (zenvoDex != null) {
            List<ZenvoDexWeeks> items = zenvoDex.getItems();
            // Step one: any week numbered below the event's week that still has a pending item in
            // any of its days blocks validation.
            if (!(items instanceof Collection) || !items.isEmpty()) {
                for (ZenvoDexWeeks weeks : items) {
                    if (weeks.getWeek() < event.getWeek()) {
                        List<ZenvoDexDays> days = weeks.getDays();
                        if (days instanceof Collection && days.isEmpty()) {
                            continue;
                        }
                        Iterator<ZenvoDexDays> it = days.iterator();
                        while (it.hasNext()) {
                            if (HasPendingItems(it.next())) {
                                return false;
                            }
                        }
                    }
                }
            }

            ZenvoDexWeeks objectOfWeek = null;
            Iterator<ZenvoDexWeeks> it2 = zenvoDex.getItems().iterator();
            while (it2.hasNext()) {
                ZenvoDexWeeks weeks = it2.next();
                if (weeks.getWeek() == event.getWeek()) {
                    objectOfWeek = weeks;
                    break;
                }
            }

            // The event's own week must exist in the program; if it is absent, the event cannot be
            // validated, and the same holds for its day below.
            if (objectOfWeek == null) {
                return false;
            }

            List<ZenvoDexDays> days2 = objectOfWeek.getDays();
            if (!(days2 instanceof Collection) || !days2.isEmpty()) {
                for (ZenvoDexDays day : days2) {
                    // Step two: within that week, any day numbered below the event's day that
                    // holds a pending item blocks validation.
                    if (day.getDay() < event.getDay() && HasPendingItems(day)) {
                        return false;
                    }
                }
            }

            ZenvoDexDays objectOfDay = null;
            for (ZenvoDexDays day2 : objectOfWeek.getDays()) {
                if (day2.getDay() == event.getDay()) {
                    objectOfDay = day2;
                    break;
                }
            }

            if (objectOfDay == null) {
                return false;
            }

            List<WorkoutItemInProgram> itemsInDay = objectOfDay.getItemsInDay();
            // Step three: the loop skips items ordered at or after the event, the event itself
            // included, and items that are not pending. For an event with order 3, a pending item
            // with order 1 sets hasPendingItemBefore and the result is false, while pending items
            // with order 3 or 5 leave it true.
            if (!(itemsInDay instanceof Collection) || !itemsInDay.isEmpty()) {
                Iterator<WorkoutItemInProgram> it3 = itemsInDay.iterator();
                WorkoutItemInProgram item;
                do {
                    if (!it3.hasNext()) {
                        return !hasPendingItemBefore;
                    }
                    item = it3.next();
                } while (item.getOrderInDay() >= event.getOrderInDay()
                        || item.getTypeState() != ProgramItemState.PENDING);

                hasPendingItemBefore = true;
            }
            return !hasPendingItemBefore;
        }
        return false;
    }

    /**
     * Returns true at the first PENDING item of the day. An empty day, or one with no pending
     * item, returns false.
     */
    public static boolean HasPendingItems(ZenvoDexDays days) {
        List<WorkoutItemInProgram> list = days.getItemsInDay();

        if ((list instanceof Collection) && list.isEmpty()) return false;

        Iterator<WorkoutItemInProgram> it = list.iterator();

        do {
            if (!it.hasNext()) return false;
        } while (it.next().getTypeState() != ProgramItemState.PENDING);

        return true;
    }

    @Override
    public final void loadProgram() {
        ZenvoDex program = this.program;
        // Mask 28 (16+8+4) keeps the current program and loading=true, so the last program stays
        // visible while loading.
        AssignedZenvoDexUiState state = new AssignedZenvoDexUiState(program, true,
                false, false, false, 28);
        mutableUiState.setValue(state);

        // The state is set before the coroutine is launched, so observers see loading first.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this),
                null, null, new ProgramEditCoroutine(this, false, null), 3);
    }

    @Override
    public final void resetState() {
        // Mask 30 (16+8+4+2) forces every flag, loading included, to false and keeps the current
        // program.
        AssignedZenvoDexUiState state = new AssignedZenvoDexUiState(program, false,
                false, false, false, 30);
        mutableUiState.setValue(state);
    }
}
