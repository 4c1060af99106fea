/*
 * Publishes the view model's current digit slots as a new Login2FAUiState with loading and both
 * error flags reset, completing in one step without suspending.
 */
package app.torviren;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class EmitDigitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Login2FAViewModel viewModel;

    public EmitDigitsCoroutine(Login2FAViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new EmitDigitsCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((EmitDigitsCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        Login2FAViewModel login2FAViewModel = viewModel;
        // The list is copied so the emitted state keeps a snapshot. A StateFlow drops a value
        // equal to its current one, so reusing the mutated list would make the old and new states
        // equal and hide the change. Mask 13 resets loading, responseError and codeValidError but
        // keeps the digits.
        login2FAViewModel.mutableUiState.setValue(new Login2FAUiState(13, new ArrayList(login2FAViewModel.digits), false, false, false));
        return Unit.INSTANCE;
    }
}
