/*
 * Reacts to Boolean updates for the exercise details screen, with caseIndex choosing one of two
 * handlers. With caseIndex 0, a change opens a confirmation dialog and, 500 ms later, posts a UI
 * action on the main thread. With any other index, true logs an analytics event, navigates when
 * the current destination matches, broadcasts a close intent and finishes the host activity. False
 * hides the loader, animates the content list back in and shows a long toast. The second handler
 * needs the fragment's navController or binding to be set before values arrive.
 */
package obsalin;

import checks.NullChecks;

import routing.RouteController;
import routing.RouteDestination;

import bindings.SelfTrainingBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.UiActionRunnable;
import ui.dispatch.ActionDispatcher;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;

import helpers.AppHelpers;

import views.RecyclerAnimations;

public final class ObsaLinExerciseDetailsObserver implements Observer {
    /**
     * 0 selects the confirmation handler; every other value selects the finished/not-finished
     * handler.
     */
    public final int caseIndex;
    public final ObsaLinExerciseDetailsFragment fragment;

    public ObsaLinExerciseDetailsObserver(
            ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment, int i) {
        this.caseIndex = i;
        this.fragment = obsaLinExerciseDetailsFragment;
    }

    // Case 0 asks for confirmation; otherwise the value tells whether the routine was finished.
    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment = this.fragment;
        // A value of another type throws ClassCastException here, before either handler runs.
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                // The value is otherwise unused; this call makes a null value throw
                // NullPointerException before the dialog opens.
                bool.getClass();
                int i2 = ObsaLinExerciseDetailsFragment.DEFAULT_INT;
                NullChecks.checkParameter(obsaLinExerciseDetailsFragment, "this$0");
                // The dialog is shown through the fragment's child manager under
                // CONFIRM_DIALOG_TAG and gets an ActionDispatcher built from code 10 and this
                // fragment.
                AppHelpers.confirmDialog(
                                obsaLinExerciseDetailsFragment.requireHostContext(),
                                new ActionDispatcher(
                                        10, obsaLinExerciseDetailsFragment))
                        .showDialog(obsaLinExerciseDetailsFragment.childManager(), "CONFIRM_DIALOG_TAG");
                // Any exception from creating the Handler or posting is ignored, and the dialog
                // shown above stays up.
                try {
                    new Handler(Looper.getMainLooper())
                            .postDelayed(
                                    new UiActionRunnable(7, obsaLinExerciseDetailsFragment),
                                    500L);
                } catch (Exception unused) {
                }
                break;
            default:
                // Unboxing throws on null, so a null value never reaches either branch.
                boolean finished = bool.booleanValue();
                int i3 = ObsaLinExerciseDetailsFragment.DEFAULT_INT;
                NullChecks.checkParameter(obsaLinExerciseDetailsFragment, "this$0");
                if (finished) {
                    FirebaseAnalytics.getInstance(obsaLinExerciseDetailsFragment.requireHostContext())
                            .logEvent("View_Training_Workout02", null);
                    RouteController navController =
                            obsaLinExerciseDetailsFragment.navController;
                    // An unset navController throws here; if throwUninitialized ever returned,
                    // throw null would still end the call with a NullPointerException.
                    if (navController == null) {
                        NullChecks.throwUninitialized("navController");
                        throw null;
                    }
                    RouteDestination currentDestination = navController.currentDestination();
                    // Navigation happens only from the destination with this id; from anywhere
                    // else it is skipped, but the broadcast and finish below still run.
                    if (currentDestination != null && 2131363288 == currentDestination.id) {
                        navController.navigateToAction(R.id.action_go_to_obsaLinFragment, null);
                    }
                    // The host activity is looked up for each use, and each use is skipped when it
                    // is null, so a detached fragment neither broadcasts nor finishes.
                    Context context = obsaLinExerciseDetailsFragment.hostActivity();
                    if (context != null) {
                        context.sendBroadcast(new Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"));
                    }
                    Activity activity = obsaLinExerciseDetailsFragment.hostActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    SelfTrainingBinding obsaLinBinding =
                            obsaLinExerciseDetailsFragment.binding;
                    if (obsaLinBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // 8 is View.GONE, which hides the loader before the list is animated back in.
                    obsaLinBinding.loadingView.setVisibility(8);
                    SelfTrainingBinding obsaLinBinding2 =
                            obsaLinExerciseDetailsFragment.binding;
                    if (obsaLinBinding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = obsaLinBinding2.recyclerObsaLinContent;
                    NullChecks.checkValue(
                            recyclerView, "recyclerObsaLinContent");
                    RecyclerAnimations.animateIn(recyclerView);
                    // Duration 1 is Toast.LENGTH_LONG; the text comes from a string resource id.
                    Toast.makeText(
                                    obsaLinExerciseDetailsFragment.hostContext(),
                                    2131952882,
                                    1)
                            .show();
                }
                break;
        }
    }
}
