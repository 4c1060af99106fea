/*
 * Copies a code string into the view model's digit slots, one character per slot. It then
 * publishes a copy of the slots as a fresh Login2FAUiState with loading and errors cleared.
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

public final class FillDigitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its length must not exceed the number of slots, six after initialisation, or ArrayList.set
     * throws IndexOutOfBoundsException. A shorter code such as "1234" fills slots 0 to 3 and
     * leaves slots 4 and 5 unchanged.
     */
    public final String code;
    public final Login2FAViewModel viewModel;

    public FillDigitsCoroutine(String code, Login2FAViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.code = code;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new FillDigitsCoroutine(code, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FillDigitsCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        Login2FAViewModel login2FAViewModel = viewModel;
        // Spread each character of the code into its own digit slot.
        for (int i = 0; i < code.length(); i++) {
            char charAt = code.charAt(i);
            login2FAViewModel.digits.set(i, String.valueOf(charAt));
        }
        // Mask 13 resets loading, responseError and codeValidError; the copied list keeps this
        // state distinct from the previous one.
        login2FAViewModel.mutableUiState.setValue(new Login2FAUiState(13, new ArrayList(login2FAViewModel.digits), false, false, false));
        return Unit.INSTANCE;
    }
}
