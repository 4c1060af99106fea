/*
 * Runs once, without suspending, to publish a fresh AuthCodeUiState to the view model's mutable
 * flow, replacing whatever state observers held. create copies the captured view model into a new
 * instance, so each launch runs on its own continuation.
 */
package app.torviren;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class EmitAuthCodeStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthCodeViewModel viewModel;

    public EmitAuthCodeStateCoroutine(AuthCodeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new EmitAuthCodeStateCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((EmitAuthCodeStateCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        AuthCodeViewModel authCodeViewModel = viewModel;
        // Mask 25 is 16 + 8 + 1. Of the bits the constructor reads, only bit 1 is set, resetting
        // loading; the other flags come from the false arguments, so all five are false.
        authCodeViewModel.mutableAuthCodeState.setValue(new AuthCodeUiState(false, false, false, 25));
        return Unit.INSTANCE;
    }
}
