/*
 * Holds the home screen's state and the repositories its actions use. uiState is the writable
 * StateFlow of HomeUiState, and uiStateFlow is its read-only view for the UI. The flow starts from
 * the all-defaults state. Methods write member and centre preferences directly through the
 * repositories' preference stores. setNotificationPending ends in refresh, which launches
 * RefreshNotificationsCoroutine in the view model's scope.
 */
package app.home2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.CentersRepository;
import app.account.usecase.ChatRepository;
import app.account.usecase.ExternalAppRepository;
import app.account.usecase.IntegrationRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.NotificationPushStore;
import app.account.usecase.RegisterPushToken;
import app.account.usecase.SettingsRepository;
import app.common.AccessOption;
import app.prefs2.CenterPrefs;
import app.prefs2.PreferencesStore;
import app.ui.SingleLiveEvent;
import app.zalvevex.HealthTestSettings;

import com.google.gson.Gson;
import com.zalnerix.common.entities.api.MemberPreferencesDataSettings;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomeViewModel extends ViewModel {
    public final AtomicBoolean refreshing;
    public final CenterPrefs centerLocalPreferences;
    public final CentersRepository centersRepository;
    public final ChatRepository conversationActiveRepository;
    public final SingleLiveEvent events;
    public final LoginRepository loginRepository;
    public final NotificationPushStore notificationPushRepository;
    public final RegisterPushToken registerTokenRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Written only inside the view model. Outside readers get uiStateFlow, which asStateFlow wraps
     * so it cannot be cast back and written.
     */
    public final MutableStateFlow<HomeUiState> uiState;
    public final StateFlow<HomeUiState> uiStateFlow;
    // The centre tab's partner app (ExternalAppLambda) and integration links (resultCallbackLambda).
    public final ExternalAppRepository externalAppRepository;
    public final IntegrationRepository integrationRepository;

    public HomeViewModel(NotificationPushStore notificationPushStore, RegisterPushToken registerPushToken, ChatRepository chatRepository, CenterPrefs centerPrefs, LoginRepository loginRepository, CentersRepository centersRepository, SettingsRepository settingsRepository, ExternalAppRepository externalAppRepository, IntegrationRepository integrationRepository) {
        super();
        Intrinsics.checkNotNullParameter(notificationPushStore, "notificationPushRepositoryImpl");
        Intrinsics.checkNotNullParameter(registerPushToken, "registerTokenRepository");
        Intrinsics.checkNotNullParameter(chatRepository, "conversationActiveRepository");
        Intrinsics.checkNotNullParameter(centerPrefs, "centerLocalPreferences");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.notificationPushRepository = notificationPushStore;
        this.registerTokenRepository = registerPushToken;
        this.conversationActiveRepository = chatRepository;
        this.centerLocalPreferences = centerPrefs;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.settingsRepository = settingsRepository;
        this.externalAppRepository = externalAppRepository;
        this.integrationRepository = integrationRepository;
        this.events = new SingleLiveEvent();
        // Mask 31 sets all default bits: no notification, no chat message, two empty tab lists and
        // no push config.
        MutableStateFlow<HomeUiState> createMutableStateFlow = StateFlowKt.MutableStateFlow(new HomeUiState(false, false, null, null, 31));
        this.uiState = createMutableStateFlow;
        this.uiStateFlow = FlowKt.asStateFlow(createMutableStateFlow);
        this.refreshing = new AtomicBoolean(false);
    }

    /**
     * The whole member-preferences object is read, changed and written back as Gson JSON, so its
     * other settings are saved as they were read. refresh runs only after the write has been
     * issued.
     */
    public final void setNotificationPending(boolean pending) {
        SettingsRepository settingsRepository = this.settingsRepository;
        MemberPreferencesDataSettings memberPreferences = settingsRepository.getMemberPreferences();
        memberPreferences.getNotifications().setHasPushNotificationPending(pending);
        String json = new Gson().toJson(memberPreferences);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        PreferencesStore settingsPreferences = settingsRepository.settingsPreferences;
        settingsPreferences.prefs.edit().putString(settingsPreferences.memberPreferencesKey, json).apply();
        refresh();
    }

    public final void refresh() {
        // Each call launches a new RefreshNotificationsCoroutine. Nothing here joins or cancels
        // earlier calls, so repeated calls each run their own refresh.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RefreshNotificationsCoroutine(this).invoke(continuation));
    }

    /** Whether the centre gives its members rewards; the rewards sections open only then. */
    public final boolean isRewardsEnabled() {
        return this.settingsRepository.getCenterSettingAndPermission().getCenterPermission().isActiveRewardForMembers();
    }

    /** The app's customisation as the screens read it: its colours (the custom app's). */
    public final HealthTestSettings getAppCustomization() {
        return new HealthTestSettings(this.settingsRepository);
    }

    /** Keeps the way into the centre the member chose on the QR tabs. */
    public final void saveAccessOption(AccessOption option) {
        // The enum's name() is stored, so reading it back needs valueOf with the same constant
        // names.
        this.centerLocalPreferences.prefs.edit().putString("CenterLocalPreferences_AccessOption", option.name()).apply();
    }

    /** Drops the pending push config once the home shell has opened its notification history. */
    public final void clearNotificationPush() {
        HomeUiState state = this.uiState.getValue();
        // Mask 0 keeps both flags and the tab lists and drops only the config. StateFlow skips
        // values equal to the current one, so if the config was already null, collectors are not
        // notified.
        this.uiState.setValue(new HomeUiState(state.hasNotification, state.hasChatMessage, state.data, null, 0));
    }
}
