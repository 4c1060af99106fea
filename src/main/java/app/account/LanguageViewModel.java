package app.account;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.account.usecase.ChangeLanguageRepository;
import app.account.usecase.SettingsRepository;
import device.UniqueIdDeviceRepository;
import app.settings.language.LanguageChangeListener;
import com.zalnerix.common.entities.api.LanguageDataSettings;
import app.ui.SingleLiveEvent;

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
}
