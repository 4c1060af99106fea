/*
 * Coroutine body that turns a successful WeightDataPro result into the bascule detail list
 * produced by WeightDataMapper. create and invoke build a fresh copy bound to the continuation and
 * run invokeSuspend with Unit. invokeSuspend reads the regional configuration and activity level
 * from the view model's settingsRepository and returns the mapper's result without suspending.
 */
package app.weight;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataMapper;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import common.result.Result;
import common.result.Success;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class WeightDetailsBasculeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must hold a Success; any other Result makes the cast in invokeSuspend throw
     * ClassCastException.
     */
    public final Result dataHolder;
    public final WeightDetailViewModel2 viewModel;

    public WeightDetailsBasculeLoader(Result result, WeightDetailViewModel2 weightDetailViewModel2, Continuation continuation) {
        super(2, continuation);
        this.dataHolder = result;
        this.viewModel = weightDetailViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WeightDetailsBasculeLoader(this.dataHolder, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WeightDetailsBasculeLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e7.a_2.n0(obj);
        WeightDataMapper weightDataMapper = WeightDataMapper.INSTANCE;
        WeightDataPro weightDataPro = (WeightDataPro) ((Success) this.dataHolder).data;
        WeightDetailViewModel2 weightDetailViewModel2 = this.viewModel;
        RegionalConfigurationDataSettings regionalConfiguration = weightDetailViewModel2.settingsRepository.getRegionalConfiguration();
        // The stored activity level is an int, converted to an ActivityLevel by getType before it
        // reaches the mapper.
        int activityLevel = weightDetailViewModel2.settingsRepository.getPersonalData().getActivityLevel();
        // Whatever list the mapper builds is the coroutine's result, passed back unchanged.
        return weightDataMapper.getListWeightDetailsBascule(weightDataPro, regionalConfiguration, ActivityLevel.Companion.getType(activityLevel));
    }
}
