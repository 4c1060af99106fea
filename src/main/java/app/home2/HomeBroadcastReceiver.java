/*
 * Routes app broadcasts to the home activity and its view model. One class plays two roles, chosen
 * by type. Type 0 switches on the intent's action: some actions launch view-model coroutines, some
 * switch tabs, one updates the pending-notification flag and one finishes the activity. Any other
 * type reacts only to the custom-colour action, re-applying the primary colour. Actions that match
 * no case are ignored.
 */
package app.home2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import app.nav.tabs.TabCenterNavigation;
import app.nav.tabs.TabChatNavigation;
import app.nav.tabs.TabMarketplaceNavigation;
import app.nav.tabs.TabProfileNavigation;
import app.ui.ScreenComposables;

import com.zalnerix.common.entities.uimodel.notifications.NewMessage;
import com.zalnerix.home.HomeActivity;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeBroadcastReceiver extends BroadcastReceiver {
    // 0 handles the home navigation and notification actions; any other value listens for custom color changes.
    public final int type;
    public final HomeActivity activity;

    public HomeBroadcastReceiver(HomeActivity homeActivity, int i) {
        super();
        this.type = i;
        this.activity = homeActivity;
    }

    /**
     * Everything is read through the activity captured at construction, so the receiver acts on
     * that activity's view model.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        HomeActivity homeActivity = this.activity;
        switch (type) {
            case 0:
                // A null intent or an intent without an action returns without doing anything.
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    switch (action) {
                        case "com.Zaltalin.TgApp.SCROLL_TO_CONTACT":
                            HomeViewModel viewModel = homeActivity.getViewModel();
                            // Launches MarkContactSeenCoroutine, which sets the centre
                            // preferences' scrollToContactKey flag to true, and shows the centre
                            // tab.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkContactSeenCoroutine(viewModel, null));
                            homeActivity.navigateTo(TabCenterNavigation.INSTANCE);
                            break;
                        case "com.Zaltalin.TgApp.UPDATE_CHAT_BADGE":
                        // Both badge and new-message actions fall into this one branch and run
                        // SyncPushPendingCoroutine.
                        case "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES":
                            HomeViewModel viewModel2 = homeActivity.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SyncPushPendingCoroutine(viewModel2).invoke(continuation));
                            break;
                        case "com.Zaltalin.TgApp.NEW_MESSAGE":
                            // The NewMessage is read from the "NEW_MESSAGE" extra; when the extra
                            // is missing, nothing is sent.
                            NewMessage newMessage = ScreenComposables.getParcelableExtraCompat(intent, "NEW_MESSAGE", NewMessage.class);
                            if (newMessage != null) {
                                HomeViewModel viewModel3 = homeActivity.getViewModel();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SendMessageCoroutine(viewModel3, newMessage).invoke(continuation));
                                break;
                            }
                            break;
                        case "com.Zaltalin.TgApp.NAV_TO_CHAT":
                            homeActivity.navigateTo(TabChatNavigation.INSTANCE);
                            break;
                        case "com.Zaltalin.TgApp.NAV_TO_PROFILE":
                            homeActivity.navigateTo(TabProfileNavigation.INSTANCE);
                            break;
                        case "com.Zaltalin.TgApp.NAV_TO_SHOP":
                            homeActivity.navigateTo(TabMarketplaceNavigation.INSTANCE);
                            break;
                        case "com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION":
                            if (context != null) {
                                // The flag becomes true only when the extra "THERE_NOTIFICATIONS"
                                // is true and the centre's permission has the notification menu
                                // active. For example, if the extra is true but the menu is
                                // inactive, the flag is set to false. A null context skips the
                                // whole action, leaving the flag untouched.
                                if (intent.getBooleanExtra("THERE_NOTIFICATIONS", false)) {
                                    if (homeActivity.getViewModel().settingsRepository.getCenterSettingAndPermission().getCenterPermission().isActiveNotificationMenu()) {
                                        homeActivity.getViewModel().setNotificationPending(true);
                                        break;
                                    }
                                }
                                // setNotificationPending saves the flag into the member
                                // preferences and then refreshes, so this call does both.
                                homeActivity.getViewModel().setNotificationPending(false);
                                break;
                            }
                            break;
                        case "com.Zaltalin.TgApp.SIGN_OFF":
                            // Finishing the activity is the only thing SIGN_OFF does here.
                            homeActivity.finish();
                            break;
                    }
                    return;
                }
                return;
            default:
                // Any action other than CHANGE_COLOR_CUSTOM is ignored in this role.
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.Zaltalin.TgApp.CHANGE_COLOR_CUSTOM")) {
                    if (homeActivity.colorCustom != null) {
                        homeActivity.setCustomColor(homeActivity.getViewModel().settingsRepository.customAppRepository.primaryColorInt());
                        break;
                    } else {
                        // When colorCustom has not been set yet, this throws
                        // UninitializedPropertyAccessException naming it, so the throw null after
                        // it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("colorCustom");
                        throw null;
                    }
                }
                break;
        }
    }
}
