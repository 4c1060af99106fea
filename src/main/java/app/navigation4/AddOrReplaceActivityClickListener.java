/*
 * Handles two kinds of click on the activity add-or-replace detail screen, with the clickType set
 * at construction choosing the branch. Type 0 gets a host from the fragment's H() and, when there
 * is one, calls c() on what its c() returns. Any other type submits: it hides the button layout
 * and shows the loading view. Then the activity view model's action picks between a
 * SaveActivityCoroutine and a LaunchActivityReplacementCheck, each passed to b0_2.N with the
 * shared view model. All values are read from the fragment at click time, so its binding must
 * exist before a submit click.
 */
package app.navigation4;

import Af.b0_2;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.V_2;

import b.A_2;

import databinding.AddOrReplaceActivityDetailBinding;

import app.training.exercise.AddOrReplaceViewModel;
import training.LaunchActivityReplacementCheck;
import training.SaveActivityCoroutine;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment;

public final class AddOrReplaceActivityClickListener implements View.OnClickListener {
    /**
     * 0 selects the H()/c() branch. Every other value, not only 1, selects submit.
     */
    public final int clickType;
    public final AddOrReplaceActivityDetailFragment fragment;

    public AddOrReplaceActivityClickListener(AddOrReplaceActivityDetailFragment addOrReplaceActivityDetailFragment, int clickType) {
        this.clickType = clickType;
        this.fragment = addOrReplaceActivityDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                int i = AddOrReplaceActivityDetailFragment.$stable;
                b0_2.v(this.fragment, "this$0");
                // Either link may be null. In that case the click does nothing and returns.
                b.n_2 host = this.fragment.H();
                if (host != null) {
                    A_2 dispatcher = host.c();
                    if (dispatcher != null) {
                        dispatcher.c();
                    }
                }
                return;
            default:
                int i2 = AddOrReplaceActivityDetailFragment.$stable;
                b0_2.v(this.fragment, "this$0");
                AddOrReplaceActivityDetailBinding addOrReplaceActivityDetailBinding = this.fragment.binding;
                // binding is read from the fragment again at each use. When it is null, d0 gets
                // the field name and the code throws rather than go on, so no view is touched.
                if (addOrReplaceActivityDetailBinding == null) {
                    b0_2.d0("binding");
                    throw null;
                }
                View buttonLayout = addOrReplaceActivityDetailBinding.layoutButtonAddOrReplace;
                b0_2.u(buttonLayout, "layoutButtonAddOrReplace");
                // The layout starts the animation resource and is then set to View.GONE (8), so it
                // takes no further clicks.
                buttonLayout.startAnimation(AnimationUtils.loadAnimation(buttonLayout.getContext(), 2130771980));
                buttonLayout.setVisibility(8);
                AddOrReplaceActivityDetailBinding addOrReplaceActivityDetailBinding2 = this.fragment.binding;
                if (addOrReplaceActivityDetailBinding2 == null) {
                    b0_2.d0("binding");
                    throw null;
                }
                // 0 is View.VISIBLE. This listener never hides the loading view again on any path
                // below.
                addOrReplaceActivityDetailBinding2.loadingView.setVisibility(0);
                // An action of 0 saves the new activity. Any other value runs the replacement
                // check for the new activity's id.
                if (this.fragment.getActivityViewModel().action == 0) {
                    AddOrReplaceViewModel sharedViewModel = this.fragment.getSharedViewModel();
                    Activity activity = this.fragment.getActivityViewModel().newActivity;
                    AddOrReplaceBasicData addOrReplaceBasicData = this.fragment.getActivityViewModel().basicData;
                    // The cast takes whatever editSerie holds at the moment of the click.
                    EditSerie editSerie = (EditSerie) this.fragment.editSerie.getValue();
                    AddOrReplaceActivityDetailBinding addOrReplaceActivityDetailBinding3 = this.fragment.binding;
                    if (addOrReplaceActivityDetailBinding3 == null) {
                        b0_2.d0("binding");
                        throw null;
                    }
                    // String.valueOf turns the editor's text into a plain String. A null text
                    // would become the string "null".
                    String string = String.valueOf(addOrReplaceActivityDetailBinding3.editText.getText());
                    b0_2.v(activity, "newActivity");
                    b0_2.v(addOrReplaceBasicData, "basicData");
                    b0_2.v(editSerie, "editSerie");
                    // The activity, basic data, series and text are captured now, so edits made
                    // after the click don't reach this save.
                    b0_2.N(V_2.f(sharedViewModel), null, null, new SaveActivityCoroutine(sharedViewModel, activity, addOrReplaceBasicData, editSerie, string, null), 3);
                    return;
                }
                AddOrReplaceViewModel sharedViewModel2 = this.fragment.getSharedViewModel();
                Exercise exerciseRequest = this.fragment.getActivityViewModel().basicData.getExercise();
                int id2 = this.fragment.getActivityViewModel().newActivity.getId();
                // If the basic data has no exercise, no check is built and the shared view model's
                // events receives h(null) instead.
                if (exerciseRequest != null) {
                    b0_2.N(V_2.f(sharedViewModel2), null, null, new LaunchActivityReplacementCheck(sharedViewModel2, exerciseRequest, id2, null), 3);
                    return;
                }
                sharedViewModel2.events.h(null);
                return;
        }
    }
}
