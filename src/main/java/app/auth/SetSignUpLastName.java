/*
 * A coroutine body that replaces the last-name entry of the sign-up form data with new text. It
 * then republishes the sign-up state, so isSignUpValid sees the new text, and a blank value makes
 * the form invalid again.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSignUpLastName extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $text;
    public final SignUpViewModel $viewModel;

    public SetSignUpLastName(SignUpViewModel signUpViewModel, String text, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = signUpViewModel;
        this.$text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetSignUpLastName(this.$viewModel, this.$text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetSignUpLastName) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SignUpViewModel signUpViewModel = this.$viewModel;
        // Under Kotlin's default-argument mask, set bits leave an argument unused. 253 is 255
        // minus 2, so only the second argument, the text, replaces a value in the copy.
        signUpViewModel.signUpData = SignUpUiData.copy$default(signUpViewModel.signUpData, null, this.$text, 0, null, null, null, null, null, 253);
        // Called after the assignment because updateState$default reads signUpData. Mask 127
        // clears the error, loading and success flags.
        SignUpViewModel.updateState$default(this.$viewModel, false, null, false, false, false, false, false, 127);
        return Unit.INSTANCE;
    }
}
