/*
 * Turns exercise actions from the workout list into navigation, dialogs and view model work for a
 * WorkoutFragment. onExerciseAdded and onExerciseShared build AddOrReplaceBasicData from the
 * fragment's nav arguments. They navigate only when the current destination offers the matching
 * action. onExerciseDeleted shows the loading dialog and launches a coroutine in the view model
 * scope. The edit and move callbacks open confirmation dialogs whose listeners carry the exercise.
 * Most methods read the fragment's viewHelper, loadingUtil or view model, so they must run after
 * the fragment has set these.
 */
package app.navigation4;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.ui.DelayedDialog;
import app.workout.listeners.ExerciseActionListener;
import app.navigation3.ExerciseCompletionListener;
import app.dialog.NotEditableDialogFragment;
import app.dialog.NotEditableDialogData;
import app.training.exercise.FindExerciseInSessionListKt;
import app.training.exercise.RoutineSessionViewModel;
import weighthistory.ui.listeners.WeightHistoryAction;
import exercise.ui.ExerciseHelper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class WorkoutActionsListener implements ExerciseActionListener {
    public final WorkoutFragment fragment;

    public WorkoutActionsListener(WorkoutFragment workoutFragment) {
        this.fragment = workoutFragment;
    }


    @Override
    public final void onExerciseAdded() {
        WorkoutFragment workoutFragment = this.fragment;
        NavController navController = workoutFragment.viewHelper;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        RoutineSession routineSession = workoutFragment.getViewModel().routineSession;
        // The header id falls back to -1 when the view model has no routine session yet. The
        // constructor takes numberDay before numberWeek, and it gets no exercise here.
        AddOrReplaceBasicData addOrReplaceBasicData = new AddOrReplaceBasicData(routineSession != null ? routineSession.getIdWorkoutHeader() : -1, 3, workoutFragment.getArgs().numberDay, workoutFragment.getArgs().numberWeek, null);
        // Kind 0 with no exercise, whereas onExerciseShared builds kind 1 carrying the exercise.
        AddOrReplaceActivityAction action = new AddOrReplaceActivityAction(0, addOrReplaceBasicData);
        // With no current destination, or one without an action of this id, nothing happens. This
        // avoids the exception NavController.navigate raises for an action the current destination
        // does not know.
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            if (currentDestination.getAction(2131361948) != null) {
                navController.navigate(action);
            }
        }
    }


    @Override
    public final void onExerciseDeleted(Exercise exercise) {
        WorkoutFragment workoutFragment = this.fragment;
        DelayedDialog delayedDialog = workoutFragment.loadingUtil;
        if (delayedDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
            throw null;
        }
        // The dialog is shown before the coroutine starts and nothing here dismisses it;
        // WorkoutObserver dismisses fragment.loadingUtil when kind 1, 2 or the default branch
        // receives a value.
        delayedDialog.show();
        RoutineSessionViewModel viewModel = workoutFragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FindExerciseInSessionListKt.findExerciseInSessionList(viewModel, exercise, continuation));
    }


    @Override
    public final void onExerciseEdited(Exercise exercise) {
        WorkoutFragment workoutFragment = this.fragment;
        Context requireContext = workoutFragment.requireContext();
        FragmentManager childFragmentManager = workoutFragment.getChildFragmentManager();
        // checkNotNullExpressionValue throws if the platform call returns null, so a null manager
        // fails here rather than inside ExerciseHelper.
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Opens the cancel-exercise dialog. Its ExerciseCompletionListener holds the fragment,
        // this exercise and kind 1, so the answer acts on this exercise.
        ExerciseHelper.showCancelExerciseDialog(requireContext, childFragmentManager, new ExerciseCompletionListener(workoutFragment, exercise, 1));
    }


    @Override
    public final void onExerciseMoved(Exercise exercise) {
        WorkoutFragment workoutFragment = this.fragment;
        Context requireContext = workoutFragment.requireContext();
        FragmentManager childFragmentManager = workoutFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Opens the delete-exercise dialog, and its answer goes to a WeightHistoryAction built
        // with kind 2 for this exercise.
        ExerciseHelper.showDeleteExerciseDialog(requireContext, childFragmentManager, new WeightHistoryAction(workoutFragment, exercise, 2));
    }


    @Override
    public final void onExerciseSelected(Exercise exercise) {
        WorkoutFragment workoutFragment = this.fragment;
        // The analytics event is logged before the viewHelper check, so it is recorded even when
        // navigation then throws or is skipped.
        FirebaseAnalytics.getInstance(workoutFragment.requireContext()).logEvent("Evnt_Tab_EntrenoDetalleScreen_Ejercicio", null);
        NavController navController = workoutFragment.viewHelper;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        String str = workoutFragment.getArgs().title;
        // Handed to WorkoutDetailsData as an empty list that nothing here fills.
        ArrayList arrayList = new ArrayList<>();
        RoutineSession routineSession = workoutFragment.getViewModel().routineSession;
        ArrayList<Execution> executions = routineSession != null ? routineSession.getExecutions() : null;
        // With no session loaded, or a session whose execution list is null, an empty list is
        // passed instead, so WorkoutDetailsData never receives null executions.
        if (executions == null) {
            executions = new ArrayList<>();
        }
        NavigateToWorkoutDetailsAction action = new NavigateToWorkoutDetailsAction(new WorkoutDetailsData(exercise, str, executions, arrayList, true, false, false));
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            if (currentDestination.getAction(2131363082) != null) {
                navController.navigate(action);
            }
        }
    }


    @Override
    public final void onExerciseShared(Exercise exercise) {
        WorkoutFragment workoutFragment = this.fragment;
        NavController navController = workoutFragment.viewHelper;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // Unlike onExerciseAdded, the header id comes from the exercise itself and the exercise is
        // carried along, so no loaded session is needed.
        AddOrReplaceBasicData addOrReplaceBasicData = new AddOrReplaceBasicData(exercise.getIdWorkoutHeader(), 3, workoutFragment.getArgs().numberDay, workoutFragment.getArgs().numberWeek, exercise);
        AddOrReplaceActivityAction action = new AddOrReplaceActivityAction(1, addOrReplaceBasicData);
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            if (currentDestination.getAction(2131361948) != null) {
                navController.navigate(action);
            }
        }
    }


    @Override
    public final void onLoad() {
        // Behaves like a system back press; nothing happens when the fragment has no activity.
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
    }


    @Override
    public final void onRefresh() {
        int i = NotEditableDialogFragment.INITIAL_VALUE;
        WorkoutFragment workoutFragment = this.fragment;
        String string = workoutFragment.getString(2131953198);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = workoutFragment.getString(2131953240);
        NotEditableDialogData notEditableDialogData = new NotEditableDialogData(string, string2);
        // The dialog colour is read from the settings repository on every call, so a changed
        // primary colour shows the next time.
        int i2 = workoutFragment.getViewModel().settingsRepository.customAppRepository.primaryColorInt();
        NotEditableDialogFragment notEditableDialogFragment = new NotEditableDialogFragment();
        notEditableDialogFragment.setDialogData(notEditableDialogData);
        notEditableDialogFragment.setPrimaryColor(i2);
        // Shown in the child fragment manager, so the dialog belongs to this fragment rather than
        // to the activity.
        notEditableDialogFragment.show(workoutFragment.getChildFragmentManager(), "NOT_EDITABLE_PRESSED_DIALOG");
    }
}
