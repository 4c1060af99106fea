package app.home2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.CentersRepository;
import app.account.usecase.ChatRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.NotificationPushStore;
import app.account.usecase.RegisterPushToken;
import app.account.usecase.SettingsRepository;
import app.prefs2.CenterPrefs;
import app.prefs2.PreferencesStore;
import app.ui.SingleLiveEvent;

import com.google.gson.Gson;
import com.zalnerix.common.entities.api.MemberPreferencesDataSettings;

import flows.MutableStateStore;
import flows.ReadOnlyStateFlow;
import flows.StateFlows;

import java.util.concurrent.atomic.AtomicBoolean;

import support.RuntimeHelpers;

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
    public final MutableStateStore uiState;
    public final ReadOnlyStateFlow uiStateFlow;

    public HomeViewModel(NotificationPushStore notificationPushStore, RegisterPushToken registerPushToken, ChatRepository chatRepository, CenterPrefs centerPrefs, LoginRepository loginRepository, CentersRepository centersRepository, SettingsRepository settingsRepository) {
        super();
        RuntimeHelpers.checkNotNullParameter(notificationPushStore, "notificationPushRepositoryImpl");
        RuntimeHelpers.checkNotNullParameter(registerPushToken, "registerTokenRepository");
        RuntimeHelpers.checkNotNullParameter(chatRepository, "conversationActiveRepository");
        RuntimeHelpers.checkNotNullParameter(centerPrefs, "centerLocalPreferences");
        RuntimeHelpers.checkNotNullParameter(loginRepository, "loginRepository");
        RuntimeHelpers.checkNotNullParameter(centersRepository, "centersRepository");
        RuntimeHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.notificationPushRepository = notificationPushStore;
        this.registerTokenRepository = registerPushToken;
        this.conversationActiveRepository = chatRepository;
        this.centerLocalPreferences = centerPrefs;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.settingsRepository = settingsRepository;
        this.events = new SingleLiveEvent();
        // Mask 31 sets bits 2, 4, 8 and 16, so every field except positionSelected starts at its
        // default: no notification, no chat, empty navs, no active push config.
        MutableStateStore createMutableStateFlow = StateFlows.createMutableStateFlow(new HomeUiState(false, false, null, null, 31));
        this.uiState = createMutableStateFlow;
        this.uiStateFlow = new ReadOnlyStateFlow(createMutableStateFlow);
        // Starts false; this class never changes it.
        this.refreshing = new AtomicBoolean(false);
    }

    /**
     * Writes the flag into the member preferences, stores them back as JSON under the settings
     * key, then refreshes.
     */
    public final void setNotificationPending(boolean pending) {
        SettingsRepository settingsRepository = this.settingsRepository;
        MemberPreferencesDataSettings memberPreferences = settingsRepository.getMemberPreferences();
        memberPreferences.getNotifications().setHasPushNotificationPending(pending);
        // The whole preferences object is re-serialised, so any other change made to it in memory
        // is persisted too.
        String json = new Gson().toJson(memberPreferences);
        RuntimeHelpers.checkNotNullExpressionValue(json, "toJson(...)");
        PreferencesStore settingsPreferences = settingsRepository.settingsPreferences;
        // apply() writes asynchronously, so refresh() may run before the write reaches disk.
        settingsPreferences.prefs.edit().putString(settingsPreferences.key, json).apply();
        refresh();
    }

    public final void refresh() {
        RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new RefreshNotificationsCoroutine(this, null), 3);
    }
}
