/*
 * Keeps the user's weight measurements in weightList and exposes two read-only state flows, one
 * for chart data and one for the message state. loadWeightData either resets both flows at once
 * when the list is empty or launches BuildChartDataAction in the view model scope to fill them.
 * The helper coroutines in this package read weightList, context and settingsRepository directly.
 * They use buildWeightItem, formatDate and formatTime to turn one measurement into a history row
 * shown in the user's time zone.
 */
package app.weight;

import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.SettingsRepository;
import app.continuation3.HealthTestRepository;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataKt;
import app.ui.DateUtils;
import app.ui.ScreenComposables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class WeightViewModel extends ViewModel {
    public final Context context;
    public final MutableStateFlow<WeightHistoryStateWithChart> mutableState;
    public final MutableStateFlow<WeightHistoryState> mutableMessage;
    public final SettingsRepository settingsRepository;
    public final HealthTestRepository healthTestRepository;
    /**
     * Public and not final, so the field itself can be reassigned from outside; every reader in
     * this package treats its items as WeightUnitData, and chart points and history rows follow
     * its order.
     */
    public ArrayList weightList;
    /**
     * Read-only view of mutableMessage; writers such as WeightStateReset set mutableMessage
     * directly.
     */
    public final StateFlow<WeightHistoryState> message;
    public Map extraData;
    public final StateFlow<WeightHistoryStateWithChart> state;

    public WeightViewModel(Context context, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.context = context;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
        this.weightList = new ArrayList();
        this.extraData = MapsKt.emptyMap();
        // Starts with both chart fields null, the same value loadWeightData restores when the list
        // is empty.
        this.mutableState = StateFlowKt.MutableStateFlow(new WeightHistoryStateWithChart(null, null));
        this.state = FlowKt.asStateFlow(mutableState);
        this.mutableMessage = StateFlowKt.MutableStateFlow(new WeightHistoryState(false, false, 7));
        this.message = FlowKt.asStateFlow(mutableMessage);
    }

    /**
     * Linear scan returning the first entry whose id equals the argument; areEqual tolerates null
     * ids on entries.
     */
    public final WeightUnitData findWeightById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        for (WeightUnitData weightUnitData : (ArrayList<WeightUnitData>) weightList) {
            if (Intrinsics.areEqual(weightUnitData.getId(), id)) {
                return weightUnitData;
            }
        }
        // No match throws rather than returning null, so callers need an id known to be in
        // weightList.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * The empty case updates both flows before returning; otherwise the flows change later, when
     * the launched coroutine runs, and takeLast is handed on to it.
     */
    public final void loadWeightData(int takeLast) {
        if (weightList.isEmpty()) {
            mutableState.setValue(new WeightHistoryStateWithChart(null, null));
            mutableMessage.setValue(new WeightHistoryState(false, false, 6));
        } else {
            // Launching in the view model scope ties the work to this ViewModel, so it is
            // cancelled when the ViewModel is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BuildChartDataAction(takeLast, this).invoke(continuation));
        }
    }

    public final String formatDate(WeightUnitData weightUnitData) {
        // The stored timestamp must match year-month-day, a literal T, hour:minute:second and a
        // literal Z; it is shown as day/month/year in the IANA zone taken from settings.
        return DateUtils.INSTANCE.formatDate(DateUtils.INSTANCE.parseUtcDate(weightUnitData.getDateScaleUTC(), "yyyy-MM-dd'T'HH:mm:ss'Z'"), "dd/MM/yyyy", settingsRepository.getTimeZoneData().getTimeZoneByIana());
    }

    public final String formatTime(WeightUnitData weightUnitData) {
        // Same parsing as formatDate, rendered as 24-hour hour:minute.
        return DateUtils.INSTANCE.formatDate(DateUtils.INSTANCE.parseUtcDate(weightUnitData.getDateScaleUTC(), "yyyy-MM-dd'T'HH:mm:ss'Z'"), "HH:mm", settingsRepository.getTimeZoneData().getTimeZoneByIana());
    }

    /**
     * Each case builds a row from date, time, value text and id. Values pass through formatDouble
     * and trimTrailingZeros, with 1 as the first argument except 0 for visceral fat. Weight,
     * muscle and bone take the regional kilogram text; fat and water take a percent sign, so 21.5
     * becomes 21.5%; the two calorie types take Kcal. Only the kilogram cases use the regional
     * settings, and only DIARY_CALORIES uses activityLevel.
     */
    public final WeightHistoryTypeItem buildWeightItem(WeightUnitData weightUnitData, WeightDataDetailsType weightDataDetailsType, RegionalConfigurationDataSettings regionalConfigurationDataSettings, ActivityLevel activityLevel) {
        switch (weightDataDetailsType) {
            case WEIGHT:
                return new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s %s", Arrays.copyOf(new Object[]{ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(1, weightUnitData.getWeight())), regionalConfigurationDataSettings.getKilogramsText()}, 2)), weightUnitData.getId());
            case BODY_FAT:
                return new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s%%", Arrays.copyOf(new Object[]{ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(1, weightUnitData.getMassFat()))}, 1)), weightUnitData.getId());
            case MUSCLE_MASS:
                return new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s %s", Arrays.copyOf(new Object[]{ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(1, weightUnitData.getMassMuscle())), regionalConfigurationDataSettings.getKilogramsText()}, 2)), weightUnitData.getId());
            case VISCERAL_FAT:
                return new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(0, weightUnitData.getAdiposity())), weightUnitData.getId());
            case BONE_MASS:
                return new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s %s", Arrays.copyOf(new Object[]{ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(1, weightUnitData.getMassBone())), regionalConfigurationDataSettings.getKilogramsText()}, 2)), weightUnitData.getId());
            case PORCENTAGE_WATER:
                return new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s%%", Arrays.copyOf(new Object[]{ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(1, weightUnitData.getWater()))}, 1)), weightUnitData.getId());
            case BASAL_METABOLISM:
                return new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s %s", Arrays.copyOf(new Object[]{ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(1, weightUnitData.getTmb())), "Kcal"}, 2)), weightUnitData.getId());
            case DIARY_CALORIES:
                // Daily calories skip formatDouble and trimTrailingZeros and use String.valueOf of
                // the computed value directly.
                return new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), String.format("%s %s", Arrays.copyOf(new Object[]{String.valueOf(WeightDataKt.diaryComsumedCalies(activityLevel, weightUnitData.getTmb())), "Kcal"}, 2)), weightUnitData.getId());
            case IMC:
                return new WeightHistoryTypeItem(formatDate(weightUnitData), formatTime(weightUnitData), ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(1, weightUnitData.getImc())), weightUnitData.getId());
            default:
                // Any type value outside the nine cases throws.
                throw new NoWhenBranchMatchedException();
        }
    }
}
