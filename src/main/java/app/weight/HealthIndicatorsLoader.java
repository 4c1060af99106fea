/*
 * Coroutine body that turns a successful WeightDataPro result into a list of five health-indicator
 * items for the detail screen. create copies the result and view model into a fresh instance for
 * the given continuation, invoke runs that copy's invokeSuspend with Unit, and invokeSuspend does
 * all the work without suspending. Each measurement is wrapped in a ranges object, with age,
 * gender and the kilogram label read from the view model's settingsRepository.
 */
package app.weight;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import java.util.ArrayList;

import app.account.usecase.SettingsRepository;
import bodyfat.BodyFatRanges;
import common.result.Result;
import common.result.Success;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.exercise.ui.BookedActivityScreens;
import messages.MessageComposables;
import metrics.ranges.BodyMassRanges;
import metrics.ranges.MeasureRanges;
import metrics.ranges.ThresholdRanges;
import app.ui.ScreenComposables;

public final class HealthIndicatorsLoader extends SuspendLambda implements Function2 {
    /**
     * Must hold a Success; the cast in invokeSuspend throws ClassCastException for any other
     * Result.
     */
    public final Result dataHolder;
    public final WeightDetailViewModel2 viewModel;

    public HealthIndicatorsLoader(Result result, WeightDetailViewModel2 weightDetailViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightDetailViewModel2;
        this.dataHolder = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WeightDetailViewModel2 weightDetailViewModel2 = this.viewModel;
        return new HealthIndicatorsLoader(this.dataHolder, weightDetailViewModel2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HealthIndicatorsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e7.a_2.n0(obj);
        WeightDataPro weightDataPro = (WeightDataPro) ((Success) this.dataHolder).data;
        WeightDetailViewModel2 weightDetailViewModel2 = this.viewModel;
        weightDetailViewModel2.getClass();
        // Items are added in a fixed order: body mass index, body fat, muscle mass, visceral fat,
        // then water.
        ArrayList arrayList = new ArrayList();
        float imc = weightDataPro.getImc();
        arrayList.add(MessageComposables.imcItem(new BodyMassRanges(imc)));
        float bodyFatPercentage = weightDataPro.getBodyFatPercentage();
        SettingsRepository settingsRepository = weightDetailViewModel2.settingsRepository;
        // Personal data is fetched again for each value rather than cached, so each item uses
        // whatever the repository returns at that call.
        int age = settingsRepository.getPersonalData().getAge();
        int gender = settingsRepository.getPersonalData().getGender();
        arrayList.add(e7.a_2.r0(new BodyFatRanges(gender, bodyFatPercentage, age)));
        float muscleMass = weightDataPro.getMuscleMass();
        int gender1 = settingsRepository.getPersonalData().getGender();
        int age1 = settingsRepository.getPersonalData().getAge();
        String kilogramsText = settingsRepository.getRegionalConfiguration().getKilogramsText();
        arrayList.add(BookedActivityScreens.muscleMassItem(new MeasureRanges(muscleMass, gender1, age1, kilogramsText)));
        float visceralFat = weightDataPro.getVisceralFat();
        // Visceral fat goes through the same BodyMassRanges type as the body mass index, with no
        // age or gender.
        arrayList.add(com.bumptech.glide.c_2.T1(new BodyMassRanges(visceralFat)));
        float percentageWater = weightDataPro.getPercentageWater();
        int gender2 = settingsRepository.getPersonalData().getGender();
        // Water ranges take gender only; age is not passed.
        arrayList.add(ScreenComposables.buildWaterChartData(new ThresholdRanges(gender2, percentageWater)));
        return arrayList;
    }
}
