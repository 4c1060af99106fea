/*
 * A coroutine body that replaces the name entry of the sign-up form data with new text. It then
 * republishes the sign-up state, which recomputes validity from the copied data.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSignUpName extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $text;
    public final SignUpViewModel $viewModel;

    public SetSignUpName(SignUpViewModel signUpViewModel, String text, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = signUpViewModel;
        this.$text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetSignUpName(this.$viewModel, this.$text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetSignUpName) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SignUpViewModel signUpViewModel = this.$viewModel;
        // Under Kotlin's default-argument mask, a set bit means that argument is not used. 254
        // clears only bit 1, so the text in the first position is the only value that changes in
        // the copy.
        signUpViewModel.signUpData = SignUpUiData.copy$default(signUpViewModel.signUpData, this.$text, null, 0, null, null, null, null, null, 254);
        // Follows the assignment because the rebuild reads signUpData. Mask 127 resets the error
        // message, the loading flag and every error and success flag.
        SignUpViewModel.updateState$default(this.$viewModel, false, null, false, false, false, false, false, 127);
        return Unit.INSTANCE;
    }
}
