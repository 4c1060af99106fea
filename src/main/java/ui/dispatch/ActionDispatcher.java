/*
 * Routes UI callbacks from adapters, week selectors, option dialogs and dismissals to a single
 * fragment, choosing behaviour by the integer kind fixed at construction. The same kind means a
 * different fragment in each callback: onAction, onDismiss and onOptionSelected switch on it
 * separately and cast target to the class each branch expects, so a mismatched pairing throws
 * ClassCastException when the callback fires. Most branches either leave the screen through the
 * host activity or show a loading state and start view-model work in viewModelScope. onDaySelected
 * ignores kind entirely.
 */
package ui.dispatch;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.Fragment;

import app.account.DeleteAccountViewModel;
import app.account.LogoutHandler;
import app.account.usecase.SettingsRepository;
import app.chat.ui.CallbackObserver;
import app.dialog.DismissListener;
import app.dialog.OptionSelectListener;
import app.dialog.ResultActionListener;
import app.dispatch2.SwitchDispatchLambda;
import app.training.exercise.EditSeriesViewModel;
import exercise.ExerciseOptionCoroutine;
import app.ui.DelayedDialog;
import app.ui.common.CalendarWeekSelectorListener;
import java.util.Date;
import app.video.ChatMessageType;
import app.video.ChatStatus;
import app.video.ChatViewModel;
import video.ScheduledVideoCallCoroutine;
import video.ScheduledVideoCallViewModel;
import kotlin.jvm.internal.Intrinsics;

import auth.ChangePasswordViewModel;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import health.adapters.AdapterListener;

import induction.InductionAssistantCoroutine;
import induction.assistant.InductionAssistantViewModel;


import databinding.ExerciseListBinding;
import databinding.FragmentSelfTrainingExerciseDetailsBinding;

import databinding.FragmentDeleteAccountSettingsBinding;

import auth.LoginScreenDestination;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.chat.ui.fragments.ConversationFragment;
import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment;
import com.zalnerix.chat.ui.fragments.VideoCallFragment;
import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment;
import com.zalnerix.diet.ui.fragments.DietLOPDFragment;
import com.zalnerix.diet.ui.fragments.GenerateDietFragment;
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment;
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment;
import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment;
import com.zalnerix.login.fragment.CreateNewPasswordFragment;
import com.zalnerix.settings.ui.DataAccessSettingsFragment;
import com.zalnerix.settings.ui.DataDownloadSettingsFragment;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

/**
 * Shared listener that routes each callback to the fragment chosen by {@code kind}.
 */
public final class ActionDispatcher implements AdapterListener, CalendarWeekSelectorListener, OptionSelectListener, DismissListener, ResultActionListener {
    /**
     * Picks the branch in each switch; a value with no matching case falls to that switch's
     * default, so an unknown kind is handled as the last fragment type.
     */
    public final int kind;
    /**
     * Receiver of every routed call; it must be the fragment class that the chosen kind expects in
     * whichever callback is invoked.
     */
    public final Fragment target;

