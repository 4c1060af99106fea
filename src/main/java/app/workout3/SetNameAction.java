/*
 * Coroutine body that stores a new template name on the view model's shared workoutTemplate and
 * then publishes a fresh UI state. It has no suspension point, so it finishes in one invokeSuspend
 * call.
 */
package app.workout3;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetNameAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String name;
    public final TemplateViewModel viewModel;

    public SetNameAction(TemplateViewModel templateViewModel, String name, Continuation continuation) {
        super(2, continuation);
        this.viewModel = templateViewModel;
        this.name = name;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetNameAction(this.viewModel, this.name, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetNameAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This write must come before the update, since updateState reads the name from
        // workoutTemplate.
        this.viewModel.workoutTemplate.setName(this.name);
        // Mask 7 resets both flags, so the posted state is idle with no save error, whatever state
        // came before.
        TemplateViewModel.updateStateWithDefaults(this.viewModel, false, false, 7);
        return Unit.INSTANCE;
    }
}
