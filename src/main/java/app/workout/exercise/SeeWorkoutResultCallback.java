/*
 * Applies results that come back to the see-workout activity to its WorkoutViewModel, one kind of
 * result per instance. The type passed to the constructor picks a switch branch and fixes how obj
 * is cast: ActivityResult for 0 to 3, WorkoutExerciseItem for 4, and ScanIntentResult otherwise.
 * The activity's selectedExercise and selectedSuperSerie decide between super-serie and
 * plain-exercise operations, and branches 0, 1 and 4 reset both fields afterwards. View-model work
 * is mostly launched as coroutines in the view model's scope, with replaceExercise and
 * cloneExerciseLoads called directly.
 */
package app.workout.exercise;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.workout4.ApplyItemsContinuationKt;
import app.workout4.RemoveExerciseKt;
import app.workout4.RemoveSuperSerieExerciseKt;
import app.workout4.ReplaceExerciseItemKt;
import app.workout4.ScanQrCodeKt;
import app.workout4.SetSuperSerieItemsKt;
import app.workout4.SuperSerieLoadContinuationKt;
import app.workout4.SwapExercisesKt;
import app.workout4.WorkoutDataLoadContinuationKt;
import app.workout4.WorkoutViewModel;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import android.app.Activity;
import android.content.Intent;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.workout.WorkoutDataDto;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import com.zalnerix.workout.activities.SeeWorkoutActivity;

import com.journeyapps.barcodescanner.ScanIntentResult;

import kotlin.Unit;

