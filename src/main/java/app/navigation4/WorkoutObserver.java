/*
 * One Observer type serves four observed values of a WorkoutFragment, chosen by kind. Kind 0
 * builds the exercise list from a list of exercises. Kind 1 reacts to a status code. Kind 2 and
 * any other kind apply one updated exercise to the list. Kinds other than 0 first dismiss the
 * fragment's loadingUtil, the same dialog the listeners show before their coroutines start. Kind 0
 * stores its adapter in historyAdapter, and the update kinds write into it, so an update that
 * arrives before any list has been built finds no adapter.
 */
package app.navigation4;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.ResultScreenFragment;
import app.ble.UiActionRunnable;
import recycler.RecyclerViewUtils;
import app.ui.adapter.ExerciseListHeaderData;
import app.ui.DelayedDialog;
import ui.dispatch.ActionDispatcher;
import databinding.ExerciseListBinding;
import trainingsession.adapters.WorkoutPartsAdapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutObserver implements Observer {
    /**
     * Fixed at construction and picks the branch of onChanged; any value other than 0, 1 or 2
     * takes the default branch.
     */
    public final int kind;
    public final WorkoutFragment fragment;

    public WorkoutObserver(WorkoutFragment workoutFragment, int i) {
        this.kind = i;
        this.fragment = workoutFragment;
    }


    @Override
    public final void onChanged(Object obj) {
        // Used only in the default branch, as the non-null marker of a successful update.
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        WorkoutFragment workoutFragment = this.fragment;
        // stays null when no exercise could be applied, which shows an error toast
        Unit unit2 = null;
        switch (i) {
            case 0:
                ArrayList<Exercise> it = (ArrayList) obj;
                // These Intrinsics checks throw on a null value, so a null list stops the branch
                // before any view is touched.
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "exercises");
                ExerciseListBinding exerciseListBinding = workoutFragment.binding;
                if (exerciseListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loading spinner and the pull-to-refresh indicator both stop
                // once any list arrives, even an empty one.
                exerciseListBinding.progress.setVisibility(View.GONE);
                ExerciseListBinding exerciseListBinding2 = workoutFragment.binding;
                if (exerciseListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                exerciseListBinding2.swipeRefresh.setRefreshing(false);
                // The edit permission is read on each emission, so every new adapter reflects the
                // current setting.
                boolean z = workoutFragment.getViewModel().settingsRepository.getCenterSettingAndPermission().getCenterPermission().getCanMemberEditWorkout();
                String str = workoutFragment.getArgs().title;
                String str2 = workoutFragment.getArgs().subtitle;
                String str3 = workoutFragment.getArgs().objective;
                String str4 = workoutFragment.getArgs().urlWorkout;
                RoutineSession routineSession = workoutFragment.getViewModel().routineSession;
                // The header takes its four strings from the nav args and its background image
                // from the session, or null when no session is loaded.
                ExerciseListHeaderData exerciseListHeaderData = new ExerciseListHeaderData(str, str2, str3, str4, routineSession != null ? routineSession.getUrlImageGoalBackground() : null);
                RegionalConfigurationDataSettings regionalConfigurationDataSettings = workoutFragment.getViewModel().settingsRepository.getRegionalConfiguration();
                int i3 = workoutFragment.getViewModel().settingsRepository.getPersonalData().getId();
                CentersData center = workoutFragment.getViewModel().settingsRepository.getCenterSettingAndPermission().getCenter();
                // centerId falls back to 0 when no center is set.
                int centerId = center != null ? center.getId() : 0;
                String memberName = workoutFragment.getViewModel().settingsRepository.getPersonalData().getName();
                WorkoutActionsListener actionsListener = workoutFragment.actionsListener;
                // Each emission builds a new adapter instead of updating the old one. The adapter
                // gets the fragment's actionsListener, so row actions reach
                // WorkoutActionsListener.
                WorkoutPartsAdapter workoutPartsAdapter2 = new WorkoutPartsAdapter(z, exerciseListHeaderData, it, actionsListener, regionalConfigurationDataSettings, false, false, i3, centerId, memberName);
                workoutFragment.historyAdapter = workoutPartsAdapter2;
                ExerciseListBinding exerciseListBinding3 = workoutFragment.binding;
                if (exerciseListBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                exerciseListBinding3.recyclerWorkout.setAdapter(workoutPartsAdapter2);
                ExerciseListBinding exerciseListBinding4 = workoutFragment.binding;
                if (exerciseListBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerWorkout = exerciseListBinding4.recyclerWorkout;
                Intrinsics.checkNotNullExpressionValue(recyclerWorkout, "recyclerWorkout");
                // prepare runs after setAdapter on every emission.
                RecyclerViewUtils.prepare(recyclerWorkout);
                ExerciseListBinding exerciseListBinding5 = workoutFragment.binding;
                if (exerciseListBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // emptyView is shown only when the first session is not pending and the loaded
                // session has at least one session. In that case UiActionRunnable kind 11 also
                // runs on the main looper 300 ms later. A pending first session, for example,
                // gives GONE whatever the sessions hold.
                int i4 = View.GONE;
                if (!workoutFragment.getViewModel().isFirstSessionPending()) {
                    RoutineSession routineSession2 = workoutFragment.getViewModel().routineSession;
                    List<Session> sessions = routineSession2 != null ? routineSession2.getSessions() : null;
                    if (sessions != null && !sessions.isEmpty()) {
                        new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(11, workoutFragment), 300L);
                        i4 = View.VISIBLE;
                    }
                }
                exerciseListBinding5.emptyView.setVisibility(i4);
                return;
            case 1:
                int intValue = (Integer) obj;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                DelayedDialog delayedDialog = workoutFragment.loadingUtil;
                if (delayedDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
                    throw null;
                }
                delayedDialog.dismiss();
                // Status 200 leaves the screen through the back dispatcher, and 400 shows the
                // result screen over the hidden list. Any other code, such as 500, finishes the
                // whole activity.
                if (intValue != 200) {
                    if (intValue != 400) {
                        Activity activity = workoutFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        ExerciseListBinding exerciseListBinding6 = workoutFragment.binding;
                        if (exerciseListBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // INVISIBLE hides the list but keeps its layout space
                        // under the result screen.
                        exerciseListBinding6.recyclerWorkout.setVisibility(View.INVISIBLE);
                        // Every constructor parameter is left at its default, so every field is
                        // filled by the setters below.
                        ResultData resultData = new ResultData();
                        resultData.setTitle(workoutFragment.getString(2131952666));
                        resultData.setSubtitle(workoutFragment.getString(2131953238));
                        resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                        resultData.setText1(workoutFragment.getString(2131952860));
                        // The second text depends on whether the member may assign workouts.
                        resultData.setText2(workoutFragment.getString(workoutFragment.getViewModel().settingsRepository.getCenterSettingAndPermission().getCenterPermission().getCanMemberAssignWorkout() ? 2131953230 : 2131953231));
                        resultData.setLevel(LevelResultScreen.SUCCESS);
                        // One dispatcher of kind 13 serves both the first button and the close
                        // action, so both lead to the same handling.
                        ActionDispatcher actionDispatcher = new ActionDispatcher(13, workoutFragment);
                        resultData.setListener1(actionDispatcher);
                        resultData.setCloseAction(actionDispatcher);
                        ResultScreenFragment resultScreenFragment = new ResultScreenFragment();
                        resultScreenFragment.resultData = resultData;
                        // Shown in the child fragment manager with an empty tag.
                        resultScreenFragment.show(workoutFragment.getChildFragmentManager(), "");
                    }
                } else {
                    ComponentActivity activity2 = workoutFragment.getActivity();
                    if (activity2 != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity2.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                }
                return;
            case 2:
                Exercise exercise = (Exercise) obj;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                DelayedDialog delayedDialog2 = workoutFragment.loadingUtil;
                if (delayedDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
                    throw null;
                }
                delayedDialog2.dismiss();
                // A null exercise skips the update and leaves unit2 null, which leads to the toast
                // below.
                if (exercise != null) {
                    WorkoutPartsAdapter workoutPartsAdapter3 = workoutFragment.historyAdapter;
                    // A missing adapter is skipped silently here; unlike the default branch, kind
                    // 2 shows no toast in that case.
                    if (workoutPartsAdapter3 != null) {
                        workoutPartsAdapter3.updateExercise(exercise);
                    }
                    // The delayed UiActionRunnable kind 11 is scheduled on each non-null update
                    // unless the first session is pending, without the sessions check that kind 0
                    // makes.
                    if (!workoutFragment.getViewModel().isFirstSessionPending()) {
                        new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(11, workoutFragment), 300L);
                    }
                    unit2 = Unit.INSTANCE;
                }
                if (unit2 == null) {
                    // The toast text is given as a string resource id straight to makeText.
                    Toast.makeText(workoutFragment.getContext(), 2131952882, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                Exercise exercise2 = (Exercise) obj;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                DelayedDialog delayedDialog3 = workoutFragment.loadingUtil;
                if (delayedDialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingUtil");
                    throw null;
                }
                delayedDialog3.dismiss();
                // unit2 ends non-null only when both the exercise and historyAdapter are present;
                // a null exercise or an adapter not yet built both lead to the toast.
                if (exercise2 != null) {
                    WorkoutPartsAdapter workoutPartsAdapter4 = workoutFragment.historyAdapter;
                    if (workoutPartsAdapter4 != null) {
                        workoutPartsAdapter4.updateExercise(exercise2);
                    } else {
                        unit = null;
                    }
                    unit2 = unit;
                }
                if (unit2 == null) {
                    Toast.makeText(workoutFragment.getContext(), 2131952882, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
