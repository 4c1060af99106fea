/*
 * Coroutine body that refreshData launches in viewModelScope to mark the profile as loading.
 * create builds a new instance bound to the same view model for each continuation, and invoke runs
 * that instance through invokeSuspend, which never suspends. invokeSuspend writes a loading state
 * with every other field empty, then calls pushUiState, which replaces it with a state built from
 * the view model's fields, with loading false.
 */
package app.device.sync;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ShowLoadingAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileWeightViewModel viewModel;

    public ShowLoadingAction(ProfileWeightViewModel profileWeightViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileWeightViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLoadingAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoadingAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is
        // written.
        ResultKt.throwOnFailure(obj);
        ProfileWeightViewModel viewModel = this.viewModel;
        // Bit 0 of 30 is clear, so the loading argument true is kept; the other fields are false
        // or null whatever the remaining bits hold.
        viewModel.mutableUiState.setValue(new ProfileState(true, 30));
        viewModel.pushUiState();
        return Unit.INSTANCE;
    }
}
