/*
 * Coroutine body that scans every week, day and item of one program for an item in the PENDING
 * state. create builds a fresh copy for a new continuation, invoke starts it with Unit, and
 * invokeSuspend runs the whole scan without suspending and returns a Boolean.
 */
package zenvodex;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemState;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexDays;
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProgramHasPendingItems extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZenvoDex $program;

    public ProgramHasPendingItems(ZenvoDex zenvoDex, Continuation continuation) {
        super(2, continuation);
        this.$program = zenvoDex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgramHasPendingItems(this.$program, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgramHasPendingItems)create((CoroutineScope)obj, (Continuation)obj2)).
                invokeSuspend(Unit.INSTANCE);
    }

    // Returns true when no item of the program is still pending.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed result, before any scanning is done.
        ResultKt.throwOnFailure(obj);
        List<ZenvoDexWeeks> list = this.$program.getItems();
        boolean noPendingItems = true;
        // An empty week list skips the scan and leaves the result true.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<ZenvoDexWeeks> it = list.iterator();
            weeksLoop:
            while (it.hasNext()) {
                for (ZenvoDexDays day : it.next().getDays()) {
                    // Days with no items are skipped without creating an iterator.
                    if (day.getItemsInDay() instanceof Collection && ((Collection)day.getItemsInDay())
                            .isEmpty()) continue;

                    Iterator<WorkoutItemInProgram> it2 = day.getItemsInDay().iterator();
                    while (it2.hasNext()) {
                        if (it2.next().getTypeState() == ProgramItemState.PENDING) {
                            noPendingItems = false;
                            // The labelled break leaves the item loop, the day loop and the week
                            // loop at the first pending item, so later weeks are never read. For
                            // example, if week 1, day 2 holds a pending item, week 2 is not
                            // visited and the result is false.
                            break weeksLoop;
                        }
                    }
                }
            }
        }
        return noPendingItems;
    }
}
