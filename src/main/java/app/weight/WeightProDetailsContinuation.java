/*
 * Coroutine body that turns a WeightProViewModel's WeightDataPro into one status item per
 * WeightGraphItem constant, in ordinal order: BMI, body fat, muscle mass, visceral fat and water.
 * Each item comes from a range object built from the matching reading plus gender, age or the
 * regional kilograms text, and the whole list is returned without suspending.
 */
package app.weight;

import app.exercise.ui.BookedActivityScreens;
import app.ui.ScreenComposables;
import app.weight.graph.WeightGraphItem;

import bodyfat.BodyFatRanges;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import messages.MessageComposables;

import metrics.ranges.BodyMassRanges;
import metrics.ranges.MeasureRanges;
import metrics.ranges.ThresholdRanges;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import support.ResultSupport;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WeightProDetailsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeightProViewModel viewModel;

    public WeightProDetailsContinuation(WeightProViewModel weightProViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightProViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per run, bound to the same view model.
        return new WeightProDetailsContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WeightProDetailsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WeightProViewModel weightProViewModel = this.viewModel;
        WeightGraphItem[] weightGraphItemArrValues = WeightGraphItem.values();
        // Capacity equals the number of constants, one item each.
        ArrayList arrayList = new ArrayList(weightGraphItemArrValues.length);
        for (WeightGraphItem weightGraphItem : weightGraphItemArrValues) {
            int iOrdinal = weightGraphItem.ordinal();
            WeightDataPro weightDataPro = weightProViewModel.weightData;

            // The switch is on ordinal, so reordering WeightGraphItem changes which item each
            // position gets.
            arrayList.add(switch (iOrdinal) {
                case 0 -> MessageComposables.bmiItem(new BodyMassRanges(weightDataPro.getImc()));
                case 1 -> ResultSupport.buildBodyFatStatus(new BodyFatRanges(weightDataPro.getGender(), weightDataPro.getBodyFatPercentage(), weightDataPro.getAge()));
                // Muscle mass is the only item that also needs the kilograms text from the
                // regional configuration.
                case 2 -> BookedActivityScreens.createMuscleItem(new MeasureRanges(weightDataPro.getMuscleMass(), weightDataPro.getGender(), weightDataPro.getAge(), weightProViewModel.settingsRepository.getRegionalConfiguration().getKilogramsText()));
                case 3 -> MessageComposables.visceralFatItem(new BodyMassRanges(weightDataPro.getVisceralFat()));
                case 4 -> ScreenComposables.buildWaterChartData(new ThresholdRanges(weightDataPro.getGender(), weightDataPro.getPercentageWater()));
                // Any constant past ordinal 4 throws NoWhenBranchMatchedException, so a new
                // constant needs its own case here.
                default -> throw new NoWhenBranchMatchedException();
            });
        }
        return arrayList;
    }
}
