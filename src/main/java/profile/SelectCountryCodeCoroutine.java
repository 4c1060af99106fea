/*
 * Suspend block that records a chosen country phone code on a CountryCodeViewModel and republishes
 * that view model's state. A null code clears the selection, since both the field and the state
 * accept null. It never suspends, and invoke returns Unit whatever the body does.
 */
package profile;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SelectCountryCodeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CountryCodeViewModel viewModel;
    public final CountryPhoneCode code;

    public SelectCountryCodeCoroutine(CountryCodeViewModel countryCodeViewModel, CountryPhoneCode countryPhoneCode, Continuation continuation) {
        super(2, continuation);
        this.viewModel = countryCodeViewModel;
        this.code = countryPhoneCode;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SelectCountryCodeCoroutine(this.viewModel, this.code, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((SelectCountryCodeCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CountryPhoneCode countryPhoneCode = this.code;
        CountryCodeViewModel countryCodeViewModel = this.viewModel;
        // The field must be set before emitCurrentState, which snapshots the current fields; the
        // other order would publish the previous selection.
        countryCodeViewModel.selectedCountryCode = countryPhoneCode;
        // The published list is whatever countryCodes holds at this moment, or an empty list if it
        // was never set.
        countryCodeViewModel.emitCurrentState();
        return Unit.INSTANCE;
    }
}
