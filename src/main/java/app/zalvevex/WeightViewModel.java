/*
 * Backs the weight history screens. It holds weightData, reads single values out of a
 * WeightUnitData by type, and starts coroutines that fetch the history and build charts.
 * loadWeightChart needs weightData to be non-empty already, because on an empty list it only sets
 * emptyEvent. Several public events are aliases: dates and chartData are loadEvent, rangeVisible
 * and weightEvent are errorEvent, and resultLiveData is points. Observers of either name in a pair
 * therefore see the same values.
 */
package app.zalvevex;

import android.content.Context;

import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.continuation3.HealthTestRepository;
import kotlin.NoWhenBranchMatchedException;
import app.account.usecase.SettingsRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.SingleLiveEvent;

public final class WeightViewModel extends ViewModel {
    public final SingleLiveEvent emptyEvent;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent loadEvent;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    public final HealthTestSettings settings;
    /** The weight chart with its type, as the chart loader posts it (the history screen's range). */
    public final SingleLiveEvent dates;
    /** The outcome of deleting a weight record. */
    public final SingleLiveEvent points;
    /** A failed load, which closes the history screen. */
    public final SingleLiveEvent rangeVisible;
    public final SingleLiveEvent weightEvent;
    /** Whether deleting a test succeeded, as HealthTestByNamePoster posts it; the same event as points. */
    public final SingleLiveEvent resultLiveData;
    /** The chart with its type, as WeightDetailsLoader posts it; the same event as dates. */
    public final SingleLiveEvent chartData;
    /**
     * Starts as an empty list. WeightChartLoader and loadWeightChart read the model's current list
     * rather than a copy.
     */
    public ArrayList weightData;

    public WeightViewModel(SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.settingsRepository = settingsRepository;
        this.settings = new HealthTestSettings(settingsRepository);
        this.healthTestRepository = healthTestRepository;
        this.loadEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        this.emptyEvent = new SingleLiveEvent();
        this.weightData = new ArrayList();
        // The aliases are assigned after their events are created, so each pair shares one
        // non-null object.
        this.dates = this.loadEvent;
        this.chartData = this.loadEvent;
        this.rangeVisible = this.errorEvent;
        this.weightEvent = this.errorEvent;
        this.points = new SingleLiveEvent();
        // points is created just above and then shared as resultLiveData.
        this.resultLiveData = this.points;
    }

    /**
     * Static so the chart loader can call it with the model. It returns the record field that
     * matches the type, cast to float, and throws NoWhenBranchMatchedException for a type with no
     * case; the chart loader catches that exception and skips the point.
     */
    public static final float q(WeightViewModel weightViewModel, WeightDataDetailsType weightDataDetailsType, WeightUnitData weightUnitData) {
        float value;
        // This dereferences the model, so a null model throws NullPointerException before the
        // switch runs.
        weightViewModel.getClass();
        switch (weightDataDetailsType) {
            case WEIGHT:
                value = (float) weightUnitData.getWeight();
                break;
            case MUSCLE_MASS:
                value = (float) weightUnitData.getMassMuscle();
                break;
            case BODY_FAT:
                value = (float) weightUnitData.getMassFat();
                break;
            case BONE_MASS:
                value = (float) weightUnitData.getMassBone();
                break;
            case PORCENTAGE_WATER:
                value = (float) weightUnitData.getWater();
                break;
            case BASAL_METABOLISM:
                value = (float) weightUnitData.getTmb();
                break;
            case VISCERAL_FAT:
                value = (float) weightUnitData.getAdiposity();
                break;
            case IMC:
                value = (float) weightUnitData.getImc();
                break;
            case DIARY_CALORIES:
                value = (float) weightUnitData.getDailyCalories();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return value;
    }

    /**
     * Reports emptiness on the calling thread through emptyEvent with true. Otherwise
     * WeightDetailsLoader builds the chart inside viewModelScope.
     */
    public final void loadWeightChart(WeightDataDetailsType weightDataDetailsType, Context context) {
        Intrinsics.checkNotNullParameter(weightDataDetailsType, "type");
        Intrinsics.checkNotNullParameter(context, "context");
        // The check uses weightData at call time, so a call made before the history fetch has
        // filled it reports empty.
        if (this.weightData.isEmpty()) {
            this.emptyEvent.setValue(Boolean.TRUE);
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WeightDetailsLoader(this, weightDataDetailsType, context).load(scope, continuation));
        }
    }

    /**
     * Loads the weight history into weightData and then its chart for the given type index
     * (WEIGHT when null); a failed load posts weightEvent.
     */
    public final void loadWeightHistory(Integer weightType, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // weightType may be null. The fetch runs in viewModelScope, so it is cancelled when the
        // model is cleared, and each call starts a new fetch.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new WeightHistoryFetch(this, weightType, context).fetch(continuation));
    }
}
