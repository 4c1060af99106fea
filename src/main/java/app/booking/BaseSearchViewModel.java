/*
 * Base for view models that run a text search: it keeps the settings repository and copies that
 * repository's customization config into its own field at construction, while each subclass
 * supplies search.
 */
package app.booking;

import androidx.lifecycle.ViewModel;
import app.account.usecase.SettingsRepository;
import app.customization.CustomAppConfig;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSearchViewModel extends ViewModel {
    public final CustomAppConfig customAppRepository;
    public final SettingsRepository settingsRepository;

    public abstract void search(String str);

    public BaseSearchViewModel(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = settingsRepository.customAppRepository;
    }
}
