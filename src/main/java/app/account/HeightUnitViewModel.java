package app.account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;

import java.util.Objects;

import app.account.usecase.SettingsRepository;
import app.healthsync.BasculeConfigProvider;
import app.ui.SingleLiveEvent;

/**
 * Holds height-unit settings state with one-shot loading and error events.
 */
public final class HeightUnitViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final BasculeConfigProvider basculeConfigRepository;
    public final SingleLiveEvent<Boolean> loadingEvent;
    public final SingleLiveEvent<String> errorEvent;
    /** The scale settings on screen (BasculeConfigFragment): the kept ones, or the birthdate just picked. */
    public final MutableLiveData<BasculeConfig> basculeConfig = new MutableLiveData<>();
    /** Asks the screen for the height dialog; the form's own check (BasculeConfigClickListener) shows it directly. */
    public final SingleLiveEvent<Boolean> heightDialogEvent = new SingleLiveEvent<>();

    public HeightUnitViewModel(SettingsRepository settingsRepository, BasculeConfigProvider basculeConfigRepository) {
        this.settingsRepository = settingsRepository;
        this.basculeConfigRepository = basculeConfigRepository;
        loadingEvent = new SingleLiveEvent<>();
        errorEvent = new SingleLiveEvent<>();
    }

    /**
     * True whenever the centimetre label is anything other than exactly "cm", including null.
     */
    public final boolean isNotCentimeters() {
        return !Objects.equals(settingsRepository.getRegionalConfiguration().getCentimetersText(), "cm");
    }

    /** The height in feet and inches, as BasculeConfigFragment asks it. */
    public final boolean isImperialSystem() {
        return isNotCentimeters();
    }
}
