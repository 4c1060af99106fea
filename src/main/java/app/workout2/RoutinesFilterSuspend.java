/*
 * Coroutine body that picks the routine groups matching the selected fitness objectives from the
 * view model's list data, keyed by objective. Selected objectives take priority over the workout
 * type; with none selected, the whole routine map is returned only when the types include
 * ROUTINES, and an empty map otherwise.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine;
import com.zalnerix.common.entities.uimodel.workout.WorkoutType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RoutinesFilterSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FiltersSelected filters;
    public final SelfAssignedViewModel viewModel;

    public RoutinesFilterSuspend(
            FiltersSelected filtersSelected,
            SelfAssignedViewModel selfAssignedViewModel,
            Continuation continuation) {
        super(2, continuation);
        this.filters = filtersSelected;
        this.viewModel = selfAssignedViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RoutinesFilterSuspend(this.filters, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RoutinesFilterSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Map emptyMap = MapsKt.emptyMap();
        if (!this.filters.getObjectiveRoutineSelected().isEmpty()) {
            Map<FitnessObjective, ArrayList<SelfAssignedRoutine>> routines = viewModel.getListData().getRoutines();
            // A LinkedHashMap keeps the groups in the source map's iteration order.
            emptyMap = new LinkedHashMap();
            for (Map.Entry entry : routines.entrySet()) {
                FiltersSelected filtersSelected = this.filters;
                // The id is boxed so contains compares by value against the selected Integer ids;
                // for a selection of 2 and objectives with ids 1, 2 and 3, only the group of id 2
                // is kept, with its routine list unchanged.
                if (filtersSelected.getObjectiveRoutineSelected().contains(new Integer(((FitnessObjective) entry.getKey()).getId()))) {
                    emptyMap.put(entry.getKey(), entry.getValue());
                }
            }
        } else if (this.filters.getWorkoutType().contains(WorkoutType.ROUTINES)) {
            emptyMap = viewModel.getListData().getRoutines();
        }
        return emptyMap;
    }
}
