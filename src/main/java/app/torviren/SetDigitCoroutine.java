/*
 * Writes one entered digit into the view model's slot list at a given index, then publishes a copy
 * of the list as a new Login2FAUiState with loading and error flags cleared. It never suspends.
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

public final class SetDigitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String digit;
    /**
     * Must be between 0 and the slot count minus one, or ArrayList.set throws
     * IndexOutOfBoundsException. The digit string is stored as given, with no length or content
     * check.
     */
    public final int index;
    public final Login2FAViewModel viewModel;


    public SetDigitCoroutine(Login2FAViewModel login2FAViewModel, int i, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = login2FAViewModel;
        this.index = i;
        this.digit = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SetDigitCoroutine(this.viewModel, this.index, this.digit, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetDigitCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Login2FAViewModel login2FAViewModel = viewModel;
        login2FAViewModel.digits.set(index, digit);
        // Mask 13 clears loading, responseError and codeValidError; copying the list makes this
        // state differ from the one holding the old slot.
        login2FAViewModel.mutableUiState.setValue(new Login2FAUiState(13, new ArrayList(login2FAViewModel.digits), false, false, false));
        return Unit.INSTANCE;
    }
}
