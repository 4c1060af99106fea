/*
 * A coroutine body that replaces the repeated-password entry of the sign-up form data with new
 * text and then republishes the sign-up state. isSignUpValid only requires this entry to be
 * non-blank.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSignUpRepeatPassword extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $text;
    public final SignUpViewModel $viewModel;

    public SetSignUpRepeatPassword(SignUpViewModel signUpViewModel, String text, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = signUpViewModel;
        this.$text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetSignUpRepeatPassword(this.$viewModel, this.$text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetSignUpRepeatPassword) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SignUpViewModel signUpViewModel = this.$viewModel;
        // 127 here is the copy mask, unrelated to the 127 passed to updateState$default. It is 255
        // minus 128, so only the eighth argument, the text, replaces a value, since set bits leave
        // arguments unused.
        signUpViewModel.signUpData = SignUpUiData.copy$default(signUpViewModel.signUpData, null, null, 0, null, null, null, null, this.$text, 127);
        // Follows the assignment because updateState$default reads signUpData. Mask 127 resets
        // every flag and the error message.
        SignUpViewModel.updateState$default(this.$viewModel, false, null, false, false, false, false, false, 127);
        return Unit.INSTANCE;
    }
}
