package obsalin;

import checks.NullChecks;

import routing.RouteController;
import routing.RouteDestination;

import host.BackDispatcher;
import host.HostActivity;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;
import com.zalnerix.common.entities.uimodel.training.ObsaLinWorkoutInfo;
import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;

import java.util.ArrayList;

import app.workout.listeners.ProgressListener;

/**
 * Adapter callback for one routine session: back presses and session picks.
 */
public final class RoutineSessionCallback implements ProgressListener {
    public final ObsaLinSessionListFragment fragment;
    public final RoutineSession routineSession;

    public RoutineSessionCallback(ObsaLinSessionListFragment obsaLinSessionListFragment, RoutineSession routineSession) {
        this.fragment = obsaLinSessionListFragment;
        this.routineSession = routineSession;
    }

    @Override
    public final void onBack() {
        BackDispatcher dispatcher;
        HostActivity activity = this.fragment.hostActivity();
        // Does nothing when the fragment is detached or the host has no back dispatcher.
        if (activity != null && (dispatcher = activity.backDispatcher()) != null) {
            dispatcher.dispatchBack();
        }
    }

    // Opens the exercise list with every part of the chosen session.
    @Override
    public final void onSessionSelected(int i) {
        // The index comes from the adapter; an index outside the session list throws.
        Session session = (Session) this.routineSession.getSessions().get(i);
        ObsaLinSessionListFragment obsaLinSessionListFragment = this.fragment;
        RouteController navController = obsaLinSessionListFragment.navController;
        if (navController == null) {
            NullChecks.throwUninitialized("navController");
            throw null;
        }
        ObsaLinSessionListFragmentArgs args = (ObsaLinSessionListFragmentArgs) obsaLinSessionListFragment.args.getValue();
        String title = obsaLinSessionListFragment.formatString(2131953509, session.getNumberSession());
        NullChecks.checkValue(title, "getString(...)");
        String imageGoalBackground = this.routineSession.getImageGoalBackground();
        String urlImageGoalBackground = this.routineSession.getUrlImageGoalBackground();
        if (urlImageGoalBackground == null) {
            // A missing background URL falls back to the center's default image.
            urlImageGoalBackground = this.fragment.viewModel().centerRepository.centerInfo.defaultImageUrl();
        }
        ArrayList<Exercise> arrayList = new ArrayList<>();
        // Order matters: warm-up, then main part, then calm-down is the order shown in the
        // exercise list.
        arrayList.addAll(session.getWarmUpPart());
        arrayList.addAll(session.getMainPart());
        arrayList.addAll(session.getCalmDownPart());
        LayoutEntry layoutEntry = new LayoutEntry(new ObsaLinWorkoutInfo(args.idWorkoutHeader, "", title, imageGoalBackground, urlImageGoalBackground, arrayList));
        RouteDestination currentDestination = navController.currentDestination();
        // Navigates only when the current destination has this action, so a double tap after
        // leaving the screen is ignored.
        if (currentDestination != null && currentDestination.findAction(R.id.action_go_to_obsaLinExerciseListFragment) != null) {
            navController.navigateToDirections(layoutEntry);
        }
    }
}
