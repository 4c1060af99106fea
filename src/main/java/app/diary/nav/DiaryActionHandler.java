/*
 * handleAction is the entry point: it first records the campaign id in the ads preferences, then
 * maps the numeric code to a DiaryAction and switches on its ordinal. Every branch acts through
 * the fragment passed at construction, reaching its view models, navController, binding and
 * context from there. The navigation branches navigate only when the current destination offers
 * the needed action, or is the one expected destination, so a call from anywhere else does
 * nothing. A code that maps to null, or to an ordinal past the listed cases, falls back to
 * showCampaignAction.
 */
package app.diary.nav;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.home.WorkoutResumeCoroutineKt;
import app.home.MainViewModel;
import app.home.DietViewHandler;
import app.home.AdsViewModel;

import app.account.usecase.AdsRepository;
import app.prefs2.AdsPrefs;
import app.diary.mapper.DiaryActionMapper;
import app.ui.DiaryAction;
import app.media.BindingAdapters;

import kotlin.Unit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.booking.ScheduleData;
import com.zalnerix.diary.ui.MainDiaryFragment;
import com.zalnerix.services.ui.activities.ServicesActivity;

import diary.components.ChatComponent;

import java.io.Serializable;

/**
 * Maps a campaign action code to its effect on the diary screen: a broadcast, a web view, a
 * navigation step or a coroutine on the diary view model. Registered as a receiver, it also
 * reloads the diary on RESET_HOME and refreshes its chat card on NOTIFY_HAS_NEW_MESSAGES.
 */
public final class DiaryActionHandler extends BroadcastReceiver {
    /**
     * The one fragment that both onReceive and handleAction act on; every view, view model and
     * navigation call goes through it.
     */
    public final MainDiaryFragment diaryFragment;

    public DiaryActionHandler(MainDiaryFragment diaryFragment) {
        this.diaryFragment = diaryFragment;
    }

    /**
     * The receiver form; kind only tells this use apart from the others of the shared class.
     */
    public DiaryActionHandler(int kind, MainDiaryFragment diaryFragment) {
        this(diaryFragment);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // An intent with no action gives null, which matches neither string, so that broadcast is
        // ignored.
        String action = intent.getAction();
        if ("com.Zaltalin.TgApp.RESET_HOME".equals(action)) {
            diaryFragment.loadDiaryContent();
        } else if ("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES".equals(action)) {
            // Only the chat card shows new messages, so only it reloads; before the list is built
            // there is nothing to refresh.
            java.util.ArrayList controllers = diaryFragment.getDiaryViewModel().controllers;
            if (controllers == null) {
                return;
            }
            // The list is raw, so each entry is type-checked, and entries of other card types are
            // skipped.
            for (Object controller : controllers) {
                if (controller instanceof ChatComponent) {
                    ((ChatComponent) controller).refresh();
                }
            }
        }
    }

