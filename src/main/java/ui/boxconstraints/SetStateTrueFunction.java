/*
 * Sets a Compose MutableState to true as a coroutine body and finishes without suspending, for
 * example to show controls from a launched effect. create copies the state into a fresh instance,
 * and invoke runs that instance's body right away.
 */
package ui.boxconstraints;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SetStateTrueFunction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableState showControls;

    public SetStateTrueFunction(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.showControls = mutableState;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new SetStateTrueFunction(this.showControls, continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        SetStateTrueFunction function = (SetStateTrueFunction) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        function.invokeSuspend(unit);
        // invoke always gives back Unit, whatever invokeSuspend returned, since the body never
        // suspends.
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume carrying a failure is rethrown here, and the state is then left unchanged.
        ResultKt.throwOnFailure(obj);
        // Anything that reads this state in composition is recomposed with the new true value.
        this.showControls.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
