/*
 * A coroutine body that stores a chosen country phone code on the sign-up view model and then
 * republishes the sign-up state. The field is written before updateState$default runs, because
 * that method reads selectedCountryCode when it builds the new SignUpState.
 */
package app.auth;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CountryCodeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountryPhoneCode $code;
    public final SignUpViewModel $viewModel;

    public CountryCodeUpdater(SignUpViewModel signUpViewModel, CountryPhoneCode countryPhoneCode, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = signUpViewModel;
        this.$code = countryPhoneCode;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CountryCodeUpdater(this.$viewModel, this.$code, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CountryCodeUpdater) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SignUpViewModel signUpViewModel = this.$viewModel;
        signUpViewModel.selectedCountryCode = this.$code;
        // Mask 127 sets the low seven bits, so every argument is replaced by its default: no error
        // message, and loading plus every error and success flag false. Picking a country code
        // therefore also clears any error that was shown.
        SignUpViewModel.updateState$default(signUpViewModel, false, null, false, false, false, false, false, 127);
        return Unit.INSTANCE;
    }
}
