/*
 * Coroutine body that converts a time value into a whole number of seconds and stores it as the
 * rest time of the view model's current exercise, returning that exercise. It reads the manager
 * and exercise straight from view model fields.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import app.workout.ProgramUseCaseG;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import time.RestTimeDto;
import time.TimeValue;

public final class UpdateRestTimeSuspend extends SuspendLambda implements Function2 {

    public final TimeValue newValue;
    public final WorkoutExerciseViewModel viewModel;

    public UpdateRestTimeSuspend(
            WorkoutExerciseViewModel workoutExerciseViewModel, TimeValue timeValue, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutExerciseViewModel;
        this.newValue = timeValue;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateRestTimeSuspend(this.viewModel, this.newValue, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateRestTimeSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ProgramUseCaseG workoutItems = this.viewModel.manager;
        WorkoutExerciseItem workoutExerciseItem = viewModel.currentExercise;
        Objects.requireNonNull(workoutItems);
        TimeValue newValue = this.newValue;
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        Intrinsics.checkNotNullParameter(workoutExerciseItem, "exercise");
        // The value is cast to RestTimeDto, so any other TimeValue type throws ClassCastException.
        int hours = ((RestTimeDto) newValue).hours;
        // Total seconds are hours times 3600 plus minutes times 60 plus seconds; 1 h 2 min 5 s
        // gives 3600 + 120 + 5 = 3725. The sum uses int arithmetic and is exact only while it
        // stays within int range.
        workoutExerciseItem.setRestTime((((RestTimeDto) newValue).minutes * 60) + (hours * 3600) + ((RestTimeDto) newValue).seconds);
        return workoutExerciseItem;
    }
}
