/*
 * Clears the two-factor input by replacing the view model's digit list with six empty strings and
 * publishing a new Login2FAUiState built from a copy of it.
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

public final class InitDigitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Login2FAViewModel viewModel;

    public InitDigitsCoroutine(Login2FAViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new InitDigitsCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((InitDigitsCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Reset to six empty digit slots.
        ArrayList arrayList = new ArrayList(6);
        for (int i = 0; i < 6; i++) {
            arrayList.add("");
        }
        // The new list replaces the field, so later edits by the other digit coroutines go to
        // these six slots.
        ArrayList arrayList2 = new ArrayList(arrayList);
        Login2FAViewModel login2FAViewModel = viewModel;
        login2FAViewModel.digits = arrayList2;
        // Mask 9 sets bits 1 and 8, resetting loading and codeValidError. responseError is not
        // masked and takes the false argument, and bit 2 is clear, so the copied slots are kept.
        Login2FAUiState uiState = new Login2FAUiState(9, new ArrayList(login2FAViewModel.digits), false, false, false);
        login2FAViewModel.mutableUiState.setValue(uiState);
        return Unit.INSTANCE;
    }
}
