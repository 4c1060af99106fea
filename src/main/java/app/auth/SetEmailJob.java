/*
 * A coroutine body that stores newly typed text as the check-email view model's email and
 * publishes a rebuilt CheckEmailToSignUpState for it. Like the other jobs, it never suspends.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetEmailJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckEmailViewModel $viewModel;
    public final String $email;

    public SetEmailJob(CheckEmailViewModel checkEmailViewModel, String email, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = checkEmailViewModel;
        this.$email = email;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetEmailJob(this.$viewModel, this.$email, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetEmailJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CheckEmailViewModel checkEmailViewModel = this.$viewModel;
        // The field is assigned before isEmailValid is called on the next line, because that
        // method reads the field rather than taking the text as an argument.
        String email = checkEmailViewModel.email = this.$email;
        // Mask 28 forces both error flags and loading to false, so each keystroke clears an
        // earlier error.
        CheckEmailToSignUpState state = new CheckEmailToSignUpState(28, email, checkEmailViewModel.isEmailValid(), false, false, false);
        checkEmailViewModel.uiState.setValue(state);
        return Unit.INSTANCE;
    }
}
