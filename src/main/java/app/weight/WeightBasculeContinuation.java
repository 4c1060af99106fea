/*
 * Coroutine body that builds the bascule weight-detail list for a WeightProViewModel by handing
 * its weightData, the regional configuration and the activity-level type from settings to
 * WeightDataMapper. It runs to completion in one step and returns that list as its result, never
 * suspending.
 */
package app.weight;

import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataMapper;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WeightBasculeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeightProViewModel viewModel;

    public WeightBasculeContinuation(WeightProViewModel weightProViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightProViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a fresh instance bound to the same view model, so runs share no
        // state.
        return new WeightBasculeContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WeightBasculeContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one; otherwise the incoming value
        // is not used.
        ResultKt.throwOnFailure(obj);
        WeightProViewModel weightProViewModel = this.viewModel;
        return WeightDataMapper.INSTANCE.getListWeightDetailsBascule(weightProViewModel.weightData, weightProViewModel.settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(weightProViewModel.settingsRepository.getPersonalData().getActivityLevel()));
    }
}
