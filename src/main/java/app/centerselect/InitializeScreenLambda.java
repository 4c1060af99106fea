/*
 * Coroutine body that resets the center screen to loading and then starts two background loads
 * from the view model's own scope. It first posts a loading state, then, for external apps and
 * then contacts, clears the matching loaded flag before launching that work. Each step runs in
 * this order before the body returns.
 */
package app.centerselect;

import Af.b0_2;

import androidx.lifecycle.V_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InitializeScreenLambda extends SuspendLambda implements Function2 {
    public final CenterSelectionViewModel viewModel;

    public InitializeScreenLambda(CenterSelectionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InitializeScreenLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitializeScreenLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e7.a_2.n0(result);
        CenterSelectionViewModel viewModel = this.viewModel;
        // Mask 4094 sets every bit but 1, so loading stays true while every other field takes its
        // default: empty lists, null diet data, index 0 and false flags.
        viewModel.state.k(new CenterScreenState(true, false, null, null, null, null, false, 0, false, false, 4094));
        // Each loaded flag is cleared before its launch, so a stale true from an earlier load is
        // not seen once the new load is running.
        viewModel.externalAppsLoaded.set(false);
        b0_2.N(V_2.f(viewModel), null, null, (scope, continuation) -> new ExternalAppsLoader(viewModel).load((Continuation) continuation), 3);
        viewModel.contactsLoaded.set(false);
        b0_2.N(V_2.f(viewModel), null, null, new BuildContactsLambda(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
