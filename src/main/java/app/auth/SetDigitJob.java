/*
 * A coroutine body that writes one entry into the view model's code slots. It then republishes the
 * verification state with a copy of all slots and a fresh completeness check.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class SetDigitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $digit;
    public final int $index;
    public final VerifyCodeViewModel $viewModel;

    public SetDigitJob(VerifyCodeViewModel verifyCodeViewModel, int index, String digit, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = verifyCodeViewModel;
        this.$index = index;
        this.$digit = digit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetDigitJob(this.$viewModel, this.$index, this.$digit, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetDigitJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // ArrayList.set throws IndexOutOfBoundsException when index is outside 0 to 5. The digit
        // itself is not checked here; it only decides whether isCodeComplete passes.
        this.$viewModel.digits.set(this.$index, this.$digit);
        // Example: slots "1","2","3","4","5","" with index 5 and digit "6" give codeValid true,
        // and mask 12 keeps that value.
        this.$viewModel.uiState.setValue(new VerifyCodeState(12, new ArrayList<>(this.$viewModel.digits), this.$viewModel.isCodeComplete(), false, false));
        return Unit.INSTANCE;
    }
}
