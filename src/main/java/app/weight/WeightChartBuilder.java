/*
 * Coroutine body that builds line-chart data for one metric over the four most recent measurements
 * held by WeightViewModel. One pass formats a date label per measurement. A second pass picks the
 * value for the chosen WeightDataDetailsType, skipping zeros and failures while keeping each
 * point's x position equal to its label index. A unit text is then chosen by type, and everything
 * is packed into a LineChartData with a single series.
 */
package app.weight;

import app.account.usecase.SettingsRepository;
import app.chart.LineChartData;
import app.chart.LineChartEntry;
import app.ui.DateUtils;
import chartdata.ChartEntry;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WeightChartBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeightViewModel viewModel;
    public final WeightDataDetailsType type;

    public WeightChartBuilder(WeightViewModel weightViewModel, WeightDataDetailsType weightDataDetailsType, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightViewModel;
        this.type = weightDataDetailsType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WeightChartBuilder(this.viewModel, this.type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WeightChartBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        double mass_fat;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WeightViewModel weightViewModel = this.viewModel;
        // Only the last four entries are used: with ten stored, entries six to nine become x 0 to
        // 3; with two stored, both are used as x 0 and 1.
        List<WeightUnitData> takeLast = CollectionsKt.takeLast(weightViewModel.weightList, 4);
        ArrayList arrayList = new ArrayList();
        Iterator<WeightUnitData> it = takeLast.iterator();
        while (it.hasNext()) {
            // A label is made for every entry, including ones whose value is later dropped, so the
            // label list can be longer than the series.
            arrayList.add(DateUtils.INSTANCE.formatDateWithMonth(weightViewModel.context, it.next().getDateScale()));
        }
        ArrayList arrayList2 = new ArrayList();
        int size = takeLast.size();
        for (int i = 0; i < size; i++) {
            try {
                WeightUnitData weightUnitData = takeLast.get(i);
                SettingsRepository settingsRepository = weightViewModel.settingsRepository;
                // The activity level is read on every iteration but only matters for
                // DIARY_CALORIES.
                int activityLevel = settingsRepository.getPersonalData().getActivityLevel();
                ActivityLevel type = ActivityLevel.Companion.getType(activityLevel);
                WeightDataDetailsType weightDataDetailsType = this.type;
                // Starting at zero means any type not listed in the switch produces no point.
                float f = 0.0f;
                switch (weightDataDetailsType) {
                    case WEIGHT:
                        mass_fat = weightUnitData.getWeight();
                        f = (float) mass_fat;
                        break;
                    case BODY_FAT:
                        mass_fat = weightUnitData.getMassFat();
                        f = (float) mass_fat;
                        break;
                    case MUSCLE_MASS:
                        mass_fat = weightUnitData.getMassMuscle();
                        f = (float) mass_fat;
                        break;
                    case VISCERAL_FAT:
                        mass_fat = weightUnitData.getAdiposity();
                        f = (float) mass_fat;
                        break;
                    case BONE_MASS:
                        mass_fat = weightUnitData.getMassBone();
                        f = (float) mass_fat;
                        break;
                    case PORCENTAGE_WATER:
                        mass_fat = weightUnitData.getWater();
                        f = (float) mass_fat;
                        break;
                    case BASAL_METABOLISM:
                        mass_fat = weightUnitData.getTmb();
                        f = (float) mass_fat;
                        break;
                    case DIARY_CALORIES:
                        // Daily calories are computed from the basal metabolism figure and the
                        // activity level rather than read from the entry.
                        f = WeightDataKt.diaryComsumedCalies(type, weightUnitData.getTmb());
                        break;
                    case IMC:
                        mass_fat = weightUnitData.getImc();
                        f = (float) mass_fat;
                        break;
                }
                // A zero counts as no reading: values 70, 0, 71 give points (0,70) and (2,71),
                // leaving a gap at x 1 while its label stays.
                if (f != 0.0f) {
                    arrayList2.add(new ChartEntry(i, f));
                }
            } catch (Exception ignored) {
            }
        }
        WeightDataDetailsType weightDataDetailsType2 = this.type;
        String kilogramsText;
        // VISCERAL_FAT, IMC and DIARY_CALORIES fall to the default and get an empty unit text.
        switch (weightDataDetailsType2) {
            case WEIGHT:
            case MUSCLE_MASS:
            case BONE_MASS:
                kilogramsText = weightViewModel.settingsRepository.getRegionalConfiguration().getKilogramsText();
                break;
            case BODY_FAT:
            case PORCENTAGE_WATER:
                kilogramsText = "%";
                break;
            case BASAL_METABOLISM:
                kilogramsText = "Kcal";
                break;
            default:
                kilogramsText = "";
                break;
        }
        // The integer constants are passed through unchanged; the single series holds the kept
        // points together with the chosen unit text.
        return new LineChartData(arrayList, CollectionsKt.arrayListOf(new LineChartEntry[]{new LineChartEntry(2131099726, arrayList2, false, kilogramsText, 0.0f, 116)}), 2131100371, 2131296256);
    }
}
