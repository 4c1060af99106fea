/*
 * Coroutine body that builds history rows for every stored measurement under each of nine metrics
 * and returns them as a map keyed by WeightDataDetailsType. It walks WeightViewModel.weightList
 * once and calls buildWeightItem nine times per entry, so each metric's list lines up with
 * weightList entry for entry. create and invoke make a fresh copy for the continuation and run
 * invokeSuspend with Unit, which never suspends.
 */
package app.weight;

import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;

public final class WeightDetailsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeightViewModel viewModel;

    public WeightDetailsBuilder(WeightViewModel weightViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WeightDetailsBuilder(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WeightDetailsBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before any list is built.
        ResultKt.throwOnFailure(obj);
        WeightViewModel weightViewModel = this.viewModel;
        weightViewModel.getClass();
        // One list per metric, in the same order as the pairs in the map built at the end; index k
        // in every list is entry k of weightList.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        ArrayList arrayList7 = new ArrayList();
        ArrayList arrayList8 = new ArrayList();
        ArrayList arrayList9 = new ArrayList();
        // Unlike the chart, every entry is used, not just the last four; an empty weightList gives
        // a map of nine empty lists.
        Iterator it = weightViewModel.weightList.iterator();
        while (it.hasNext()) {
            // Entries are cast to WeightUnitData, so a list holding anything else fails here with
            // ClassCastException.
            WeightUnitData weightUnitData = (WeightUnitData) it.next();
            // Regional configuration and personal data are fetched again for each of the nine
            // calls rather than once, so one entry causes nine reads of each.
            arrayList.add(weightViewModel.buildWeightItem(weightUnitData, WeightDataDetailsType.WEIGHT, weightViewModel.settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(weightViewModel.settingsRepository.getPersonalData().getActivityLevel())));
            arrayList2.add(weightViewModel.buildWeightItem(weightUnitData, WeightDataDetailsType.BODY_FAT, weightViewModel.settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(weightViewModel.settingsRepository.getPersonalData().getActivityLevel())));
            arrayList3.add(weightViewModel.buildWeightItem(weightUnitData, WeightDataDetailsType.MUSCLE_MASS, weightViewModel.settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(weightViewModel.settingsRepository.getPersonalData().getActivityLevel())));
            arrayList4.add(weightViewModel.buildWeightItem(weightUnitData, WeightDataDetailsType.IMC, weightViewModel.settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(weightViewModel.settingsRepository.getPersonalData().getActivityLevel())));
            arrayList5.add(weightViewModel.buildWeightItem(weightUnitData, WeightDataDetailsType.VISCERAL_FAT, weightViewModel.settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(weightViewModel.settingsRepository.getPersonalData().getActivityLevel())));
            arrayList6.add(weightViewModel.buildWeightItem(weightUnitData, WeightDataDetailsType.BASAL_METABOLISM, weightViewModel.settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(weightViewModel.settingsRepository.getPersonalData().getActivityLevel())));
            arrayList7.add(weightViewModel.buildWeightItem(weightUnitData, WeightDataDetailsType.DIARY_CALORIES, weightViewModel.settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(weightViewModel.settingsRepository.getPersonalData().getActivityLevel())));
            arrayList8.add(weightViewModel.buildWeightItem(weightUnitData, WeightDataDetailsType.BONE_MASS, weightViewModel.settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(weightViewModel.settingsRepository.getPersonalData().getActivityLevel())));
            // Adding or removing a metric here also needs a matching list above and a matching
            // pair in the map below, or the lists stop lining up with their keys.
            arrayList9.add(weightViewModel.buildWeightItem(weightUnitData, WeightDataDetailsType.PORCENTAGE_WATER, weightViewModel.settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(weightViewModel.settingsRepository.getPersonalData().getActivityLevel())));
        }
        // The nine keys are exactly the nine cases buildWeightItem handles, so its default branch,
        // which throws, is never reached from here.
        return MapsKt.mapOf(new Pair[]{new Pair(WeightDataDetailsType.WEIGHT, arrayList), new Pair(WeightDataDetailsType.BODY_FAT, arrayList2), new Pair(WeightDataDetailsType.MUSCLE_MASS, arrayList3), new Pair(WeightDataDetailsType.IMC, arrayList4), new Pair(WeightDataDetailsType.VISCERAL_FAT, arrayList5), new Pair(WeightDataDetailsType.BASAL_METABOLISM, arrayList6), new Pair(WeightDataDetailsType.DIARY_CALORIES, arrayList7), new Pair(WeightDataDetailsType.BONE_MASS, arrayList8), new Pair(WeightDataDetailsType.PORCENTAGE_WATER, arrayList9)});
    }
}
