/*
 * Handles clicks on the add-or-replace sport detail screen, with the mode passed at construction
 * deciding which click this instance serves. Mode 0 walks from the fragment to its host and on to
 * a further object, and calls it only when both steps yield a non-null value. Any other mode hides
 * the add-or-replace button bar, shows the loading view and starts a save in the fragment's view
 * model. The navigation action decides whether that is a serie save or an exercise save.
 */
package app.navigation4;

import Af.b0_2;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelKt;

import b.A_2;
import b.n_2;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;
import com.zalnerix.training.R;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment;

import databinding.FragmentAddOrReplaceSportDetailBinding;

import app.training.exercise.AddOrReplaceViewModel;
import viewmodels.SaveExerciseCoroutine;
import viewmodels.SaveSerieCoroutine;

public final class AddOrReplaceSportDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final AddOrReplaceSportDetailFragment fragment;

    @Override public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int position = AddOrReplaceSportDetailFragment.DEFAULT_POSITION;
                b0_2.v(fragment, "this$0");
                n_2 activity = fragment.H();
                // Both lookups are null-guarded, so if either yields null the click does nothing.
                if (activity != null) {
                    A_2 dispatcher = activity.c();
                    if (dispatcher != null) {
                        dispatcher.c();
                    }
                }
                return;
            }
            default: {
                int position = AddOrReplaceSportDetailFragment.DEFAULT_POSITION;
                b0_2.v(fragment, "this$0");
                FragmentAddOrReplaceSportDetailBinding binding = fragment.binding;
                if (binding == null) {
                    b0_2.d0("binding");
                    throw null;
                }
                View layoutButtonAddOrReplace = binding.layoutButtonAddOrReplace;
                b0_2.u(layoutButtonAddOrReplace, "layoutButtonAddOrReplace");
                // The bar fades out and is set to GONE (8), and the loading view is set to VISIBLE
                // (0), so the bar stops taking clicks while the save runs.
                layoutButtonAddOrReplace.startAnimation(AnimationUtils.loadAnimation(layoutButtonAddOrReplace.getContext(), R.anim.fade_out));
                layoutButtonAddOrReplace.setVisibility(8);
                FragmentAddOrReplaceSportDetailBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    b0_2.d0("binding");
                    throw null;
                }
                binding2.loadingView.setVisibility(0);
                // action 0 saves the sport as a new serie, any other action replaces the exercise's sport
                if (fragment.getNavArgs().action == 0) {
                    AddOrReplaceViewModel sportDetailViewModel = fragment.getSportDetailViewModel();
                    Sport sport = fragment.getNavArgs().newSport;
                    AddOrReplaceBasicData addOrReplaceBasicData = fragment.getNavArgs().basicData;
                    // The serie comes from the fragment's lazy holder, so it is created on first
                    // access if it was not already.
                    EditSerie serie = (EditSerie)fragment.serieLazy.getValue();
                    FragmentAddOrReplaceSportDetailBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        // The text in the edit text is read as a string at click time. It is
                        // passed, with the sport, basic data and serie, into a SaveSerieCoroutine
                        // bound to the view model's scope.
                        String text2 = String.valueOf(binding3.editText.getText());
                        b0_2.v(sport, "newSport");
                        b0_2.v(addOrReplaceBasicData, "basicData");
                        b0_2.v(serie, "editSerie");
                        b0_2.N(ViewModelKt.getViewModelScope(sportDetailViewModel), null, null, new SaveSerieCoroutine(sportDetailViewModel, sport, addOrReplaceBasicData, serie, text2, null), 3);
                    } else {
                        b0_2.d0("binding");
                        throw null;
                    }
                } else {
                    AddOrReplaceViewModel sportDetailViewModel = fragment.getSportDetailViewModel();
                    Exercise exercise = fragment.getNavArgs().basicData.getExercise();
                    // newSport is non-null in the navigation args, so only the exercise inside
                    // basicData can be missing here.
                    int sportId = fragment.getNavArgs().newSport.getId();
                    if (exercise != null) {
                        b0_2.N(ViewModelKt.getViewModelScope(sportDetailViewModel), null, null, new SaveExerciseCoroutine(sportDetailViewModel, exercise, sportId, null), 3);
                    } else {
                        // With no exercise there is nothing to save, so the selection state is
                        // updated with null instead of starting SaveExerciseCoroutine.
                        sportDetailViewModel.selectionState.update(null);
                    }
                }
                return;
            }
        }
    }

    public AddOrReplaceSportDetailClickListener(AddOrReplaceSportDetailFragment addOrReplaceSportDetailFragment, int n) {
        this.mode = n;
        this.fragment = addOrReplaceSportDetailFragment;
    }
}
