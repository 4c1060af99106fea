/*
 * A coroutine body that republishes the check-email screen state from its view model's current
 * email and validity, with the error and loading flags reset. create builds a fresh instance for
 * each run, and invoke runs the body once; nothing in it suspends.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CheckEmailJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckEmailViewModel $viewModel;

    public CheckEmailJob(CheckEmailViewModel checkEmailViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = checkEmailViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the view model carries over. The value argument is not kept, so each run starts
        // from a new instance bound to the given continuation.
        return new CheckEmailJob(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CheckEmailJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        // Mask 28 is 4+8+16, so the constructor replaces the three flag arguments with its false
        // defaults and keeps only email and validity. The state is rebuilt in full, not edited.
        this.$viewModel.uiState.setValue(new CheckEmailToSignUpState(28, this.$viewModel.email, this.$viewModel.isEmailValid(), false, false, false));
        return Unit.INSTANCE;
    }
}
