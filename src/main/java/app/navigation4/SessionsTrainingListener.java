/*
 * Listens for progress callbacks from the training sessions screen and turns a chosen session
 * index into navigation to the session detail destination. onCancelled finishes the host activity.
 * onProgress reads the session resume from the fragment's view model and builds the title,
 * subtitle, goal, image URL, week, day and workout id for that session. It navigates only when the
 * current destination offers the detail action.
 */
package app.navigation4;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.app.Activity;
import android.os.Bundle;

import app.ui.ScreenComposables;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutResume;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession;
import com.zalnerix.common.entities.api.training.sessions.SessionResume;
import com.zalnerix.training.R;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;

import app.workout.listeners.ProgressListener;

public final class SessionsTrainingListener implements ProgressListener {
    public final SessionsTrainingFragment fragment;

    public SessionsTrainingListener(SessionsTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancelled() {
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, in which case cancelling does nothing.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public final void onProgress(int i) {
        SessionsTrainingFragment sessionsFragment = fragment;
        // The session resume must already be loaded in the view model; a null value throws an
        // uninitialized-property exception before any navigation.
        SessionResume sessionsResume = sessionsFragment.getViewModel().sessionResume;
        if (sessionsResume == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionsResume");
            throw null;
        }
        MemberWorkoutResume memberWorkoutResume = sessionsResume.getMemberWorkoutResume();
        SessionResume sessionsResume2 = sessionsFragment.getViewModel().sessionResume;
        if (sessionsResume2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionsResume");
            throw null;
        }
        // i indexes the member workout sessions list. This lookup sits outside the try block, so
        // an out-of-range index throws to the caller instead of being logged.
        MemberWorkoutSession memberWorkoutSession = sessionsResume2.getMemberWorkoutSessions().get(i);
        try {
            NavController navController = sessionsFragment.viewHelper;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            // The title formats the session number into the resource string, so session 3 yields
            // that string with 3 filled in.
            String title = sessionsFragment.getString(R.string.NEW_TRAINING_SCREEN_SESSION_NUMBER, memberWorkoutSession.getNumberSession());
            String subtitle = sessionsFragment.getString(R.string.NEW_TRAINING_SCREEN_SESSION_DESCRIPTION);
            String goal = memberWorkoutResume.getGoal();
            int numberSessionWeek = memberWorkoutSession.getNumberSessionWeek();
            int numberSessionDay = memberWorkoutSession.getNumberSessionDay();
            String urlImageGoal = memberWorkoutResume.getUrlImageGoal();
            Intrinsics.checkNotNull(title);
            Intrinsics.checkNotNull(subtitle);
            Intrinsics.checkNotNullParameter(goal, "objective");
            NavDestination destination = navController.getCurrentDestination();

            // Navigation happens only when the current destination defines the sessionsDetail
            // action, so a call from any other destination does nothing instead of raising a
            // navigation error.
            if ((destination != null) && (destination.getAction(R.id.sessionsDetail) != null)) {
                Bundle args = new Bundle();
                args.putString("title", title);
                args.putString("subtitle", subtitle);
                args.putString("objective", goal);
                args.putString("urlWorkout", urlImageGoal);
                args.putInt("numberWeek", numberSessionWeek);
                args.putInt("numberDay", numberSessionDay);
                args.putInt("workoutId", memberWorkoutSession.getIdWorkoutHeader());
                navController.navigate(R.id.sessionsDetail, args);
            }
        } catch (Exception e) {
            ScreenComposables.logExceptionWithAttributes(e, null);
        }
    }
}
