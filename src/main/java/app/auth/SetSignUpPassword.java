/*
 * A coroutine body that replaces the password entry of the sign-up form data with new text and
 * then republishes the sign-up state. isSignUpValid only checks that this entry is not blank.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSignUpPassword extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $text;
    public final SignUpViewModel $viewModel;

    public SetSignUpPassword(SignUpViewModel signUpViewModel, String text, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = signUpViewModel;
        this.$text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetSignUpPassword(this.$viewModel, this.$text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetSignUpPassword) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SignUpViewModel signUpViewModel = this.$viewModel;
        // Under Kotlin's default-argument mask, set bits leave an argument unused. 191 is 255
        // minus 64, so only the seventh argument, the text, replaces a value while copy keeps the
        // others.
        signUpViewModel.signUpData = SignUpUiData.copy$default(signUpViewModel.signUpData, null, null, 0, null, null, null, this.$text, null, 191);
        // Runs after the assignment because updateState$default reads signUpData. Mask 127 clears
        // the error, loading and success flags.
        SignUpViewModel.updateState$default(this.$viewModel, false, null, false, false, false, false, false, 127);
        return Unit.INSTANCE;
    }
}
