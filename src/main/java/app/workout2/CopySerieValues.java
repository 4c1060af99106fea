/*
 * Coroutine body that copies the volume, intensity and effort values and types from another series
 * into the edit view model's serie, in that order, then returns Unit without suspending. The
 * target is read afresh from the view model before every write rather than kept in a local.
 */
package app.workout2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

public final class CopySerieValues extends SuspendLambda implements Function2<Object, Object, Object> {
	public final WorkoutSeries $other;
	public final SerieEditViewModel this$0;

	public CopySerieValues(SerieEditViewModel serieEditViewModel, WorkoutSeries workoutSeries, Continuation continuation) {
		super(2, continuation);
		this.this$0 = serieEditViewModel;
		this.$other = workoutSeries;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new CopySerieValues(this.this$0, this.$other, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((CopySerieValues) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		// A null serie here, for example before SerieEditViewModel's launched coroutine has
		// assigned it, ends in the final throw with nothing copied.
		WorkoutSeries serie = this.this$0.serie;
		if (serie != null) {
			// $other is not null-checked, so a null one fails with a NullPointerException on the
			// first getter.
			WorkoutSeries workoutSeries = this.$other;
			serie.setVolumenValue(workoutSeries.getVolumenValue());
			WorkoutSeries workoutSeries2 = this.this$0.serie;
			if (workoutSeries2 != null) {
				workoutSeries2.setVolumenType(workoutSeries.getVolumenType());
				// Each later step repeats the same null check, so a serie cleared part-way stops
				// the copy after the fields already written.
				WorkoutSeries workoutSeries3 = this.this$0.serie;
				if (workoutSeries3 != null) {
					workoutSeries3.setIntensityValue(workoutSeries.getIntensityValue());
					WorkoutSeries workoutSeries4 = this.this$0.serie;
					if (workoutSeries4 != null) {
						workoutSeries4.setIntensityType(workoutSeries.getIntensityType());
						WorkoutSeries workoutSeries5 = this.this$0.serie;
						if (workoutSeries5 != null) {
							workoutSeries5.setEffortValue(workoutSeries.getEffortValue());
							WorkoutSeries workoutSeries6 = this.this$0.serie;
							if (workoutSeries6 != null) {
                                workoutSeries6.setEffortType(workoutSeries.getEffortType());
                                // Unit is the coroutine's result; callers get no value back.
                                return Unit.INSTANCE;
                            }
                            // Every failure path throws an UninitializedPropertyAccessException
                            // naming serie.
                            Intrinsics.throwUninitializedPropertyAccessException("serie");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("serie");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("serie");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("serie");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("serie");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("serie");
        throw null;
    }
}
