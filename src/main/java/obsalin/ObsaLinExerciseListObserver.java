/*
 * Reacts to Boolean updates for the exercise list screen, with caseIndex choosing one of two
 * handlers. With caseIndex 0, a change opens a confirmation dialog and, after 500 ms, posts a UI
 * action on the main looper. With any other index, true logs an analytics event, navigates when
 * the current destination matches, broadcasts a close intent and finishes the host activity. False
 * restores the list and shows a long toast. The fragment's navController or binding must be
 * initialised before a value reaches the second handler.
 */
package obsalin;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import databinding.ExerciseListBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.UiActionRunnable;
import ui.dispatch.ActionDispatcher;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;

import helpers.AppHelpers;

import views.RecyclerAnimations;

public final class ObsaLinExerciseListObserver implements Observer {
    /**
     * Selects the handler: 0 for the confirmation dialog, any other value for the
     * finished/not-finished handling.
     */
    public final int caseIndex;
    public final ObsaLinExerciseListFragment fragment;

    public ObsaLinExerciseListObserver(
            ObsaLinExerciseListFragment obsaLinExerciseListFragment, int i) {
        this.caseIndex = i;
        this.fragment = obsaLinExerciseListFragment;
    }

    // Case 0 asks for confirmation; otherwise the value tells whether the routine was finished.
    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        ObsaLinExerciseListFragment obsaLinExerciseListFragment = this.fragment;
        // The cast throws ClassCastException for a non-Boolean value before any handler runs.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                // Only the update itself matters here, but this call still makes a null value
                // throw NullPointerException.
                bool.getClass();
                int i2 = ObsaLinExerciseListFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(obsaLinExerciseListFragment, "this$0");
                // The confirmation dialog goes onto the child fragment manager under
                // CONFIRM_DIALOG_TAG, with an ActionDispatcher built from code 11 and this
                // fragment.
                AppHelpers.confirmDialog(
                                obsaLinExerciseListFragment.requireContext(),
                                new ActionDispatcher(
                                        11, obsaLinExerciseListFragment))
                        .show(obsaLinExerciseListFragment.getChildFragmentManager(), "CONFIRM_DIALOG_TAG");
                // A failure while posting the delayed action is swallowed; the dialog is already
                // showing at that point.
                try {
                    new Handler(Looper.getMainLooper())
                            .postDelayed(
                                    new UiActionRunnable(8, obsaLinExerciseListFragment), 500L);
                } catch (Exception unused) {
                }
                break;
            default:
                // Unboxing a null value throws here, so neither branch sees null.
                boolean finished = bool.booleanValue();
                int i3 = ObsaLinExerciseListFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(obsaLinExerciseListFragment, "this$0");
                if (finished) {
                    FirebaseAnalytics.getInstance(obsaLinExerciseListFragment.requireContext())
                            .logEvent("View_Training_Workout02", null);
                    NavController navController =
                            obsaLinExerciseListFragment.navController;
                    // Reading navController before it is set throws
                    // UninitializedPropertyAccessException; throw null only ends the block if that
                    // call returns.
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // The navigate call runs only while the current destination has this id;
                    // otherwise the close broadcast and finish still happen.
                    if (currentDestination != null && 2131363291 == currentDestination.getId()) {
                        navController.navigate(R.id.action_go_to_obsaLinFragment, null);
                    }
                    // Each activity use is guarded separately, so a fragment with no activity
                    // skips both the broadcast and the finish.
                    Context context = obsaLinExerciseListFragment.getActivity();
                    if (context != null) {
                        context.sendBroadcast(new Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"));
                    }
                    Activity activity = obsaLinExerciseListFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    ExerciseListBinding obsaLinBinding =
                            obsaLinExerciseListFragment.binding;
                    if (obsaLinBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hiding the loader before the list animates in.
                    obsaLinBinding.loadingView.setVisibility(View.GONE);
                    ExerciseListBinding obsaLinBinding2 =
                            obsaLinExerciseListFragment.binding;
                    if (obsaLinBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The recycler is looked up on a fresh read of binding, which also must not be
                    // null.
                    RecyclerView recyclerView = obsaLinBinding2.recyclerObsaLinContent;
                    Intrinsics.checkNotNullExpressionValue(
                            recyclerView, "recyclerObsaLinContent");
                    RecyclerAnimations.animateIn(recyclerView);
                    // The long toast shows a string resource and marks the path where the routine
                    // was not finished.
                    Toast.makeText(
                                    obsaLinExerciseListFragment.getContext(),
                                    2131952882,
                                    Toast.LENGTH_LONG)
                            .show();
                }
                break;
        }
    }
}
