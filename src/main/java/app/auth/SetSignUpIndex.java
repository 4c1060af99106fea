/*
 * A coroutine body that writes a selected index into the sign-up form data, in the single int
 * position of the copy call. It then republishes the sign-up state, so validity is re-evaluated
 * against the new value.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSignUpIndex extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $index;
    public final SignUpViewModel $viewModel;

    public SetSignUpIndex(SignUpViewModel signUpViewModel, int index, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = signUpViewModel;
        this.$index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetSignUpIndex(this.$viewModel, this.$index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetSignUpIndex) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SignUpViewModel signUpViewModel = this.$viewModel;
        // 251 is 255 minus 4, so only the third argument, the index, is applied. This is the int
        // position the other setter jobs fill with 0, which their masks leave unused.
        signUpViewModel.signUpData = SignUpUiData.copy$default(signUpViewModel.signUpData, null, null, this.$index, null, null, null, null, null, 251);
        // Must follow the assignment, since the rebuild reads signUpData; mask 127 resets every
        // flag and the error message.
        SignUpViewModel.updateState$default(this.$viewModel, false, null, false, false, false, false, false, 127);
        return Unit.INSTANCE;
    }
}
