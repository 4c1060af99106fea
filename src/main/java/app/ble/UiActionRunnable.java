/*
 * Runs one deferred UI step on a screen object, chosen by the action code and applied to target,
 * which each case casts to the type it expects. Cases 1 to 13 cover video call navigation, list
 * refresh, dialog dismissal, pausing a player, swapping a loading view for content and scrolling a
 * list to a computed row. A code with no case does nothing. A target of the wrong type fails with
 * ClassCastException, a null target fails the Kotlin not-null check, and an unset binding throws
 * UninitializedPropertyAccessException unless the case catches exceptions.
 */
package app.ble;

import trainingsession.adapters.WorkoutResumeAdapter;

import databinding.ExerciseListBinding;
import databinding.ExerciseNameBinding;
import bindings.LoadDialogBinding;
import databinding.RFragmentRegisterSerieBinding;
import databinding.FragmentSelfTrainingExerciseDetailsBinding;
import databinding.FragmentSessionsTrainingBinding;


import androidx.core.os.BundleKt;


import chat.args.VideoCallActivityArgs;


import kotlin.Pair;

import app.ui.DelayedDialog;

import exercise.ui.LoadDialogFragment;
import loaddialog.LoadDialogState;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import app.ui.adapters.ParticipantsAdapter;

import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentShopProductBinding;


import workout.ui.ExerciseNameViewHolder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.chat.ui.activities.VideoCallActivity;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
import com.zalnerix.shop.ui.fragments.ShopProductFragment;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

import java.util.ArrayList;

public final class UiActionRunnable implements Runnable {
    public final int action;
    /**
     * The object the chosen case acts on; its required type depends on action, e.g. 2 needs a
     * ParticipantsAdapter and 3 a DelayedDialog.
     */
    public final Object target;