    /**
     * Nothing is checked here; a wrong kind and target pairing only fails later, inside a
     * callback.
     */
    public ActionDispatcher(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0 to 12 each name a specific fragment; any other value runs the WorkoutFragment
     * branch, which finishes its activity.
     */
    @Override
    public void onAction() {
        switch (this.kind) {
            case 0:
                ScheduledVideoCallFragment scheduledVideoCallFragment = (ScheduledVideoCallFragment) this.target;
                int defaultIndex = ScheduledVideoCallFragment.DEFAULT_INDEX;
                ScheduledVideoCallViewModel videoCallViewModel = scheduledVideoCallFragment.getViewModel();
                String idService = scheduledVideoCallFragment.getArgs().args.getIdService();
                // Missing service ids become empty strings, so the coroutine receives non-null ids
                // even when the navigation arguments lack them.
                if (idService == null) {
                    idService = "";
                }
                String idScheduleService = scheduledVideoCallFragment.getArgs().args.getIdScheduleService();
                String scheduleServiceId = idScheduleService != null ? idScheduleService : "";
                // Launched with the default context and start.
                BuildersKt.launch(ViewModelKt.getViewModelScope(videoCallViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduledVideoCallCoroutine(videoCallViewModel, idService, scheduleServiceId));
                return;
            case 1:
                GenerateDietFragment generateDietFragment = (GenerateDietFragment) this.target;
                int zeroIndex = GenerateDietFragment.ZERO_INDEX;
                generateDietFragment.generateDiet();
                return;
            case 2:
                ManualRegisterWeightFragment manualRegisterWeightFragment = (ManualRegisterWeightFragment) this.target;
                int defaultFlag = ManualRegisterWeightFragment.DEFAULT_FLAG;
                manualRegisterWeightFragment.validateFields();
                return;
            case 3:
                InductionAssistantListFragment listViewModel = (InductionAssistantListFragment) this.target;
                int defaultValue = InductionAssistantListFragment.DEFAULT_VALUE;
                // Observes the task list with the view lifecycle owner before starting the load,
                // so the loaded tasks reach this screen; LiveData drops the observer when that
                // view is destroyed.
                listViewModel.getViewModel().tasks.observe(listViewModel.getViewLifecycleOwner(), new CallbackObserver(new SwitchDispatchLambda(24, listViewModel)));
                InductionAssistantViewModel inductionViewModel = listViewModel.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(inductionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InductionAssistantCoroutine(inductionViewModel));
                return;
            case 4:
                InductionBookingDetailFragment bookingDetailFragment = (InductionBookingDetailFragment) this.target;
                // Logs the schedule-meeting tap with no parameters before navigating back.
                FirebaseAnalytics.getInstance(bookingDetailFragment.requireContext()).logEvent("Evnt_Btn_ScheduleMeeting", null);
                FragmentActivity bookingHost = bookingDetailFragment.getActivity();
                // A fragment detached from its activity gets null here, and the tap then only logs
                // the event.
                if (bookingHost != null) {
                    OnBackPressedDispatcher control = bookingHost.getOnBackPressedDispatcher();
                    if (control != null) {
                        control.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                CreateNewPasswordFragment binding = (CreateNewPasswordFragment) this.target;
                int passwordDefaultValue = CreateNewPasswordFragment.DEFAULT_VALUE;
                ChangePasswordViewModel loginViewModel = (ChangePasswordViewModel) binding.viewModelLazy.getValue();
                SettingsRepository settingsRepository = loginViewModel.settingsRepository;
                // Login continues to TERMS_CONDITION unless the terms are accepted and, when the
                // centre has biometric consent active, that consent has been answered. For
                // example, accepted terms with active but unanswered biometrics still go to
                // TERMS_CONDITION.
                boolean acceptedLOPD = settingsRepository.getMemberPreferences().getTerms().isAcceptedLOPD();
                // Setting this LiveData value is what drives navigation; setValue must run on the
                // main thread.
                MutableLiveData nextScreen = loginViewModel.destination;
                if (acceptedLOPD && (!settingsRepository.getCenterSettingAndPermission().getCenterSetting().isActiveBiometricLOPD()
                        || settingsRepository.getMemberPreferences().getTerms().isAnsweredBiometrics())) {
                    // 2FA setup outranks onboarding: a member without TOTP 2FA at a centre that
                    // requires it goes to CONFIG_2FA even if onboarding is still pending.
                    if (!settingsRepository.getMemberPermission().isEnabledTOTP2FA() && loginViewModel.centersRepository.isRequire2FA()) {
                        nextScreen.setValue(LoginScreenDestination.CONFIG_2FA);
                    } else if (!settingsRepository.getMemberPermission().isAnsweredOnBoarding() && settingsRepository.getMemberPermission().isActiveOnBoarding()) {
                        // INDUCTION is chosen only when onboarding is active and not yet answered;
                        // every other case lands on HOME.
                        nextScreen.setValue(LoginScreenDestination.INDUCTION);
                    } else {
                        nextScreen.setValue(LoginScreenDestination.HOME);
                    }
                } else {
                    nextScreen.setValue(LoginScreenDestination.TERMS_CONDITION);
                }
                return;
            case 6:
                DataAccessSettingsFragment dataAccessFragment = (DataAccessSettingsFragment) this.target;
                FragmentActivity accessHost = dataAccessFragment.getActivity();
                if (accessHost != null) {
                    OnBackPressedDispatcher control = accessHost.getOnBackPressedDispatcher();
                    if (control != null) {
                        control.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            // Unlike kinds 6 and 9, this both pops back and then finishes the host activity, so
            // both steps run whenever an activity is attached.
            case 7:
                DataDownloadSettingsFragment dataDownloadFragment = (DataDownloadSettingsFragment) this.target;
                FragmentActivity downloadHost = dataDownloadFragment.getActivity();
                if (downloadHost != null) {
                    OnBackPressedDispatcher control = downloadHost.getOnBackPressedDispatcher();
                    if (control != null) {
                        control.onBackPressed();
                    }
                }
                Activity downloadActivity = dataDownloadFragment.getActivity();
                if (downloadActivity != null) {
                    downloadActivity.finish();
                    return;
                }
                return;
            case 8:
                DeleteAccountSettingsFragment deleteAccountFragment = (DeleteAccountSettingsFragment) this.target;
                FragmentDeleteAccountSettingsBinding deleteAccountSettingsBinding = deleteAccountFragment.binding;
                // The binding is null before the view exists or after it is torn down; reaching
                // this point then throws UninitializedPropertyAccessException rather than a
                // NullPointerException.
                if (deleteAccountSettingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A progress view replaces the
                // content until the work finishes.
                deleteAccountSettingsBinding.progressBar.setVisibility(View.VISIBLE);
                FragmentDeleteAccountSettingsBinding deleteAccountSettingsBinding2 = deleteAccountFragment.binding;
                if (deleteAccountSettingsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hiding the error container means a retry never shows the progress view and an
                // earlier error together.
                deleteAccountSettingsBinding2.errorContainer.setVisibility(View.GONE);
                DeleteAccountViewModel deleteAccountViewModel = deleteAccountFragment.getViewModel();
                // The logout runs in viewModelScope, so it continues past this fragment's view and
                // is cancelled only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(deleteAccountViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LogoutHandler(deleteAccountViewModel).handle(continuation));
                return;
            case 9:
                RegisterActivityLogsInCalendarDetailsFragment calendarDetailsFragment = (RegisterActivityLogsInCalendarDetailsFragment) this.target;
                // Clears the can-show-dialog flag before leaving, so any later read of it sees
                // false.
                calendarDetailsFragment.getCanShowDialog().set(false);
                FragmentActivity calendarHost = calendarDetailsFragment.getActivity();
                if (calendarHost != null) {
                    OnBackPressedDispatcher control = calendarHost.getOnBackPressedDispatcher();
                    if (control != null) {
                        control.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                ObsaLinExerciseDetailsFragment exerciseDetailsFragment = (ObsaLinExerciseDetailsFragment) this.target;
                FragmentSelfTrainingExerciseDetailsBinding obsaLinBinding = exerciseDetailsFragment.binding;
                if (obsaLinBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Kinds 10 to 12 share one loading pattern: show the loading view, hide the
                // content list, then ask a view model to load; each takes its id from a different
                // source.
                obsaLinBinding.loadingView.setVisibility(View.VISIBLE);
                FragmentSelfTrainingExerciseDetailsBinding obsaLinBinding2 = exerciseDetailsFragment.binding;
                if (obsaLinBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                obsaLinBinding2.recyclerObsaLinContent.setVisibility(View.GONE);
                // The exercise id here comes from the navigation arguments.
                exerciseDetailsFragment.getObsaLinViewModel().loadExercise(exerciseDetailsFragment.getArgs().getArgs().getId());
                return;
            case 11:
                ObsaLinExerciseListFragment exerciseListFragment = (ObsaLinExerciseListFragment) this.target;
                ExerciseListBinding obsaLinBinding3 = exerciseListFragment.binding;
                if (obsaLinBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                obsaLinBinding3.loadingView.setVisibility(View.VISIBLE);
                ExerciseListBinding obsaLinBinding4 = exerciseListFragment.binding;
                if (obsaLinBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                obsaLinBinding4.recyclerObsaLinContent.setVisibility(View.GONE);
                // This id comes from the workout info held by the exercise view model, not from
                // arguments.
                exerciseListFragment.getGetObsaLinViewModel().loadExercise(exerciseListFragment.getGetExerciseViewModel().workoutInfo.getId());
                return;
            case 12:
                ObsaLinSessionListFragment sessionListFragment = (ObsaLinSessionListFragment) this.target;
                ExerciseListBinding obsaLinBinding5 = sessionListFragment.binding;
                if (obsaLinBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                obsaLinBinding5.loadingView.setVisibility(View.VISIBLE);
                ExerciseListBinding obsaLinBinding6 = sessionListFragment.binding;
                if (obsaLinBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                obsaLinBinding6.recyclerObsaLinContent.setVisibility(View.GONE);
                // This id comes from the workout header id in the lazily read navigation args.
                sessionListFragment.getExerciseViewModel().loadExercise(sessionListFragment.getNavArgsLazy().idWorkoutHeader);
                return;
            default:
                // Reached by every kind outside 0 to 12.
                WorkoutFragment workoutFragment = (WorkoutFragment) this.target;
                Activity activity = workoutFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
        }
    }

    /**
     * The diet (kind 0) and induction booking screens now handle a picked day with their own week
     * selector listeners; a pick that still reaches the dispatcher goes to a target that listens
     * itself.
     */
    @Override
    public void onDaySelected(Date dia, int index) {
        // Routing here does not depend on kind, and a target that does not implement the listener
        // quietly drops the pick.
        if (this.target instanceof CalendarWeekSelectorListener) {
            ((CalendarWeekSelectorListener) this.target).onDaySelected(dia, index);
        }
    }

    /**
     * Kinds 0 to 2 name specific fragments; every other kind is handled as DietLOPDFragment, which
     * finishes its activity.
     */
    @Override
    public void onDismiss() {
        switch (this.kind) {
            case 0:
                ConversationFragment conversationFragment = (ConversationFragment) this.target;
                int initialValue = ConversationFragment.INITIAL_VALUE;
                ChatViewModel binding = conversationFragment.getChatViewModel();
                // Resets the composer to plain text and emits MESSAGE_SENT, so observers of the
                // status stream react as they do after a send.
                binding.messageType.set(ChatMessageType.TEXT_MESSAGE);
                binding.chatStatusEvents.setValue(ChatStatus.MESSAGE_SENT);
                return;
            case 1:
                VideoCallFragment videoCallFragment = (VideoCallFragment) this.target;
                Activity callActivity = videoCallFragment.getActivity();
                // Dismissing ends the single call by finishing the host activity; a detached
                // fragment does nothing.
                if (callActivity != null) {
                    callActivity.finish();
                    return;
                }
                return;
            case 2:
                VideoCallGroupFragment videoCallGroupFragment = (VideoCallGroupFragment) this.target;
                Activity groupCallActivity = videoCallGroupFragment.getActivity();
                // Same as kind 1, but for the group call screen.
                if (groupCallActivity != null) {
                    groupCallActivity.finish();
                    return;
                }
                return;
            default:
                DietLOPDFragment dietLOPDFragment = (DietLOPDFragment) this.target;
                Activity dietActivity = dietLOPDFragment.getActivity();
                if (dietActivity != null) {
                    dietActivity.finish();
                    return;
                }
                return;
        }
    }

    @Override
    public void onOptionSelected(int option) {
        // Kind 0 is WorkoutFragment; every other kind is treated as WorkoutDetailsFragment.
        switch (this.kind) {
            case 0:
                // Option 0 shows the result dialog with true and option 1 with false; any other
                // option is ignored.
                if (option == 0) {
                    WorkoutFragment workoutFragment = (WorkoutFragment) this.target;
                    int defaultArg = WorkoutFragment.DEFAULT_ARG;
                    workoutFragment.showResultDialog(true);
                    return;
                } else if (option != 1) {
                    return;
                } else {
                    WorkoutFragment workoutFragment = (WorkoutFragment) this.target;
                    int defaultArg = WorkoutFragment.DEFAULT_ARG;
                    workoutFragment.showResultDialog(false);
                    return;
                }
            default:
                WorkoutDetailsFragment detailsFragment = (WorkoutDetailsFragment) this.target;
                // If pagerAdapter holds a DelayedDialog, it is shown before the work starts; if
                // null, the work starts without it.
                DelayedDialog delayedDialog = detailsFragment.pagerAdapter;
                if (delayedDialog != null) {
                    delayedDialog.show();
                }
                // Options arrive zero-based but the coroutine gets one-based values: picking
                // option 0 sends 1, and option 2 sends 3.
                int selectedOption = option + 1;
                EditSeriesViewModel editSeriesViewModel = detailsFragment.getViewModel();
                int idWorkoutHeader = detailsFragment.getDetailArgs().getExercise().getIdWorkoutHeader();
                long idExerciseDetail = detailsFragment.getDetailArgs().getExercise().getIdExerciseDetail();
                // The coroutine receives the header id, the one-based option, the exercise detail
                // id and the view model, and runs in viewModelScope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(editSeriesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExerciseOptionCoroutine(idWorkoutHeader, selectedOption, idExerciseDetail, editSeriesViewModel));
                return;
        }
    }
}
