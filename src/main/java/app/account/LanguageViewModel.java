package app.account;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import app.account.usecase.ChangeLanguageRepository;
import app.account.usecase.SettingsRepository;
import device.UniqueIdDeviceRepository;
import app.settings.language.LanguageChangeListener;
import com.zalnerix.common.entities.api.LanguageDataSettings;
import app.ui.SingleLiveEvent;
import app.zalvevex.HealthTestSettings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Keeps the language list and current selection, and receives language change callbacks.
 */
public final class LanguageViewModel extends ViewModel implements LanguageChangeListener {
    public final Context context;
    public final ChangeLanguageRepository changeLanguageRepository;
    public final SettingsRepository settingsRepository;
    public final UniqueIdDeviceRepository uniqueIdDeviceRepository;

    /**
     * Separate one-shot events for loading, success, error and navigation, so each is delivered
     * once per emission.
     */
    public final SingleLiveEvent loadingEvent;
    public final SingleLiveEvent successEvent;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent navigationEvent;

    /**
     * Mutable and unset at construction; both stay null until assigned.
     */
    public ArrayList<LanguageDataSettings> languages;
    public String selectedLanguageCode;
    /** Whether the selected language differs from the one in use, so applying it changes something. */
    public final MutableLiveData<Boolean> isLanguageChanged = new MutableLiveData<>(false);
    /** The code of the language the list marks: loadLanguages gives the member's current one. */
    public final MutableLiveData<String> selectedLanguage = new MutableLiveData<>();

    public LanguageViewModel(Context context, ChangeLanguageRepository changeLanguageRepository,
            SettingsRepository settingsRepository, UniqueIdDeviceRepository uniqueIdDeviceRepository) {
        this.context = context;
        this.changeLanguageRepository = changeLanguageRepository;
        this.settingsRepository = settingsRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        loadingEvent = new SingleLiveEvent();
        successEvent = new SingleLiveEvent();
        errorEvent = new SingleLiveEvent();
        navigationEvent = new SingleLiveEvent();
    }

    // The language screen's (ChangeLanguageFragment's) names for the events above.

    /** True while the languages load or the choice is being sent. */
    @SuppressWarnings("unchecked")
    public final SingleLiveEvent<Boolean> getIsLoading() {
        return loadingEvent;
    }

    @SuppressWarnings("unchecked")
    public final SingleLiveEvent<String> getErrorMessage() {
        return errorEvent;
    }

    /** The outcome of sending the chosen language (SettingsLoader): true when the server took it. */
    @SuppressWarnings("unchecked")
    public final SingleLiveEvent<Boolean> getLanguageChanged() {
        return navigationEvent;
    }

    /** The app's colours, as the language screen reads them (appSettings.theme). */
    public final HealthTestSettings getAppSettings() {
        return new HealthTestSettings(settingsRepository);
    }

    /** Loads the languages the server offers (LanguageListLoader). */
    public final void loadLanguages() {
        loadingEvent.setValue(true);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LanguageListLoader(this).load(continuation));
    }

    /** Sends the chosen language and keeps the settings that come with it (SettingsLoader). */
    public final void saveLanguage() {
        loadingEvent.setValue(true);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SettingsLoader(this).load(continuation));
    }
}
