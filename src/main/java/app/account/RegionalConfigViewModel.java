package app.account;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;
import com.zalnerix.common.entities.api.PersonalData;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;

import app.account.usecase.PersonalDataRepository;
import app.account.usecase.SettingsRepository;
import app.prefs2.PreferencesStore;
import app.ui.SingleLiveEvent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Exposes the stored regional configuration and one-shot loading and success signals.
 */
public final class RegionalConfigViewModel extends ViewModel {
    public final Context context;
    public final SettingsRepository settingsRepository;
    public final PersonalDataRepository personalDataRepository;
    public final SingleLiveEvent<Boolean> loadingEvent;
    public final SingleLiveEvent<Boolean> successEvent;
    /** The member's personal data, for the personal information screen. */
    public final MutableLiveData<PersonalData> userProfileObserver = new MutableLiveData<>();
    /** The message shown when the personal data could not be loaded. */
    public final SingleLiveEvent<String> userContactObserver = new SingleLiveEvent<>();

    public RegionalConfigViewModel(Context context, SettingsRepository settingsRepository,
            PersonalDataRepository personalDataRepositoryImpl) {
        this.context = context;
        this.settingsRepository = settingsRepository;
        this.personalDataRepository = personalDataRepositoryImpl;
        loadingEvent = new SingleLiveEvent<>();
        successEvent = new SingleLiveEvent<>();
    }

    /**
     * Parses the configuration stored as JSON in preferences with Gson.
     */
    public final RegionalConfigurationDataSettings getRegionalConfiguration() {
        PersonalDataRepository repository = personalDataRepository;
        Gson gson = new Gson();
        PreferencesStore preferences = repository.getSettingsPreferences();
        // A missing key yields an empty string, which Gson parses to null rather than throwing, so
        // callers must handle a null result.
        String json = preferences.prefs.getString(preferences.regionalConfigurationKey, "");
        // Guards against a null value stored under the key.
        return gson.fromJson(json != null ? json : "", RegionalConfigurationDataSettings.class);
    }

    /** The settings the personal information screen reads its colours from. */
    public final SettingsRepository getProfileParamHandler() {
        return settingsRepository;
    }

    /** The regional units the personal information screen writes the height and weight in. */
    public final RegionalConfigurationDataSettings getUnits() {
        return settingsRepository.getRegionalConfiguration();
    }

    /**
     * Loads the member's personal data (PersonalDataApi); it arrives on userProfileObserver, or a
     * message on userContactObserver.
     */
    public final void checkUserRegionalConfig() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPersonalData(this));
    }
}
