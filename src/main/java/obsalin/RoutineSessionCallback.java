/*
 * Handles the session list's row events for one RoutineSession. onCancelled forwards a back press
 * to the host activity's dispatcher when one exists. onProgress(i) takes session i, joins its
 * warm-up, main and calm-down exercises into one list, and navigates to the exercise list with an
 * ObsaLinWorkoutInfo built from them. onProgress needs the fragment's navController to be set and
 * i to index one of the routine's sessions.
 */
package obsalin;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import com.zalnerix.common.entities.uimodel.training.ObsaLinWorkoutInfo;
import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;

import java.util.ArrayList;

import app.workout.listeners.ProgressListener;

public final class RoutineSessionCallback implements ProgressListener {
    public final ObsaLinSessionListFragment fragment;
    public final RoutineSession routineSession;

    public RoutineSessionCallback(ObsaLinSessionListFragment obsaLinSessionListFragment, RoutineSession routineSession) {
        this.fragment = obsaLinSessionListFragment;
        this.routineSession = routineSession;
    }

    @Override
    public final void onCancelled() {
        OnBackPressedDispatcher dispatcher;
        FragmentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity, and then the back press is skipped.
        if (activity != null && (dispatcher = activity.getOnBackPressedDispatcher()) != null) {
            dispatcher.onBackPressed();
        }
    }

    // Opens the exercise list with every part of the chosen session.
    @Override
    public final void onProgress(int i) {
        // i indexes getSessions() directly; there is no bounds check here.
        Session session = this.routineSession.getSessions().get(i);
        ObsaLinSessionListFragment obsaLinSessionListFragment = this.fragment;
        NavController navController = obsaLinSessionListFragment.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // The workout header id comes from this screen's navigation arguments, not from the
        // session.
        ObsaLinSessionListFragmentArgs args = obsaLinSessionListFragment.getNavArgsLazy();
        // The title is a string resource formatted with the chosen session's number.
        String title = obsaLinSessionListFragment.getString(2131953509, session.getNumberSession());
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String imageGoalBackground = this.routineSession.getImageGoalBackground();
        String urlImageGoalBackground = this.routineSession.getUrlImageGoalBackground();
        if (urlImageGoalBackground == null) {
            // A missing background URL falls back to the app's training image.
            urlImageGoalBackground = this.fragment.getSessionListViewModel().getSettingsRepository().getCustomAppRepository().getHomeImageUrl();
        }
        // The order of the three addAll calls sets the list order: with 2 warm-up, 5 main and 1
        // calm-down exercises, positions 0–1 are warm-up, 2–6 main and 7 calm-down.
        ArrayList<Exercise> arrayList = new ArrayList<>();
        arrayList.addAll(session.getWarmUpPart());
        arrayList.addAll(session.getMainPart());
        arrayList.addAll(session.getCalmDownPart());
        // The second field of the workout info is passed as an empty string.
        ObsaLinWorkoutAction layoutEntry = new ObsaLinWorkoutAction(new ObsaLinWorkoutInfo(args.idWorkoutHeader, "", title, imageGoalBackground, urlImageGoalBackground, arrayList));
        NavDestination currentDestination = navController.getCurrentDestination();
        // Checking the action on the current destination first avoids the exception navigate
        // throws when the action is unknown there; otherwise nothing happens.
        if (currentDestination != null && currentDestination.getAction(layoutEntry.getActionId()) != null) {
            navController.navigate(layoutEntry);
        }
    }
}