import app.ui.ScreenComposables;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class SeeWorkoutResultCallback<O> implements ActivityResultCallback<O> {
    /**
     * The branch selector, fixed at construction. Values 0 to 4 map to their own cases, and any
     * other value is handled as a barcode scan result.
     */
    public final int type;
    /**
     * The source of the view model and the holder of the selection state that the branches consult
     * and reset.
     */
    public final SeeWorkoutActivity activity;

    public SeeWorkoutResultCallback(SeeWorkoutActivity seeWorkoutActivity, int i) {
        this.type = i;
        this.activity = seeWorkoutActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kept non-null as a sentinel in branch 4; setting it to null routes control to the swap.
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        SeeWorkoutActivity seeWorkoutActivity = this.activity;
        switch (i) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                int flag1 = SeeWorkoutActivity.$stable;
                // Throws a NullPointerException naming "this$0" if the activity reference is null;
                // each branch repeats this check before touching the activity.
                Intrinsics.checkNotNullParameter(seeWorkoutActivity, "this$0");
                // Becomes false when a needed selection is absent, which triggers the fallback
                // launch just below.
                boolean handled = true;
                // Cancelled or failed results change nothing.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    // Null when the Intent or the ADD_EXERCISES_KEY extra is absent; the method
                    // then returns with the selection kept.
                    ArrayList arrayList = intent != null ? ScreenComposables.getParcelableArrayListExtraCompat(intent, "ADD_EXERCISES_KEY", ExerciseBankItem.class) : null;
                    if (arrayList != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem = seeWorkoutActivity.selectedSuperSerie;
                        if (workoutSuperSerieItem != null) {
                            WorkoutExerciseItem workoutExerciseItem = seeWorkoutActivity.selectedExercise;
                            if (workoutExerciseItem != null) {
                                // With both a super-serie and an exercise selected, only the first
                                // returned bank item is used, as the replacement inside that
                                // super-serie. An empty list makes CollectionsKt.first throw
                                // NoSuchElementException.
                                seeWorkoutActivity.getViewModel().replaceExercise(workoutExerciseItem, (ExerciseBankItem) CollectionsKt.first(arrayList), workoutSuperSerieItem);
                            } else {
                                handled = false;
                            }
                            if (!handled) {
                                WorkoutViewModel viewModel = seeWorkoutActivity.getViewModel();
                                // With a super-serie but no selected exercise, the full list
                                // becomes the super-serie's items. The values sit in captured
                                // locals, so the coroutine still sees them after the fields are
                                // nulled.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SetSuperSerieItemsKt.SetSuperSerieItems(viewModel, workoutSuperSerieItem, arrayList, (Continuation) continuation));
                            }
                        } else {
                            WorkoutExerciseItem workoutExerciseItem2 = seeWorkoutActivity.selectedExercise;
                            if (workoutExerciseItem2 != null) {
                                WorkoutViewModel viewModel2 = seeWorkoutActivity.getViewModel();
                                ExerciseBankItem exerciseBankItem = (ExerciseBankItem) CollectionsKt.first(arrayList);
                                Intrinsics.checkNotNullParameter(exerciseBankItem, "newExercise");
                                // With a plain exercise selected, a returned list [X, Y] replaces
                                // it with X and drops Y.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ReplaceExerciseItemKt.replaceExerciseItem(viewModel2, workoutExerciseItem2, exerciseBankItem, (Continuation) continuation));
                            } else {
                                handled = false;
                            }
                            if (!handled) {
                                WorkoutViewModel viewModel3 = seeWorkoutActivity.getViewModel();
                                // With no selection at all, each returned item is passed to
                                // applyItems.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ApplyItemsContinuationKt.applyItems(viewModel3, arrayList, (Continuation) continuation));
                            }
                        }
                        seeWorkoutActivity.selectedExercise = null;
                        seeWorkoutActivity.selectedSuperSerie = null;
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ActivityResult result2 = (ActivityResult) obj;
                int flag2 = SeeWorkoutActivity.$stable;
                Intrinsics.checkNotNullParameter(seeWorkoutActivity, "this$0");
                boolean handled2 = true;
                if (result2.getResultCode() == Activity.RESULT_OK) {
                    Intent intent2 = result2.getData();
                    // The item to remove is taken from the result Intent under
                    // EXERCISE_SELECTED_KEY; selectedExercise plays no part here.
                    WorkoutExerciseItem workoutExerciseItem3 = intent2 != null ? ScreenComposables.getParcelableExtraCompat(intent2, "EXERCISE_SELECTED_KEY", WorkoutExerciseItem.class) : null;
                    if (workoutExerciseItem3 != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem2 = seeWorkoutActivity.selectedSuperSerie;
                        if (workoutSuperSerieItem2 != null) {
                            WorkoutViewModel viewModel4 = seeWorkoutActivity.getViewModel();
                            // A selected super-serie scopes the removal to it. Without one,
                            // handled2 turns false and RemoveExercise runs instead.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RemoveSuperSerieExerciseKt.RemoveSuperSerieExercise(viewModel4, workoutSuperSerieItem2, workoutExerciseItem3, (Continuation) continuation));
                        } else {
                            handled2 = false;
                        }
                        if (!handled2) {
                            WorkoutViewModel viewModel5 = seeWorkoutActivity.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RemoveExerciseKt.RemoveExercise(viewModel5, workoutExerciseItem3, (Continuation) continuation));
                        }
                    }
                }
                // Every path of branch 1 reaches this reset, so even a cancelled removal clears
                // the selection.
                seeWorkoutActivity.selectedExercise = null;
                seeWorkoutActivity.selectedSuperSerie = null;
                return;
            case 2:
                ActivityResult result3 = (ActivityResult) obj;
                int flag3 = SeeWorkoutActivity.$stable;
                Intrinsics.checkNotNullParameter(seeWorkoutActivity, "this$0");
                if (result3.getResultCode() == Activity.RESULT_OK) {
                    Intent intent3 = result3.getData();
                    // A full WorkoutDataDto under WORKOUT_SCREEN is loaded into the view model;
                    // branches 2 and 3 leave the selection alone.
                    WorkoutDataDto workoutDataDto = intent3 != null ? ScreenComposables.getParcelableExtraCompat(intent3, "WORKOUT_SCREEN", WorkoutDataDto.class) : null;
                    if (workoutDataDto != null) {
                        WorkoutViewModel viewModel6 = seeWorkoutActivity.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WorkoutDataLoadContinuationKt.workoutDataLoad(viewModel6, workoutDataDto, (Continuation) continuation));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ActivityResult result4 = (ActivityResult) obj;
                int flag4 = SeeWorkoutActivity.$stable;
                Intrinsics.checkNotNullParameter(seeWorkoutActivity, "this$0");
                if (result4.getResultCode() == Activity.RESULT_OK) {
                    Intent intent4 = result4.getData();
                    // SUPER_SERIE_ORDERED carries the super-serie handed to superSerieLoad; a
                    // cancel or an absent extra changes nothing.
                    WorkoutSuperSerieItem workoutSuperSerieItem3 = intent4 != null ? ScreenComposables.getParcelableExtraCompat(intent4, "SUPER_SERIE_ORDERED", WorkoutSuperSerieItem.class) : null;
                    if (workoutSuperSerieItem3 != null) {
                        WorkoutViewModel viewModel7 = seeWorkoutActivity.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SuperSerieLoadContinuationKt.superSerieLoad(viewModel7, workoutSuperSerieItem3, (Continuation) continuation));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Branch 4 receives the chosen exercise directly. A null obj or a missing
                // selectedExercise skips all work except the reset below.
                WorkoutExerciseItem workoutExerciseItem4 = (WorkoutExerciseItem) obj;
                int flag5 = SeeWorkoutActivity.$stable;
                Intrinsics.checkNotNullParameter(seeWorkoutActivity, "this$0");
                if (workoutExerciseItem4 != null) {
                    WorkoutExerciseItem workoutExerciseItem5 = seeWorkoutActivity.selectedExercise;
                    if (workoutExerciseItem5 != null) {
                        WorkoutSuperSerieItem workoutSuperSerieItem4 = seeWorkoutActivity.selectedSuperSerie;
                        if (workoutSuperSerieItem4 != null) {
                            // With a super-serie present, cloneExerciseLoads runs on the selected
                            // and received exercises, and no swap follows because unit is still
                            // non-null.
                            seeWorkoutActivity.getViewModel().cloneExerciseLoads(workoutSuperSerieItem4, workoutExerciseItem5, workoutExerciseItem4);
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            WorkoutViewModel viewModel8 = seeWorkoutActivity.getViewModel();
                            // With no super-serie, the selected exercise is swapped with the
                            // received one.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel8), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SwapExercisesKt.SwapExercises(viewModel8, workoutExerciseItem5, workoutExerciseItem4, (Continuation) continuation));
                        }
                    }
                }
                seeWorkoutActivity.selectedExercise = null;
                seeWorkoutActivity.selectedSuperSerie = null;
                return;
            default:
                ScanIntentResult scanResult = (ScanIntentResult) obj;
                int flag6 = SeeWorkoutActivity.$stable;
                Intrinsics.checkNotNullParameter(seeWorkoutActivity, "this$0");
                // Throws if the scan result is null, before its contents are read.
                Intrinsics.checkNotNullParameter(scanResult, "result");
                String str = scanResult.getContents();
                // isBlank treats whitespace-only text as blank, so "  " is dropped along with
                // null.
                if (str != null && !StringsKt.isBlank(str)) {
                    WorkoutViewModel viewModel9 = seeWorkoutActivity.getViewModel();
                    // The launching scope is forwarded to scanQrCode along with the view model and
                    // the scanned text.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel9), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ScanQrCodeKt.scanQrCode(scope, viewModel9, str, (Continuation) continuation));
                    return;
                }
                return;
        }
    }
}
