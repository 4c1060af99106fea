/*
 * Reacts to five live-data streams of the workout details fragment, choosing the branch by the
 * kind fixed at construction: 0 a Boolean result, 1 an execution id, 2 loaded series data, 3 an
 * observation string, and anything else a pair of edit action and serie. Each branch reads and
 * mutates the fragment's fields directly (loading dialog, binding, ExerciseDetailsAdapter). Branch
 * 2 builds the adapter that branches 1, 3 and the default depend on; branch 1 and the default show
 * the error toast when the adapter or the emitted value is missing.
 */
package training.workoutdetails;

import action.SerieEditAction;

import trainingsession.adapters.ExerciseDetailsAdapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import databinding.FragmentWorkoutDetailsBinding;

import app.ui.DelayedDialog;

import workout.ui.ExerciseNameViewHolder;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

import tasks.FlagRunnable;

/**
 * Ui observer of the workout details; the kind selects which live data it handles.
 */
public final class WorkoutDetailsObserver implements Observer {
    /**
     * Values above 3 all fall through to the default pair-handling branch.
     */
    public final int kind;
    public final WorkoutDetailsFragment fragment;

    public WorkoutDetailsObserver(WorkoutDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Stays Unit unless a branch finds the adapter or the emitted id missing and sets it to
        // null; null means the error toast is shown.
        Unit result = Unit.INSTANCE;
        WorkoutDetailsFragment fragment = this.fragment;
        // Used only by the default branch: it copies result once a non-null serie is processed, so
        // a null serie leaves it null and triggers the toast.
        Unit handled = null;
        switch (this.kind) {
            case 0:
                {
                    boolean success = (Boolean) o;
                    // The catch turns a NullPointerException from dismissal, the activity lookup
                    // or navigation into the same toast as a false result.
                    try {
                        // The loading dialog is closed whatever the result, before navigating back
                        // or showing the error toast, so it does not outlive the validation.
                        DelayedDialog loadingDialog = fragment.pagerAdapter;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (success) {
                            ComponentActivity activity = fragment.getActivity();
                            if (activity != null) {
                                OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                                if (dispatcher != null) {
                                    // A true result leaves the screen through the activity's back
                                    // dispatcher, so registered back callbacks still run before
                                    // the default back action.
                                    dispatcher.onBackPressed();
                                }
                            }
                        } else {
                            Toast.makeText(fragment.requireContext(), 2131952882, Toast.LENGTH_SHORT).show();
                        }
                    } catch (NullPointerException e) {
                        Toast.makeText(fragment.requireContext(), 2131952882, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            case 1:
                {
                    // The cast allows null; a null id skips the lookup and ends in the toast.
                    Number executionId = (Integer) o;
                    DelayedDialog loadingDialog = fragment.pagerAdapter;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (executionId != null) {
                        int id = executionId.intValue();
                        ExerciseDetailsAdapter adapter = fragment.adapter;
                        if (adapter != null) {
                            // The execution name is copied into the adapter's exercise only when
                            // the arguments carry no historical series; with series present the id
                            // is accepted without any change.
                            if (fragment.getDetailArgs().getSeries().length == 0) {
                                Execution[] executions = adapter.executions;
                                int length = executions.length;
                                int index = 0;
                                // Linear search for the first execution with the emitted id, e.g.
                                // ids [4, 7] and id 7 set the second one's name; no match throws
                                // NoSuchElementException rather than showing the toast.
                                while (true) {
                                    if (index >= length) {
                                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                                    }
                                    Execution execution = executions[index];
                                    if (execution.getId() == id) {
                                        String name = execution.getName();
                                        adapter.exercise.setExecution(name);
                                        break;
                                    }
                                    index++;
                                }
                            }
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                    // Null only when the id or the adapter was missing; a failed lookup throws
                    // before reaching this check.
                    if (result == null) {
                        Toast.makeText(fragment.requireContext(), 2131952882, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            case 2:
                {
                    EditSerieData serieData = (EditSerieData) o;
                    FragmentWorkoutDetailsBinding binding = fragment.binding;
                    // Loading indicators are cleared before the list is rebuilt.
                    binding.progressBar.setVisibility(View.GONE);
                    fragment.binding.swipeRefresh.setRefreshing(false);
                    // Tells RecyclerView that content changes do not change its own size, so item
                    // updates skip a full relayout.
                    fragment.binding.recyclerView.setHasFixedSize(true);
                    // Editing needs both the editable flag in the arguments and the center's
                    // member-edit permission; a non-editable screen never reads the permission.
                    boolean canEdit = fragment.getDetailArgs().isEditable()
                            ? fragment.getViewModel().settingsRepository.getCenterSettingAndPermission().getCenterPermission().getCanMemberEditWorkout()
                            : false;
                    String title = fragment.getDetailArgs().getTitle();
                    Exercise exercise = fragment.getDetailArgs().getExercise();
                    Execution[] executions = fragment.getDetailArgs().getExecutions();
                    HistoricalSession[] historicalSessions = fragment.getDetailArgs().getSeries();
                    RegionalConfigurationDataSettings settings = fragment.getViewModel().settingsRepository.getRegionalConfiguration();
                    TimeZoneData timeZone = fragment.getViewModel().settingsRepository.getTimeZoneData();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // Series passed in the arguments (the view model marks them as modified) are
                    // shown without the header's add button; hidden edit components lock the rows.
                    boolean seriesFromArgs = fragment.getViewModel().modified;
                    boolean hideEditComponents = fragment.getDetailArgs().getHideEditComponents();
                    // The rows tint their add and remove buttons with the app's colours.
                    int primaryColor = fragment.getViewModel().settingsRepository.customAppRepository.primaryColorInt();
                    int buttonTextColor = fragment.getViewModel().settingsRepository.customAppRepository.buttonTextColorInt();
                    // Each emission replaces fragment.adapter with a new instance, so later
                    // branches act on the latest adapter and its editSeriesData.
                    ExerciseDetailsAdapter adapter = fragment.adapter = new ExerciseDetailsAdapter(canEdit, title, exercise,
                            executions, historicalSessions, serieData, fragment, settings, timeZone, childFragmentManager,
                            seriesFromArgs, hideEditComponents, primaryColor, buttonTextColor);
                    fragment.binding.recyclerView.setAdapter(adapter);
                    return;
                }
            case 3:
                {
                    String observation = (String) o;
                    // Both updates need an adapter; before branch 2 has built one, the observation
                    // is dropped without a toast.
                    ExerciseDetailsAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        EditSerieData serieData = adapter.editSeriesData;
                        if (serieData != null) {
                            // The text is stored even when it is null.
                            serieData.setObservation(observation);
                        }
                        ExerciseNameViewHolder observationHolder = adapter.observationsHolder;
                        if (observationHolder != null) {
                            // A null observation gives false; any string, including an empty one,
                            // gives true.
                            boolean hasObservation = observation != null ? true : false;
                            Looper mainLooper = Looper.getMainLooper();
                            // The holder update runs on the main thread 500 ms later rather than
                            // immediately.
                            new Handler(mainLooper).postDelayed(new FlagRunnable(observationHolder, hasObservation, 5), 500L);
                        }
                    }
                    return;
                }
            default:
                {
                    Pair pair = (Pair) o;
                    // The action's ordinal selects the operation: 0 replaces, 1 appends, 2
                    // removes; any other ordinal throws NoWhenBranchMatchedException.
                    SerieEditAction action = (SerieEditAction) pair.getFirst();
                    EditSerie serie = (EditSerie) pair.getSecond();
                    // A null serie skips all three operations and leaves handled null, which shows
                    // the toast.
                    if (serie != null) {
                        int ordinal = action.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Remove the serie and refresh the rows after it
                                ExerciseDetailsAdapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    EditSerieData serieData = adapter.editSeriesData;
                                    EditSerieList memberWorkoutDetails;
                                    int indexOf;
                                    // The index is taken before removal because it locates the row
                                    // to report; it is -1 when the series data or list is absent
                                    // or the serie is not in it.
                                    if (serieData != null && (memberWorkoutDetails = serieData.getMemberWorkoutDetails()) != null) {
                                        indexOf = memberWorkoutDetails.indexOf((Object) serie);
                                    } else {
                                        indexOf = -1;
                                    }
                                    if (serieData != null) {
                                        EditSerieList details = serieData.getMemberWorkoutDetails();
                                        if (details != null) {
                                            // Removal uses equality, the same match as the indexOf
                                            // lookup above.
                                            details.remove((Object) serie);
                                        }
                                    }
                                    // Without a known index the whole list is redrawn.
                                    if (indexOf < 0) {
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        // Adapter rows sit one past the series index, e.g. series
                                        // index 2 is row 3.
                                        int position = indexOf + 1;
                                        adapter.notifyItemRangeRemoved(position, 1);
                                        // Rows from the removed position onward are refreshed when
                                        // getItemCount() - 3 is at least 2, otherwise from row 1;
                                        // e.g. 6 items refresh from row 3 with count 4, while 4
                                        // items refresh from row 1 with count 2.
                                        adapter.notifyItemRangeChanged(adapter.getItemCount() - 3 >= 2 ? position : 1,
                                                adapter.getItemCount() - 2, null);
                                    }
                                } else {
                                    result = null;
                                }
                            } else {
                                // Append the serie before the trailing rows
                                ExerciseDetailsAdapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    // Measured before the add, so it reflects the count without
                                    // the new serie.
                                    boolean fewSeries = adapter.getItemCount() - 3 < 2;
                                    EditSerieData serieData = adapter.editSeriesData;
                                    if (serieData != null) {
                                        EditSerieList memberWorkoutDetails = serieData.getMemberWorkoutDetails();
                                        if (memberWorkoutDetails != null) {
                                            memberWorkoutDetails.add(serie);
                                        }
                                    }
                                    // Read after the add, so the new row is placed before the last
                                    // two rows; e.g. 5 items give position 3.
                                    int position = adapter.getItemCount() - 2;
                                    adapter.notifyItemRangeInserted(position, 1);
                                    // When there were few series before the add, every row from 1
                                    // is refreshed as well, not only the inserted one.
                                    if (fewSeries) {
                                        adapter.notifyItemRangeChanged(1, adapter.getItemCount() - 2, null);
                                    }
                                } else {
                                    result = null;
                                }
                            }
                        } else {
                            // Replace the serie with the same id
                            ExerciseDetailsAdapter adapter = fragment.adapter;
                            if (adapter != null) {
                                EditSerieData serieData = adapter.editSeriesData;
                                if (serieData != null) {
                                    EditSerieList memberWorkoutDetails = serieData.getMemberWorkoutDetails();
                                    if (memberWorkoutDetails != null) {
                                        int size = memberWorkoutDetails.size();
                                        // Only the first serie with the same id is replaced; with
                                        // no match the list is left unchanged and no toast
                                        // appears, because result stays Unit.
                                        for (int index = 0; index < size; index++) {
                                            if (memberWorkoutDetails.get(index).getId() == serie.getId()) {
                                                memberWorkoutDetails.set(index, serie);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                result = null;
                            }
                        }
                        // Null here only when the adapter was missing in the chosen operation.
                        handled = result;
                    }
                    if (handled == null) {
                        Toast.makeText(fragment.requireContext(), 2131952882, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
        }
    }
}
