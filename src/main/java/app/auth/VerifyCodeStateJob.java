/*
 * A coroutine body that publishes the verification state from the view model's current slots,
 * recomputing completeness and clearing error and loading through mask 12. The view model launches
 * it from its constructor, so the six blank slots replace the empty initial list.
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

public final class VerifyCodeStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VerifyCodeViewModel $viewModel;

    public VerifyCodeStateJob(VerifyCodeViewModel verifyCodeViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = verifyCodeViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped; each run only needs the view model and the continuation.
        return new VerifyCodeStateJob(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VerifyCodeStateJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The slots are copied so later edits to the view model's list cannot change this
        // published state.
        this.$viewModel.uiState.setValue(new VerifyCodeState(12, new ArrayList<>(this.$viewModel.digits), this.$viewModel.isCodeComplete(), false, false));
        return Unit.INSTANCE;
    }
}