    /**
     * actionCode may be null or unknown, and id is stored as given before the code is looked at.
     * Several branches call requireContext or requireActivity, which throw IllegalStateException
     * unless the fragment is attached, so this must run while it is attached.
     */
    public final void handleAction(Integer actionCode, String id) {
        MainDiaryFragment mainDiaryFragment = this.diaryFragment;
        // Remember the id of the campaign that triggered this action
        AdsPrefs adsPrefs = mainDiaryFragment.getNotificationViewModel().adsRepository.getAdsPreferences();
        // apply writes in the background and returns at once. This runs for every code, even one
        // that maps to nothing, and a null id removes the key, as SharedPreferences treats a null
        // string.
        adsPrefs.prefs.edit().putString(adsPrefs.idAdsKey, id).apply();
        DiaryAction action = DiaryActionMapper.map(actionCode);
        // Stays null only when the mapper returns null, and the check at the end uses it to send
        // that case to showCampaignAction.
        Unit unit = null;
        if (action != null) {
            // Cases follow the declaration order of DiaryAction
            switch (action.ordinal()) {
                case 0:
                    mainDiaryFragment.requireContext().sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_SHOP"));
                    break;
                case 1:
                    {
                        Context context = mainDiaryFragment.requireContext();
                        String accessToken = mainDiaryFragment.getDiaryViewModel().loginRepository.loginPreferences.getAccessToken();
                        // The center id is read as a string with default "0" and then parsed, so a
                        // stored non-numeric value throws NumberFormatException here. buildUrl
                        // combines it with the context and access token, and this branch opens the
                        // result unchanged, while cases 3, 18 and 19 append a string resource to
                        // the same result.
                        mainDiaryFragment.openWebView(BindingAdapters.buildUrl(Integer.parseInt(mainDiaryFragment.getDiaryViewModel().loginRepository.loginPreferences.prefs.getString(mainDiaryFragment.getDiaryViewModel().loginRepository.loginPreferences.idCenterKey, "0")), context, accessToken));
                        break;
                    }
                case 2:
                    {
                        // Both rewards tutorial flags must be true to take the first path; if
                        // either is false, the second path navigates with openBeforeRewards set.
                        if (mainDiaryFragment.getDiaryViewModel().settingsRepository.getRewardsSetting().isTutorialDone() && mainDiaryFragment.getDiaryViewModel().settingsRepository.getRewardsSetting().isActiveTutorial()) {
                            NavController navController = mainDiaryFragment.navController;
                            NavDestination destination = navController.getCurrentDestination();
                            // On the first path, navigation happens only from this one
                            // destination; from any other the request is dropped, and the break
                            // skips the second path.
                            if (destination != null && 2131362946 == destination.getId()) {
                                navController.navigate(2131363059, null);
                            }
                            break;
                        }
                        NavController navController = mainDiaryFragment.navController;
                        NavDestination destination = navController.getCurrentDestination();
                        // NavController.navigate throws IllegalArgumentException when the current
                        // destination has no such action, so this check turns an unreachable
                        // target into a no-op. A null current destination is treated the same way.
                        if (destination != null && destination.getAction(2131361919) != null) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("openBeforeRewards", true);
                            navController.navigate(2131361919, bundle);
                        }
                        break;
                    }
                case 3:
                    {
                        Context context = mainDiaryFragment.requireContext();
                        String accessToken = mainDiaryFragment.getDiaryViewModel().loginRepository.loginPreferences.getAccessToken();
                        // Same URL as case 1 with a string resource appended; cases 18 and 19
                        // differ from this only in which resource they append.
                        mainDiaryFragment.openWebView(BindingAdapters.buildUrl(Integer.parseInt(mainDiaryFragment.getDiaryViewModel().loginRepository.loginPreferences.prefs.getString(mainDiaryFragment.getDiaryViewModel().loginRepository.loginPreferences.idCenterKey, "0")), context, accessToken) + context.getString(2131953843));
                        break;
                    }
                case 4:
                    mainDiaryFragment.requireActivity().startActivity(new Intent(mainDiaryFragment.getContext(), ServicesActivity.class));
                    break;
                case 5:
                    {
                        NavController navController = mainDiaryFragment.navController;
                        NavDestination destination = navController.getCurrentDestination();
                        if (destination != null && destination.getAction(2131361899) != null) {
                            Bundle bundle = new Bundle();
                            // Picks the Bundle setter by whichever interface ScheduleData
                            // implements. The value is null either way, and if ScheduleData
                            // implements neither interface the key is not added at all.
                            if (Parcelable.class.isAssignableFrom(ScheduleData.class)) {
                                bundle.putParcelable("bookingAction", null);
                            } else if (Serializable.class.isAssignableFrom(ScheduleData.class)) {
                                bundle.putSerializable("bookingAction", null);
                            }
                            navController.navigate(2131361899, bundle);
                        }
                        break;
                    }
                case 6:
                    {
                        // The list is hidden and the popup frame shown before the coroutine is
                        // launched, whatever the coroutine later does.
                        mainDiaryFragment.binding.rvDiary.setVisibility(View.GONE);
                        mainDiaryFragment.binding.framePopupLayout.setVisibility(View.VISIBLE);
                        final MainViewModel viewModel = mainDiaryFragment.getDiaryViewModel();
                        final TodayTabNavigator navigator = new TodayTabNavigator(mainDiaryFragment, 1);
                        // Runs in viewModelScope, so it is cancelled when the view model is
                        // cleared, not when the fragment's view goes away. The navigator is built
                        // with 1 here and with 0 in case 8.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> WorkoutResumeCoroutineKt.workoutResumeCoroutine(navigator, viewModel, continuation));
                        break;
                    }
                case 7:
                    {
                        NavController navController = mainDiaryFragment.navController;
                        Bundle bundle = new Bundle();
                        NavDestination destination = navController.getCurrentDestination();
                        if (destination != null && destination.getAction(2131361920) != null) {
                            navController.navigate(2131361920, bundle);
                        }
                        break;
                    }
                case 8:
                    {
                        mainDiaryFragment.binding.rvDiary.setVisibility(View.GONE);
                        mainDiaryFragment.binding.framePopupLayout.setVisibility(View.VISIBLE);
                        final MainViewModel viewModel = mainDiaryFragment.getDiaryViewModel();
                        // Same sequence as case 6, but the navigator gets 0 and the coroutine runs
                        // DietViewHandler.handle instead of the workout resume.
                        final TodayTabNavigator navigator = new TodayTabNavigator(mainDiaryFragment, 0);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DietViewHandler(navigator, viewModel).handle(continuation));
                        break;
                    }
                case 9:
                    {
                        String publicCapacityUrl = mainDiaryFragment.getDiaryViewModel().settingsRepository.getCenterSettingAndPermission().getCenterSetting().getPublicCapacityUrl();
                        // If center settings hold no URL, nothing opens. Because the case still
                        // completes, showCampaignAction is not called either.
                        if (publicCapacityUrl != null) {
                            mainDiaryFragment.openWebView(publicCapacityUrl);
                        }
                        break;
                    }
                case 10:
                    {
                        NavController navController = mainDiaryFragment.navController;
                        Bundle bundle = new Bundle();
                        NavDestination destination = navController.getCurrentDestination();
                        if (destination != null && destination.getAction(2131361912) != null) {
                            navController.navigate(2131361912, bundle);
                        }
                        break;
                    }
                case 11:
                    {
                        NavController navController = mainDiaryFragment.navController;
                        NavDestination destination = navController.getCurrentDestination();
                        if (destination != null && destination.getAction(2131361911) != null) {
                            Bundle bundle = new Bundle();
                            // Fixed values: every call from here passes idPush -1 and a null
                            // message.
                            bundle.putInt("idPush", -1);
                            bundle.putString("message", null);
                            navController.navigate(2131361911, bundle);
                        }
                        break;
                    }
                case 12:
                    mainDiaryFragment.requireContext().sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_PROFILE"));
                    break;
                case 13:
                    mainDiaryFragment.requireContext().sendBroadcast(new Intent("com.Zaltalin.TgApp.NAV_TO_CHAT"));
                    break;
                case 14:
                // These four ordinals share one path. The action is stored on the fragment first,
                // then resumePendingNavigation is called, the same fragment method that
                // DiaryPollCallbacks uses to resume.
                case 15:
                case 16:
                case 17:
                    mainDiaryFragment.setPendingAction(action);
                    mainDiaryFragment.resumePendingNavigation();
                    break;
                case 18:
                    {
                        Context context = mainDiaryFragment.requireContext();
                        String accessToken = mainDiaryFragment.getDiaryViewModel().loginRepository.loginPreferences.getAccessToken();
                        mainDiaryFragment.openWebView(BindingAdapters.buildUrl(Integer.parseInt(mainDiaryFragment.getDiaryViewModel().loginRepository.loginPreferences.prefs.getString(mainDiaryFragment.getDiaryViewModel().loginRepository.loginPreferences.idCenterKey, "0")), context, accessToken) + context.getString(2131953840));
                        break;
                    }
                case 19:
                    {
                        Context context = mainDiaryFragment.requireContext();
                        String accessToken = mainDiaryFragment.getDiaryViewModel().loginRepository.loginPreferences.getAccessToken();
                        mainDiaryFragment.openWebView(BindingAdapters.buildUrl(Integer.parseInt(mainDiaryFragment.getDiaryViewModel().loginRepository.loginPreferences.prefs.getString(mainDiaryFragment.getDiaryViewModel().loginRepository.loginPreferences.idCenterKey, "0")), context, accessToken) + context.getString(2131953841));
                        break;
                    }
                // Ordinals above 19 land here and get the same fallback as an unmapped code.
                default:
                    mainDiaryFragment.showCampaignAction();
                    break;
            }
            unit = Unit.INSTANCE;
        }
        // Null here only when the code did not map to an action; every mapped action sets unit,
        // including branches that ended up doing nothing.
        if (unit == null) {
            mainDiaryFragment.showCampaignAction();
        }
    }
}
