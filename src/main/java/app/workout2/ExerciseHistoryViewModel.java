/*
 * Turns an exercise's stored series into a date-grouped history, a line chart of each day's
 * strongest repetitions-by-kilograms serie, and an all-time best serie. The constructor seeds
 * uiState, exposes it read-only as uiStateFlow, sets bestSerie to zero values and then launches
 * ResetAndLaunchCoroutine in the view model scope. buildHistoryChart empties and refills the
 * shared labels, points, subtitles and barIndex, stores the finished chart in the chart field and
 * returns the grouped map. emitState then publishes historyGroups, chart and bestSerie together
 * with a message into uiState.
 */
package app.workout2;

import android.content.Context;
import android.widget.Toast;

import com.zalnerix.common.entities.uimodel.workout.HistoricalSerie;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.chart.LineChartEntry;
import app.chart.LineChartWorkoutData;
import app.ui.DateUtils;
import app.ui.ScreenComposables;
import repository.WorkoutRepository;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import model.BestSerie;
import chartdata.ChartEntry;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.media.BindingAdapters;

public final class ExerciseHistoryViewModel extends ViewModel {
    public final SettingsRepository settings;
    public final Context context;
    public final String idExercise;
    public final WorkoutRepository workoutRepository;
    /**
     * Writable state holder; emitState replaces its whole value each time instead of changing
     * fields in place.
     */
    public final MutableStateFlow uiState;
    /**
     * Read-only view of uiState, so observers can collect the state but cannot set it.
     */
    public final StateFlow uiStateFlow;
    /**
     * Read by emitState exactly as it stands at call time, so it has to be assigned before
     * emitState runs.
     */
    public List historyGroups;
    public LineChartWorkoutData chart;
    /**
     * Running record across every day that buildHistoryChart has seen; that method never resets
     * it, so it keeps the highest total across calls.
     */
    public final BestSerie bestSerie;
    /**
     * labels, points and subtitles are parallel lists that gain one entry per charted day in
     * ascending date order, and they are reversed only when the chart is built.
     */
    public final ArrayList labels;
    public final ArrayList points;
    public final ArrayList subtitles;
    /**
     * Provisional x position for the next point; each qualifying day uses it and then increments
     * it.
     */
    public int barIndex;

