/*
 * Suspend block that returns the country codes whose name contains a search string, ignoring case.
 * A blank string, empty or whitespace only, yields null rather than a list, so a null result means
 * no filter was applied. Nothing in it suspends, so invoke returns the result directly.
 */
package profile;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.StringsKt;

public final class FilterCountryCodesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends CountryPhoneCode>>, Object> {
    public final String name;
    public final List countryCodes;

    public FilterCountryCodesCoroutine(String str, List list, Continuation continuation) {
        super(2, continuation);
        this.name = str;
        this.countryCodes = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new FilterCountryCodesCoroutine(this.name, this.countryCodes, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends CountryPhoneCode>> continuation) {
        return ((FilterCountryCodesCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.name;
        ArrayList arrayList = null;
        // A blank name gives null instead of a filtered list
        if (!StringsKt.isBlank(str)) {
            // A non-blank name with no matches gives an empty list, which differs from the null of
            // the blank case.
            arrayList = new ArrayList();
            for (Object obj2 : this.countryCodes) {
                // Example: "spa" keeps "Spain" and "España"; matches keep the input order.
                if (StringsKt.contains(((CountryPhoneCode) obj2).getName(), str, true)) {
                    arrayList.add(obj2);
                }
            }
        }
        return arrayList;
    }
}
