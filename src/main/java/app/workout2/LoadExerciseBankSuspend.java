/*
 * Coroutine body that loads the exercise bank saved in preferences and wraps it with
 * ProgramDataSource.fromList. It reads the string stored under the prefs' data key, parses it
 * through ExercisesBankList.Companion, and falls back to an empty list when the entry is missing
 * or parsing returns null.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesBankList;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.prefs2.ExercisesBankPrefs;
import kotlin.jvm.functions.Function2;
import app.data.ProgramDataSource;

public final class LoadExerciseBankSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ExercisesBankViewModel repository;

    public LoadExerciseBankSuspend(ExercisesBankViewModel exercisesBankViewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = exercisesBankViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadExerciseBankSuspend(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadExerciseBankSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List exercisesBank;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ExercisesBankPrefs exercisesBankPrefs = this.repository.exercisesBankRepository.getPrefsSource().getPrefs();
        String key = exercisesBankPrefs.dataKey;
        // Passing null as the default lets a missing key show up as null rather than as a
        // placeholder string.
        String str = exercisesBankPrefs.prefs.getString(key, null);
        ExercisesBankList.Companion companion = ExercisesBankList.Companion;
        // Two cases fall back to the empty list: no saved string, or a parse that returns null;
        // the short-circuit means parsing runs only on a non-null string.
        if (str == null || (exercisesBank = companion.getExerciseBankData(str)) == null) {
            exercisesBank = EmptyList.INSTANCE;
        }
        return ProgramDataSource.fromList(exercisesBank);
    }
}