    public ExerciseHistoryViewModel(Context context, SettingsRepository settings, WorkoutRepository workoutRepository, String idExercise) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(idExercise, "idExercise");
        Intrinsics.checkNotNullParameter(workoutRepository, "workoutRepository");
        this.settings = settings;
        this.context = context;
        this.idExercise = idExercise;
        this.workoutRepository = workoutRepository;
        MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(new HistoricalExerciseUiState(false, null, null, null, null, false, 63));
        this.uiState = MutableStateFlow;
        this.uiStateFlow = FlowKt.asStateFlow(MutableStateFlow);
        BestSerie bestSerie = new BestSerie();
        // A zero total means the first repetitions-by-kilograms serie with a positive product
        // becomes the record.
        bestSerie.volumeValue = "0";
        bestSerie.volumeType = WorkoutVolumenType.REPETITIONS;
        bestSerie.intensityValue = "0";
        bestSerie.intensityType = WorkoutIntensityType.KILOGRAMS;
        bestSerie.total = 0.0;
        bestSerie.dateCompleted = "";
        this.bestSerie = bestSerie;
        this.labels = new ArrayList();
        this.points = new ArrayList();
        this.subtitles = new ArrayList();
        // Launched only after every field is assigned, so the coroutine never sees a half-built
        // view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetAndLaunchCoroutine(this, null));
    }

    // Groups the series by completion date and builds the chart from the best repetitions x kilograms serie of each day.
    public static final LinkedHashMap buildHistoryChart(ExerciseHistoryViewModel viewModel, List list) {
        // groups keeps insertion order, which here is the ascending date order of the sorted keys
        // below.
        LinkedHashMap groups = new LinkedHashMap();
        ArrayList labels = viewModel.labels;
        // The shared lists and barIndex are cleared first, so repeated calls rebuild the chart
        // instead of appending to the old one.
        labels.clear();
        ArrayList points = viewModel.points;
        points.clear();
        ArrayList subtitles = viewModel.subtitles;
        subtitles.clear();
        viewModel.barIndex = 0;
        // Series go into one bucket only when their dateCompleted strings are identical, so two
        // series logged at different seconds land in separate groups.
        LinkedHashMap byDate = new LinkedHashMap();
        for (Object item : list) {
            String dateCompleted = ((HistoricalSerie) item).getDateCompleted();
            Object series = byDate.get(dateCompleted);
            if (series == null) {
                series = new ArrayList();
                byDate.put(dateCompleted, series);
            }
            ((List) series).add(item);
        }
        SettingsRepository settings = viewModel.settings;
        // The TreeMap sorts keys as strings; keys in this fixed-width year-first pattern compare
        // character by character, so earlier times come first.
        Iterator iterator = new TreeMap(byDate).entrySet().iterator();
        while (iterator.hasNext()) {
            Pair[] pairs = new Pair[1];
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Iterable value = (List) entry.getValue();
            // The key is read as UTC and rewritten in the user's configured IANA time zone, so the
            // header shows local time.
            String date = DateUtils.INSTANCE.formatDate(DateUtils.INSTANCE.parseUtcDate(key, "yyyy-MM-dd'T'HH:mm:ss'Z'"), "dd/MM/yyyy HH:mm:ss", settings.getTimeZoneData().getTimeZoneByIana());
            Calendar calendar = Calendar.getInstance();
            // The local string is parsed again into a Calendar so the month, year and day can be
            // read from it.
            calendar.setTime(DateUtils.INSTANCE.parseDateWithFormat(date, "dd/MM/yyyy HH:mm:ss"));
            String monthName = DateFormatSymbols.getInstance().getMonths()[calendar.get(Calendar.MONTH)];
            // Month names come from the default locale's symbols, and their first letter is
            // capitalised for the header.
            String month = BindingAdapters.capitalize(monthName);
            int year = calendar.get(Calendar.YEAR);
            HistoryDateHeader header = new HistoryDateHeader(date, month, year);
            pairs[0] = new Pair(date, value);
            // Each header maps to a one-entry map from the formatted date to that day's series.
            groups.put(header, MapsKt.mapOf(pairs));
            String shortMonth = DateFormatSymbols.getInstance().getShortMonths()[calendar.get(Calendar.MONTH)];
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            BestSerie bestSerie = viewModel.bestSerie;
            // The per-day best starts at 0 by 0, so only a positive product can replace it; if
            // nothing qualifies, the label stays empty and the day gets no point.
            String label = "";
            String bestIntensity = "0";
            String bestVolume = "0";
            try {
                for (Object item : value) {
                    HistoricalSerie serie = (HistoricalSerie) item;
                    // Only series in repetitions and kilograms are compared, because their product
                    // is used as a training volume.
                    if (serie.getVolumeType() != WorkoutVolumenType.REPETITIONS
                            || serie.getIntensityType() != WorkoutIntensityType.KILOGRAMS) {
                        continue;
                    }
                    // Commas become dots before parsing, so "12,5" parses as 12.5.
                    double total = Double.parseDouble(serie.getVolumeValue().replace(",", "."))
                            * Double.parseDouble(serie.getIntensityValue().replace(",", "."));
                    double bestTotal = Double.parseDouble(bestVolume.replace(",", "."))
                            * Double.parseDouble(bestIntensity.replace(",", "."));
                    // On equal totals the heavier intensity wins: 10 reps at 50 kg and 5 reps at
                    // 100 kg both give 500, so 5 reps at 100 kg is kept.
                    if (total > bestTotal || (total == bestTotal
                            && Double.parseDouble(serie.getIntensityValue().replace(",", "."))
                                    > Double.parseDouble(bestIntensity.replace(",", ".")))) {
                        bestVolume = serie.getVolumeValue();
                        bestIntensity = serie.getIntensityValue();
                        String upperShortMonth = shortMonth.toUpperCase(Locale.ROOT);
                        // For day 7 and a short month of "mar", the label is "7\nMAR", which puts
                        // the day above the month.
                        label = new StringBuilder().append(day).append("\n").append(upperShortMonth).toString();
                    }
                    // Uses the same product and tie-break as the daily best, but compares against
                    // the all-time bestSerie and stores the raw UTC key as its date.
                    double recordTotal = bestSerie.total;
                    if (total > recordTotal) {
                        bestSerie.volumeValue = serie.getVolumeValue();
                        bestSerie.volumeType = serie.getVolumeType();
                        bestSerie.intensityValue = serie.getIntensityValue();
                        bestSerie.intensityType = serie.getIntensityType();
                        bestSerie.total = Double.parseDouble(serie.getVolumeValue().replace(",", "."))
                                * Double.parseDouble(serie.getIntensityValue().replace(",", "."));
                        bestSerie.dateCompleted = key;
                    } else if (total == recordTotal && Double.parseDouble(serie.getIntensityValue().replace(",", "."))
                            > Double.parseDouble(bestSerie.intensityValue.replace(",", "."))) {
                        bestSerie.volumeValue = serie.getVolumeValue();
                        bestSerie.volumeType = serie.getVolumeType();
                        bestSerie.intensityValue = serie.getIntensityValue();
                        bestSerie.intensityType = serie.getIntensityType();
                        bestSerie.total = Double.parseDouble(serie.getVolumeValue().replace(",", "."))
                                * Double.parseDouble(serie.getIntensityValue().replace(",", "."));
                        bestSerie.dateCompleted = key;
                    }
                }
            } catch (Exception e) {
                // Any parse failure stops scanning the rest of that day's series, but the best
                // found before the failure is still charted; the user sees a short toast and the
                // exception is logged.
                Toast.makeText(viewModel.context, 2131952882, Toast.LENGTH_SHORT).show();
                ScreenComposables.logExceptionWithAttributes(e, null);
            }
            // A day whose best volume is still "0" gets no point, label or subtitle, so the three
            // lists stay the same length.
            if (!Intrinsics.areEqual(bestVolume, "0")) {
                float x = viewModel.barIndex;
                float repetitions = Float.parseFloat(bestVolume.replace(",", "."));
                // The y value is intensity times repetitions, for example 8 reps at 60 kg gives
                // 480.
                float volume = Float.parseFloat(bestIntensity.replace(",", ".")) * repetitions;
                points.add(new ChartEntry(x, volume));
                // The subtitle is the repetitions, an "x", then the intensity rounded to two
                // decimals, for example "8x60".
                subtitles.add(bestVolume + "x" + ScreenComposables.formatNumber(ScreenComposables.roundTo(2, Float.parseFloat(bestIntensity.replace(",", ".")))));
                labels.add(label);
                viewModel.barIndex++;
            }
        }
        // Reversing puts the newest day first on the chart.
        List orderedLabels = CollectionsKt.reversed(labels);
        ArrayList labelList = new ArrayList(orderedLabels);
        LineChartEntry[] dataSets = new LineChartEntry[1];
        // Points are reversed the same way and then renumbered, so x runs 0..n-1 from newest to
        // oldest; for three days charted at x 0, 1, 2, the newest day ends up at x 0.
        Iterable orderedPoints = CollectionsKt.reversed(points);
        int size = CollectionsKt.collectionSizeOrDefault(orderedPoints, 10);
        ArrayList indexedPoints = new ArrayList(size);
        int index = 0;
        for (Object item : orderedPoints) {
            int nextIndex = index + 1;
            // Guards against the index wrapping to a negative value.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ChartEntry chartEntry = (ChartEntry) item;
            // This changes the same ChartEntry objects that points holds, replacing the
            // barIndex-based x.
            chartEntry.x = index;
            indexedPoints.add(chartEntry);
            index = nextIndex;
        }
        ArrayList entries = new ArrayList(indexedPoints);
        String kilogramsText = settings.getRegionalConfiguration().getKilogramsText();
        // The only data set is named with the regional kilograms text.
        dataSets[0] = new LineChartEntry(2131099726, entries, false, kilogramsText, 0.0F, 116);
        ArrayList dataSetList = CollectionsKt.arrayListOf(dataSets);
        List orderedSubtitles = CollectionsKt.reversed(subtitles);
        ArrayList subtitleList = new ArrayList(orderedSubtitles);
        Pair chartData = new Pair(dataSetList, subtitleList);
        // The chart is kept on the view model so that emitState can publish it later.
        viewModel.chart = new LineChartWorkoutData(labelList, chartData, 2131100371, 2131296256);
        return groups;
    }

    /**
     * Builds a fresh state from the current historyGroups, chart and bestSerie plus the given
     * message, so each of these must already be up to date.
     */
    public static final void emitState(ExerciseHistoryViewModel viewModel, String message) {
        viewModel.uiState.setValue(new HistoricalExerciseUiState(false, message, viewModel.historyGroups, viewModel.chart, viewModel.bestSerie, false, 32));
    }
}