    public UiActionRunnable(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Default scroll position shared by cases 10 to 12: the list goes to the top when no
        // better row is found.
        int i = 0;
        switch (this.action) {
            // R8 merged library runnables here too (the BLE library's service-updated callback,
            // Twilio's media upload forwarder and main-thread dispatch): removed, no project code creates them.
            case 1:
                VideoCallActivity videoCallActivity = (VideoCallActivity) this.target;
                int i10 = VideoCallActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
                NavArgsLazy argsProvider = videoCallActivity.viewModel;
                // Room token and room id are read from the activity's navigation args and passed
                // to the destination under the keys roomToken and roomId.
                Bundle bundle = BundleKt.bundleOf(new Pair("roomToken", ((VideoCallActivityArgs) argsProvider.getValue()).roomToken), new Pair("roomId", ((VideoCallActivityArgs) argsProvider.getValue()).roomId));
                // isOneToOne picks the destination, the one-to-one fragment when true and the
                // general video call fragment otherwise, with the same bundle either way.
                if (((VideoCallActivityArgs) argsProvider.getValue()).isOneToOne) {
                    NavController navController = videoCallActivity.navController;
                    if (navController != null) {
                        navController.navigate(R.id.videoCallOneToOneFragment, bundle);
                        return;
                    } else {
                        // navController is a late-initialized property; if this runs before it is
                        // set, the call throws instead of navigating.
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                } else {
                    NavController navController2 = videoCallActivity.navController;
                    if (navController2 != null) {
                        navController2.navigate(R.id.videoCallFragment, bundle);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                }
            case 2:
                ParticipantsAdapter participantsAdapter = (ParticipantsAdapter) this.target;
                Intrinsics.checkNotNullParameter(participantsAdapter, "this$0");
                // Rebinds every row, since nothing here says which items changed.
                participantsAdapter.notifyDataSetChanged();
                return;
            case 3:
                DelayedDialog delayedDialog = (DelayedDialog) this.target;
                Intrinsics.checkNotNullParameter(delayedDialog, "this$0");
                delayedDialog.dismiss();
                return;
            case 4:
                PlayerExerciseComponent playerExerciseComponent = (PlayerExerciseComponent) this.target;
                int i13 = PlayerExerciseComponent.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(playerExerciseComponent, "this$0");
                // Any NullPointerException on the way to pause(), such as a view with no player
                // attached, is swallowed and the step does nothing.
                try {
                    playerExerciseComponent.playerView.getPlayer().pause();
                    return;
                } catch (NullPointerException unused) {
                    return;
                }
            case 5:
                ShopProductFragment shopProductFragment = (ShopProductFragment) this.target;
                int i14 = ShopProductFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(shopProductFragment, "this$0");
                FragmentShopProductBinding shopProductBinding = shopProductFragment.binding;
                // An unset binding throws, but a binding whose loadingView is null just returns.
                if (shopProductBinding != null) {
                    View view = shopProductBinding.loadingView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                RegisterActivityLogsInCalendarDetailsFragment registerActivityLogsInCalendarDetailsFragment = (RegisterActivityLogsInCalendarDetailsFragment) this.target;
                int i11 = RegisterActivityLogsInCalendarDetailsFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(registerActivityLogsInCalendarDetailsFragment, "this$0");
                RFragmentRegisterSerieBinding registerActivityLogsBinding = registerActivityLogsInCalendarDetailsFragment.binding;
                if (registerActivityLogsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Loading is hidden before content is shown; the binding is read again for the
                // second step, and each read throws on its own if unset.
                registerActivityLogsBinding.loadingView.setVisibility(View.GONE);
                RFragmentRegisterSerieBinding registerActivityLogsBinding2 = registerActivityLogsInCalendarDetailsFragment.binding;
                if (registerActivityLogsBinding2 != null) {
                    registerActivityLogsBinding2.contentView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                ObsaLinExerciseDetailsFragment obsaLinExerciseDetailsFragment = (ObsaLinExerciseDetailsFragment) this.target;
                int i15 = ObsaLinExerciseDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(obsaLinExerciseDetailsFragment, "this$0");
                FragmentSelfTrainingExerciseDetailsBinding obsaLinBinding = obsaLinExerciseDetailsFragment.binding;
                if (obsaLinBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same swap as the two list screens below: show the recycler, then hide the
                // loading view, checking the binding before each step.
                obsaLinBinding.recyclerObsaLinContent.setVisibility(View.VISIBLE);
                FragmentSelfTrainingExerciseDetailsBinding obsaLinBinding2 = obsaLinExerciseDetailsFragment.binding;
                if (obsaLinBinding2 != null) {
                    obsaLinBinding2.loadingView.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 8:
                ObsaLinExerciseListFragment obsaLinExerciseListFragment = (ObsaLinExerciseListFragment) this.target;
                int i16 = ObsaLinExerciseListFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(obsaLinExerciseListFragment, "this$0");
                ExerciseListBinding obsaLinBinding3 = obsaLinExerciseListFragment.binding;
                if (obsaLinBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                obsaLinBinding3.recyclerObsaLinContent.setVisibility(View.VISIBLE);
                ExerciseListBinding obsaLinBinding4 = obsaLinExerciseListFragment.binding;
                if (obsaLinBinding4 != null) {
                    obsaLinBinding4.loadingView.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 9:
                ObsaLinSessionListFragment obsaLinSessionListFragment = (ObsaLinSessionListFragment) this.target;
                int i17 = ObsaLinSessionListFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(obsaLinSessionListFragment, "this$0");
                ExerciseListBinding obsaLinBinding5 = obsaLinSessionListFragment.binding;
                if (obsaLinBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                obsaLinBinding5.recyclerObsaLinContent.setVisibility(View.VISIBLE);
                ExerciseListBinding obsaLinBinding6 = obsaLinSessionListFragment.binding;
                if (obsaLinBinding6 != null) {
                    obsaLinBinding6.loadingView.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 10:
                SessionsTrainingFragment sessionsTrainingFragment = (SessionsTrainingFragment) this.target;
                int i18 = SessionsTrainingFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(sessionsTrainingFragment, "this$0");
                FragmentSessionsTrainingBinding sessionsTrainingBinding = sessionsTrainingFragment.binding;
                if (sessionsTrainingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null adapter leaves the target at 0, the top of the list.
                WorkoutResumeAdapter workoutResumeAdapter = sessionsTrainingFragment.adapter;
                if (workoutResumeAdapter != null) {
                    i = workoutResumeAdapter.firstFinishedIndex;
                }
                // The value of firstFinishedIndex is the scroll target unchanged.
                sessionsTrainingBinding.recyclerView.scrollToPosition(i);
                return;
            case 11:
                WorkoutFragment workoutFragment = (WorkoutFragment) this.target;
                int i19 = WorkoutFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                try {
                    // All work sits inside the try, so any exception, including the
                    // uninitialized-binding one thrown below, ends the step without scrolling.
                    ArrayList list = workoutFragment.getViewModel().exercises;
                    int size = list.size();
                    int i20 = 0;
                    // First exercise that is not completed and has neither a validation nor a cancellation date
                    while (true) {
                        // Ran past the end with no match, marked as -1; an empty list lands here
                        // at once.
                        if (i20 >= size) {
                            i20 = -1;
                            break;
                        }
                        if (!((Exercise) list.get(i20)).isCompleted()) {
                            String dateValidation = ((Exercise) list.get(i20)).getDateValidation();
                            // A null or empty date counts as missing, so an unfinished exercise
                            // with either date set is still passed over.
                            if (dateValidation == null || dateValidation.length() == 0) {
                                String dateCancelation = ((Exercise) list.get(i20)).getDateCancelation();
                                if (dateCancelation == null || dateCancelation.length() == 0) {
                                    break;
                                }
                            }
                        }
                        i20++;
                    }
                    ExerciseListBinding exerciseListBinding = workoutFragment.binding;
                    if (exerciseListBinding != null) {
                        RecyclerView recyclerView = exerciseListBinding.recyclerObsaLinContent;
                        // The found index is shifted by one: a match at list index 2 scrolls to
                        // position 3, while -1 keeps the default 0.
                        if (i20 != -1) {
                            i = i20 + 1;
                        }
                        recyclerView.scrollToPosition(i);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (Exception unused2) {
                    return;
                }
            case 12:
                LoadDialogFragment loadDialogFragment = (LoadDialogFragment) this.target;
                int i21 = LoadDialogFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(loadDialogFragment, "this$0");
                try {
                    // Inside the try, so an unset binding ends the step without a crash and
                    // without scrolling.
                    LoadDialogBinding loadDialogBinding = loadDialogFragment.binding;
                    if (loadDialogBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = loadDialogBinding.recyclerView;
                    LoadDialogState loadDialogState = loadDialogFragment.state;
                    if (loadDialogState != null) {
                        // Integer division gives one row per 5 units, minus one: 20 gives 3, 7
                        // gives 0, and 3 gives -1, which the check below turns into 0; a null
                        // state also leaves 0.
                        int i22 = (loadDialogState.currentValue / 5) - 1;
                        if (i22 >= 0) {
                            i = i22;
                        }
                    }
                    recyclerView2.scrollToPosition(i);
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case 13:
                ExerciseNameViewHolder exerciseNameViewHolder = (ExerciseNameViewHolder) this.target;
                int i23 = ExerciseNameViewHolder.viewType;
                Intrinsics.checkNotNullParameter(exerciseNameViewHolder, "this$0");
                ExerciseNameBinding exerciseNameItemBinding = exerciseNameViewHolder.binding;
                // Same hide-loading, show-content swap as case 6, here on a list row's binding,
                // which is read without any check.
                exerciseNameItemBinding.loadingView.setVisibility(View.GONE);
                exerciseNameItemBinding.contentView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
