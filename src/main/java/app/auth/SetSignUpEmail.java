/*
 * A coroutine body that replaces the email entry in the sign-up form data with new text. It then
 * republishes the whole sign-up state, which recomputes isSignUpValid from the updated data.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSignUpEmail extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $text;
    public final SignUpViewModel $viewModel;

    public SetSignUpEmail(SignUpViewModel signUpViewModel, String text, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = signUpViewModel;
        this.$text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetSignUpEmail(this.$viewModel, this.$text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetSignUpEmail) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SignUpViewModel signUpViewModel = this.$viewModel;
        // Under Kotlin's default-argument mask, a set bit means that argument is not used. 223 is
        // 255 minus 32, so only the sixth argument, the text, replaces a value, and copy keeps the
        // rest.
        signUpViewModel.signUpData = SignUpUiData.copy$default(signUpViewModel.signUpData, null, null, 0, null, null, this.$text, null, null, 223);
        // Runs after the assignment because updateState$default reads signUpData. Mask 127 clears
        // the error, loading and success flags.
        SignUpViewModel.updateState$default(this.$viewModel, false, null, false, false, false, false, false, 127);
        return Unit.INSTANCE;
    }
}
