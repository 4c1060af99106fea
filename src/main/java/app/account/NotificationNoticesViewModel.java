/*
 * Backs the notification preferences screen. It keeps the settings, notification and polls
 * repositories, plus two events. The screen reads settingsRepository for its colours.
 * emailSettingObserver turns each loadingEvent value into an empty string. getPushSettingObserver
 * exposes errorEvent's messages as plain LiveData.
 */
package app.account;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.account.usecase.NotificationSettingsRepository;
import app.account.usecase.SettingsRepository;
import app.suspend.PollsRepository;
import app.ui.SingleLiveEvent;

public final class NotificationNoticesViewModel extends ViewModel {
    public final Context context;
    public final NotificationSettingsRepository notificationNoticesSettingsRepository;
    public final PollsRepository pollsRepository;
    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent<Boolean> loadingEvent;
    public final SingleLiveEvent<String> errorEvent;
    /**
     * Starts false. Nothing in this class sets or reads it.
     */
    public boolean pollsLoaded;

    public NotificationNoticesViewModel(Context context,
            NotificationSettingsRepository notificationNoticesSettingsRepository, PollsRepository pollsRepository,
            SettingsRepository settingsRepository) {
        this.context = context;
        this.notificationNoticesSettingsRepository = notificationNoticesSettingsRepository;
        this.pollsRepository = pollsRepository;
        this.settingsRepository = settingsRepository;
        loadingEvent = new SingleLiveEvent<>();
        errorEvent = new SingleLiveEvent<>();
        // Maps every value on loadingEvent, true or false, to an empty string. Transformations.map
        // only forwards values while emailSettingObserver has an active observer.
        emailSettingObserver = Transformations.map(loadingEvent, saved -> "");
    }

    /** The settings the notification preferences screen reads its colours from. */
    public final SettingsRepository getUiEventHandler() {
        // Returns the same repository the constructor stored. No copy is made.
        return settingsRepository;
    }

    /** A change saved, for the notification preferences screen (which shows no text for it). */
    public final LiveData<String> emailSettingObserver;

    /** The message of a change that could not be saved. */
    public final LiveData<String> getPushSettingObserver() {
        // Returns errorEvent typed as LiveData, so the screen can observe it but cannot post
        // messages.
        return errorEvent;
    }
}
