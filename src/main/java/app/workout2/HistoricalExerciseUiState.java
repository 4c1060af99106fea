/*
 * Immutable UI state for an exercise's history: a loading flag, the selected option, the history
 * list, chart data, the best-series record and an error flag. The constructor takes a bit mask
 * that replaces chosen arguments with defaults. equals, hashCode and toString all cover the same
 * six fields, so two states with equal fields compare and hash alike.
 */
package app.workout2;

import app.chart.LineChartWorkoutData;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import model.BestSerie;

public final class HistoricalExerciseUiState {
    public final boolean errorRequest;

    public final LineChartWorkoutData chartDataList;
    public final boolean loading;
    public final BestSerie yourSeriesRecordConfig;
    public final List historicalExerciseList;

    public final String optionSelected;

    /**
     * Each set bit in flag replaces its argument with a default: 1 sets loading to false, 2 sets
     * optionSelected to null, 4 sets the list to null, 8 sets chartDataList to null, 16 sets the
     * record to null and 32 sets errorRequest to false. Example: flag 6 ignores optionSelected and
     * the list and keeps the rest; flag 0 keeps every argument.
     */
    public HistoricalExerciseUiState(boolean loading, String optionSelected, List exerciseHistorialList, LineChartWorkoutData chartDataList, BestSerie yourSeriesRecordConfig, boolean errorRequest, int flag) {
        boolean loading1 = (flag & 1) != 0 ? false : loading;
        String optionSelected1 = (flag & 2) != 0 ? null : optionSelected;
        List exerciseHistorialList2 = (flag & 4) != 0 ? null : exerciseHistorialList;
        LineChartWorkoutData chartData1 = (flag & 8) == 0 ? chartDataList : null;
        BestSerie yourSeriesRecordConfig1 = (flag & 16) != 0 ? null : yourSeriesRecordConfig;
        boolean errorRequest1 = (flag & 32) == 0 ? errorRequest : false;
        this.loading = loading1;
        this.optionSelected = optionSelected1;
        this.historicalExerciseList = exerciseHistorialList2;
        this.chartDataList = chartData1;
        this.yourSeriesRecordConfig = yourSeriesRecordConfig1;
        this.errorRequest = errorRequest1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoricalExerciseUiState)) {
            return false;
        }
        HistoricalExerciseUiState state = (HistoricalExerciseUiState) other;
        // Booleans compare by value. The four object fields use a null-aware equality, so two
        // nulls count as equal.
        if (this.loading != state.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionSelected, state.optionSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.historicalExerciseList, state.historicalExerciseList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chartDataList, state.chartDataList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yourSeriesRecordConfig, state.yourSeriesRecordConfig)) {
            return false;
        }
        return this.errorRequest == state.errorRequest;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31, with null counting as 0; int
        // overflow simply wraps.
        int hash = Boolean.hashCode(this.loading) * 31;
        String option = this.optionSelected;
        int hash1 = (hash + (option == null ? 0 : option.hashCode())) * 31;
        List historicalList = this.historicalExerciseList;
        int hash2 = (hash1 + (historicalList == null ? 0 : historicalList.hashCode())) * 31;
        LineChartWorkoutData chartData = this.chartDataList;
        int hash3 = (hash2 + (chartData == null ? 0 : chartData.hashCode())) * 31;
        BestSerie recordConfig = this.yourSeriesRecordConfig;
        int hash4 = (hash3 + (recordConfig != null ? recordConfig.hashCode() : 0)) * 31;
        // errorRequest is added last without a further multiply, which closes the same six fields
        // that equals compares.
        return Boolean.hashCode(this.errorRequest) + hash4;
    }

    @Override
    public final String toString() {
        boolean loading = this.loading;
        String option = this.optionSelected;
        List historicalList = this.historicalExerciseList;
        LineChartWorkoutData chartData = this.chartDataList;
        BestSerie recordConfig = this.yourSeriesRecordConfig;
        boolean errorRequest = this.errorRequest;
        StringBuilder sb = new StringBuilder();
        // Values are printed in the same order as the constructor parameters.
        sb.append("HistoricalExerciseUiState(loading=");
        sb.append(loading);
        sb.append(", optionSelected=");
        sb.append(option);
        sb.append(", historialExerciseList=");
        sb.append(historicalList);
        sb.append(", chartDataList=");
        sb.append(chartData);
        sb.append(", yourSeriesRecordConfig=");
        sb.append(recordConfig);
        sb.append(", errorRequest=");
        sb.append(errorRequest);
        sb.append(")");
        return sb.toString();
    }
}
