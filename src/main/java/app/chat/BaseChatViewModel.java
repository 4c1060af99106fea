/*
 * Abstract ViewModel base for chat screens. It keeps the settings repository it is given and
 * caches that repository's customAppRepository field, and it leaves search-query handling, loading
 * and refreshing to subclasses.
 */
package app.chat;

import app.account.usecase.SettingsRepository;

import androidx.lifecycle.ViewModel;

import app.customization.CustomAppConfig;

import videocall.ChatViewModelContract;

public abstract class BaseChatViewModel extends ViewModel implements ChatViewModelContract {
    public final SettingsRepository settingsRepository;
    public final CustomAppConfig customAppRepository;

    public BaseChatViewModel(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
        // The value is read once at construction, so replacing the repository's field later does
        // not change it here.
        this.customAppRepository = settingsRepository.customAppRepository;
    }

    public abstract void onSearchQueryChanged(String query);

    public abstract void loadData();

    public abstract void refresh();
}
