/*
 * Coroutine body that loads the weight detail screen from the WeightData the view model already
 * holds. It publishes a loading StateEvent and rebuilds the view model's pendingRequests list of
 * five range items from the data and the user's personal and regional settings. It then computes
 * two progress values, publishes a StateWeightDetail on healthDataFlow and publishes a StateEvent
 * with loading off. invoke creates a fresh instance and runs the body at once with Unit, so it
 * never suspends.
 */
package app.weight;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;

import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataMapper;

import app.ui.ScreenComposables;

import bodyfat.BodyFatRanges;
import metrics.ranges.BodyMassRanges;
import metrics.ranges.MeasureRanges;
import metrics.ranges.ThresholdRanges;
import app.exercise.ui.BookedActivityScreens;
import messages.MessageComposables;
import support.ResultSupport;

public final class WeightDetailLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeightDetailViewModel viewModel;

    public WeightDetailLoadContinuation(WeightDetailViewModel weightDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WeightDetailViewModel weightDetailViewModel = this.viewModel;
        // Mask 30 keeps only the loading argument, so this event shows loading with every result
        // flag false.
        weightDetailViewModel.healthStatusFlow.setValue(new StateEvent(true, false, false, false, false, 30));
        WeightDetailViewModel weightDetailViewModel2 = this.viewModel;
        WeightData weightData = weightDetailViewModel2.weightData;
        // With no weight data only the loading flag is turned off.
        if (weightData != null) {
            // Clearing first keeps repeated loads from piling up items; the five are then added in
            // a fixed order: imc, body fat, muscle mass, visceral fat, water.
            weightDetailViewModel2.pendingRequests.clear();
            weightDetailViewModel2.pendingRequests.add(MessageComposables.bmiItem(new BodyMassRanges(weightData.getImc())));
            // The body fat, muscle and water ranges also take the gender from the personal data;
            // body fat and muscle also take the age, and muscle takes the regional kilograms text.
            weightDetailViewModel2.pendingRequests.add(ResultSupport.buildBodyFatStatus(new BodyFatRanges(weightDetailViewModel2.settingsRepository.getPersonalData().getGender(), weightData.getBodyFat(), weightDetailViewModel2.settingsRepository.getPersonalData().getAge())));
            weightDetailViewModel2.pendingRequests.add(BookedActivityScreens.createMuscleItem(new MeasureRanges(weightData.getMuscleMass(), weightDetailViewModel2.settingsRepository.getPersonalData().getGender(), weightDetailViewModel2.settingsRepository.getPersonalData().getAge(), weightDetailViewModel2.settingsRepository.getRegionalConfiguration().getKilogramsText())));
            weightDetailViewModel2.pendingRequests.add(MessageComposables.visceralFatItem(new BodyMassRanges(weightData.getVisceralFat())));
            weightDetailViewModel2.pendingRequests.add(ScreenComposables.buildWaterChartData(new ThresholdRanges(weightDetailViewModel2.settingsRepository.getPersonalData().getGender(), weightData.getPercentageWater())));
            // Muscle share of body weight rounded, e.g. 30 kg of 75 kg gives 40; a zero weight
            // gives a share of 0.
            int roundToInt = weightData.getWeight() > 0 ? MathKt.roundToInt(weightData.getMuscleMass() * 100 / weightData.getWeight()) : 0;
            // The second value adds the rounded body fat to the muscle share, e.g. body fat 20.4
            // with a share of 40 gives 60.
            int roundToInt2 = MathKt.roundToInt(weightData.getBodyFat()) + roundToInt;
            // The Pair holds the view model's own pendingRequests list, not a copy, so the next
            // load's clear and adds change the published list too.
            StateWeightDetail stateWeightDetail = new StateWeightDetail(new Pair(WeightDataMapper.INSTANCE.getListWeightDetailsBascule(weightData, weightDetailViewModel2.settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(weightDetailViewModel2.settingsRepository.getPersonalData().getActivityLevel())), weightDetailViewModel2.pendingRequests), new Integer(roundToInt), new Integer(roundToInt2));
            weightDetailViewModel2.healthDataFlow.setValue(stateWeightDetail);
            // Loading is turned off only after the detail state has been set.
            weightDetailViewModel2.healthStatusFlow.setValue(new StateEvent(false, false, false, false, false, 30));
        } else {
            weightDetailViewModel2.healthStatusFlow.setValue(new StateEvent(false, false, false, false, false, 30));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WeightDetailLoadContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WeightDetailLoadContinuation continuation = (WeightDetailLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
