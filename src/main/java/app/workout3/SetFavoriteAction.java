/*
 * Coroutine body that writes the favorite flag into the view model's shared workoutTemplate and
 * then republishes the UI state. It never suspends, so invokeSuspend completes in a single pass
 * and returns Unit.
 */
package app.workout3;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetFavoriteAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean favorite;
    public final TemplateViewModel viewModel;

    public SetFavoriteAction(TemplateViewModel templateViewModel, boolean favorite, Continuation continuation) {
        super(2, continuation);
        this.viewModel = templateViewModel;
        this.favorite = favorite;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetFavoriteAction(this.viewModel, this.favorite, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetFavoriteAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag has to be set first, because updateState copies workoutTemplate's fields into
        // the new state.
        this.viewModel.workoutTemplate.setFavorite(this.favorite);
        // Mask 7 sets bits 2 and 4, so loading and saveError are both reset to false and any
        // earlier save error is cleared, with null permissions.
        TemplateViewModel.updateStateWithDefaults(this.viewModel, false, false, 7);
        return Unit.INSTANCE;
    }
}
