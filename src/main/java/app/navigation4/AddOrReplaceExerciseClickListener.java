/*
 * Handles two kinds of click on the exercise add-or-replace detail screen, with the constructor's
 * clickType choosing the branch. Type 0 calls c() on the dispatcher from the fragment's H() host
 * when both exist. Any other type shows the loading view and then follows the exercise view
 * model's action. With action 0 it builds an AddExerciseStatusCoroutine from the workout header,
 * exercise id, day and week. Otherwise it builds a LaunchExerciseReplacementCheck, or sends
 * h(null) to the shared events when no exercise is set.
 */
package app.navigation4;

import Af.b0_2;

import android.view.View;

import androidx.lifecycle.V_2;

import b.A_2;

import databinding.AddOrReplaceExerciseDetailBinding;

import app.training.exercise.AddExerciseStatusCoroutine;
import app.training.exercise.AddOrReplaceExerciseViewModel;
import app.training.exercise.LaunchExerciseReplacementCheck;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseDetailFragment;

public final class AddOrReplaceExerciseClickListener implements View.OnClickListener {
    /**
     * 0 is the H()/c() branch. Any other value, not only 1, submits.
     */
    public final int clickType;
    public final AddOrReplaceExerciseDetailFragment fragment;

    public AddOrReplaceExerciseClickListener(AddOrReplaceExerciseDetailFragment addOrReplaceExerciseDetailFragment, int clickType) {
        this.clickType = clickType;
        this.fragment = addOrReplaceExerciseDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                int i = AddOrReplaceExerciseDetailFragment.$stable;
                b0_2.v(this.fragment, "this$0");
                b.n_2 host = this.fragment.H();
                // A missing host or dispatcher makes the click a no-op.
                if (host != null) {
                    A_2 dispatcher = host.c();
                    if (dispatcher != null) {
                        dispatcher.c();
                    }
                }
                return;
            default:
                int i2 = AddOrReplaceExerciseDetailFragment.$stable;
                b0_2.v(this.fragment, "this$0");
                AddOrReplaceExerciseDetailBinding addOrReplaceExerciseDetailBinding = this.fragment.binding;
                // When binding is null, d0 gets the field name and the code throws, so the loading
                // view is never reached.
                if (addOrReplaceExerciseDetailBinding == null) {
                    b0_2.d0("binding");
                    throw null;
                }
                // Only the loading view changes here. Unlike the activity screen, no button layout
                // is hidden or animated.
                addOrReplaceExerciseDetailBinding.loadingView.setVisibility(0);
                if (this.fragment.getExerciseViewModel().action == 0) {
                    AddOrReplaceExerciseViewModel sharedViewModel = this.fragment.getSharedViewModel();
                    int id2 = this.fragment.getExerciseViewModel().newExercise.getId();
                    int idWorkoutHeader = this.fragment.getExerciseViewModel().basicData.getIdWorkoutHeader();
                    int numberDay = this.fragment.getExerciseViewModel().basicData.getNumberDay();
                    int numberWeek = this.fragment.getExerciseViewModel().basicData.getNumberWeek();
                    // The argument order is the workout header id first, then the new exercise id,
                    // day number and week number.
                    b0_2.N(V_2.f(sharedViewModel), null, null, new AddExerciseStatusCoroutine(sharedViewModel, idWorkoutHeader, id2, numberDay, numberWeek, null), 3);
                    return;
                }
                AddOrReplaceExerciseViewModel sharedViewModel2 = this.fragment.getSharedViewModel();
                Exercise exerciseRequest = this.fragment.getExerciseViewModel().basicData.getExercise();
                int id3 = this.fragment.getExerciseViewModel().newExercise.getId();
                // With no exercise in the basic data, nothing is checked. events gets h(null) and
                // the loading view stays visible.
                if (exerciseRequest != null) {
                    b0_2.N(V_2.f(sharedViewModel2), null, null, new LaunchExerciseReplacementCheck(sharedViewModel2, exerciseRequest, id3, null), 3);
                    return;
                }
                sharedViewModel2.events.h(null);
                return;
        }
    }
}
