package zalladex;

import common.result.Success;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written for RecoverDataAccessViewModel.requestRecovery: the first commit names it and holds no
 * file for it. Sends the reset request for the address and replaces the loading state with the
 * answer: the success dialog when the reset was sent, the error dialog otherwise.
 */
public final class RequestRecoveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecoverDataAccessViewModel viewModel;
    public final String email;
    public int label;

    public RequestRecoveryCoroutine(RecoverDataAccessViewModel viewModel, String email, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RequestRecoveryCoroutine(this.viewModel, this.email, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RequestRecoveryCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            result = this.viewModel.resetDataAccessRepository.resetPassword(this.email, this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        boolean sent = result instanceof Success;
        // Mask 0 keeps the given flags: loading ends and exactly one of the two dialogs shows.
        this.viewModel._state.setValue(new RecoverDataAccessState(false, false, sent, !sent, 0));
        return Unit.INSTANCE;
    }
}
