/*
 * A coroutine body that spreads a pasted string across the verification-code slots of its view
 * model, one character per slot starting at slot 0. It then publishes a new VerifyCodeState whose
 * completeness is recomputed from the updated slots.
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

public final class FillDigitsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $digits;
    public final VerifyCodeViewModel $viewModel;

    public FillDigitsJob(VerifyCodeViewModel verifyCodeViewModel, String digits, Continuation continuation) {
        super(2, continuation);
        this.$digits = digits;
        this.$viewModel = verifyCodeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FillDigitsJob(this.$viewModel, this.$digits, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FillDigitsJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int listIndex = 0;
        int charIndex = 0;
        // Characters beyond the end of the digit list are ignored; a shorter string
        // leaves later slots unchanged.
        while (charIndex < this.$digits.length() && listIndex < this.$viewModel.digits.size()) {
            // For "123456789" over six slots, slots 0 to 5 become "1" to "6" and the loop stops at
            // listIndex 6. For "12", only slots 0 and 1 change.
            this.$viewModel.digits.set(listIndex, String.valueOf(this.$digits.charAt(charIndex)));
            charIndex++;
            listIndex++;
        }
        // The list is copied so the published state does not share the view model's mutable list.
        // Mask 12 forces the error and loading flags to false.
        this.$viewModel.uiState.setValue(new VerifyCodeState(12, new ArrayList<>(this.$viewModel.digits), this.$viewModel.isCodeComplete(), false, false));
        return Unit.INSTANCE;
    }
}
