/*
 * Reacts to view model updates for the session list screen, with caseIndex choosing one of three
 * handlers. Case 0 takes a RoutineSession. It hides the loader, attaches a session adapter whose
 * RoutineSessionCallback opens a session when a row is chosen, animates in the assign button and
 * the list, or shows a short toast when the session is null. Case 1 opens a confirmation dialog
 * and, after 500 ms, posts a UI action. Any other index takes a Boolean: true leaves the routine
 * and finishes the host activity, false restores the list and shows a long toast. The fragment's
 * binding or navController must be set first.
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
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;

import app.ble.UiActionRunnable;
import ui.dispatch.ActionDispatcher;

import helpers.AppHelpers;

import app.obsalin.ObsaLinSessionAdapter;

import views.RecyclerAnimations;

public final class ObsaLinSessionListObserver implements Observer {
    /**
     * 0 handles a loaded session, 1 the confirmation prompt, any other value the
     * finished/not-finished outcome.
     */
    public final int caseIndex;
    public final ObsaLinSessionListFragment fragment;

    public ObsaLinSessionListObserver(
            ObsaLinSessionListFragment obsaLinSessionListFragment, int i) {
        this.caseIndex = i;
        this.fragment = obsaLinSessionListFragment;
    }

    // Case 0 shows the loaded sessions, case 1 asks for confirmation,
    // otherwise the value tells whether the routine was finished.
    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        ObsaLinSessionListFragment obsaLinSessionListFragment = this.fragment;
        // unit is declared for every case but only case 0 sets it, to tell a loaded session from a
        // null one.
        Unit unit = null;
        switch (i) {
            case 0:
                // A value that is not a RoutineSession throws ClassCastException here.
                RoutineSession routineSession = (RoutineSession) obj;
                int i2 = ObsaLinSessionListFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(obsaLinSessionListFragment, "this$0");
                ExerciseListBinding obsaLinBinding =
                        obsaLinSessionListFragment.binding;
                if (obsaLinBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loader is hidden before the null check, so it goes away even when no session
                // arrived.
                obsaLinBinding.loadingView.setVisibility(View.GONE);
                if (routineSession != null) {
                    ExerciseListBinding obsaLinBinding2 =
                            obsaLinSessionListFragment.binding;
                    if (obsaLinBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The callback receives the same session the adapter shows, so a row index
                    // passed to onProgress picks a session from that object.
                    RoutineSessionCallback routineSessionCallback =
                            new RoutineSessionCallback(obsaLinSessionListFragment, routineSession);
                    // The custom app repository's home image URL is passed to the adapter as its
                    // default image.
                    String defaultImageUrl = obsaLinSessionListFragment.getSessionListViewModel()
                            .getSettingsRepository()
                            .getCustomAppRepository().getHomeImageUrl();
                    ObsaLinSessionAdapter obsaLinSessionAdapter =
                            new ObsaLinSessionAdapter(
                                    routineSessionCallback, routineSession, defaultImageUrl);
                    obsaLinBinding2.recyclerObsaLinContent.setAdapter(obsaLinSessionAdapter);
                    ExerciseListBinding obsaLinBinding3 =
                            obsaLinSessionListFragment.binding;
                    if (obsaLinBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = obsaLinBinding3.layoutButtonAssignRoutine;
                    Intrinsics.checkNotNullExpressionValue(view, "layoutButtonAssignRoutine");
                    // The assign button is animated in and made visible only after sessions are
                    // loaded.
                    view.startAnimation(
                            AnimationUtils.loadAnimation(
                                    view.getContext(), R.anim.n2130771981));
                    // The button is made visible only on this path, so a null session leaves it in
                    // whatever state it had.
                    view.setVisibility(View.VISIBLE);
                    ExerciseListBinding obsaLinBinding4 =
                            obsaLinSessionListFragment.binding;
                    if (obsaLinBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = obsaLinBinding4.recyclerObsaLinContent;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerObsaLinContent");
                    RecyclerAnimations.animateIn(recyclerView);
                    unit = Unit.INSTANCE;
                }
                // A null session gets a short toast, unlike the long toast on the not-finished
                // path below.
                if (unit == null) {
                    Toast.makeText(
                                    obsaLinSessionListFragment.getContext(),
                                    2131952882,
                                    Toast.LENGTH_SHORT)
                            .show();
                    break;
                }
                break;
            // The value only triggers the dialog; the getClass call on it makes a null value throw
            // NullPointerException.
            case 1:
                ((Boolean) obj).getClass();
                int i3 = ObsaLinSessionListFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(obsaLinSessionListFragment, "this$0");
                // The dialog sits on the child fragment manager under CONFIRM_DIALOG_TAG and
                // receives an ActionDispatcher built from code 12 and this fragment.
                AppHelpers.confirmDialog(
                                obsaLinSessionListFragment.requireContext(),
                                new ActionDispatcher(
                                        12, obsaLinSessionListFragment))
                        .show(obsaLinSessionListFragment.getChildFragmentManager(), "CONFIRM_DIALOG_TAG");
                // Exceptions from creating the Handler or posting the delayed action are swallowed
                // after the dialog is already shown.
                try {
                    new Handler(Looper.getMainLooper())
                            .postDelayed(
                                    new UiActionRunnable(9, obsaLinSessionListFragment),
                                    500L);
                } catch (Exception unused) {
                }
                break;
            default:
                // A null or non-Boolean value throws here, before either branch runs.
                boolean finished = ((Boolean) obj).booleanValue();
                int i4 = ObsaLinSessionListFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(obsaLinSessionListFragment, "this$0");
                if (finished) {
                    FirebaseAnalytics.getInstance(obsaLinSessionListFragment.requireContext())
                            .logEvent("View_Training_Workout02", null);
                    NavController navController =
                            obsaLinSessionListFragment.navController;
                    // An unset navController throws; throw null only matters if that helper
                    // returns.
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // The navigate call runs only while the current destination has this id, but
                    // the broadcast and finish below run either way.
                    if (currentDestination != null && 2131363292 == currentDestination.getId()) {
                        navController.navigate(R.id.action_go_to_obsaLinFragment, null);
                    }
                    // Both activity uses are guarded, so a fragment without an activity skips the
                    // broadcast and the finish.
                    Context context = obsaLinSessionListFragment.getActivity();
                    if (context != null) {
                        context.sendBroadcast(new Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"));
                    }
                    Activity activity = obsaLinSessionListFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    ExerciseListBinding obsaLinBinding5 =
                            obsaLinSessionListFragment.binding;
                    if (obsaLinBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The loader is hidden again on this path, even though case 0 may already have
                    // hidden it.
                    obsaLinBinding5.loadingView.setVisibility(View.GONE);
                    ExerciseListBinding obsaLinBinding6 =
                            obsaLinSessionListFragment.binding;
                    if (obsaLinBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = obsaLinBinding6.recyclerObsaLinContent;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerObsaLinContent");
                    RecyclerAnimations.animateIn(recyclerView2);
                    // The long toast marks the not-finished outcome, and the list stays on screen.
                    Toast.makeText(
                                    obsaLinSessionListFragment.getContext(),
                                    2131952882,
                                    Toast.LENGTH_LONG)
                            .show();
                }
                break;
        }
    }
}
