package icebreaker.profile;

import Af.b0_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import app.account.usecase.SettingsRepository;
import app.icebreaker2.IcebreakerRemoteSource;
import profile.photo.ProfileImageUploader;

import xh.l_2;

import kotlin.Pair;

/**
 * Profile editor whose Save action is enabled only when the entered values differ from the loaded
 * configuration.
 */
public final class ConfigLaterViewModel extends IcebreakerBaseViewModel {
    public IcebreakerDto _initConfigIcebreaker;
    public final IcebreakerRemoteSource icebreakerRepository;

    public ConfigLaterViewModel(SettingsRepository settingsRepository, IcebreakerRemoteSource icebreakerRepository, ProfileImageUploader saveBase64Repository) {
        super(icebreakerRepository, saveBase64Repository, settingsRepository);
        b0_2.v(settingsRepository, "settingsRepository");
        b0_2.v(icebreakerRepository, "icebreakerRepository");
        b0_2.v(saveBase64Repository, "saveBase64Repository");
        this.icebreakerRepository = icebreakerRepository;
        // Flag 14 keeps only the first mask bit clear, so the initial event shows loading until
        // loadConfig finishes.
        this.eventsState.k(new IcebreakerProfileEvents(true, 14));
        // loadConfig must fill _initConfigIcebreaker before getIcebreakerConfig is called, or that
        // call throws.
        loadConfig();
    }

    @Override
    public final void loadConfig() {
        b0_2.N(ViewModelKt.f(this), null, null, new IcebreakerAvatarLoader(this, null), 3);
    }

    @Override
    public final IcebreakerDto getIcebreakerConfig() {
        IcebreakerDto config = this._initConfigIcebreaker;
        // Reading the config before it has loaded throws instead of returning null.
        if (config == null) {
            b0_2.d0("_initConfigIcebreaker");
            throw null;
        }
        return config;
    }

    @Override
    public final void updateState(Pair error, boolean loading, boolean success) {
        b0_2.v(error, "error");
        IcebreakerProfileState currentState = (IcebreakerProfileState) this.profileState.getValue();
        // Save is enabled only with a non-blank nickname and at least one change in name, avatar,
        // TikTok, Instagram or visibility; a blank nickname disables it even when other fields
        // changed.
        boolean activeSaveChanges = !l_2.F0(currentState.nickname) && (!b0_2.n(getIcebreakerConfig().getPublicName(), currentState.nickname) || !b0_2.n(getIcebreakerConfig().getAvatar(), currentState.urlPhoto) || !b0_2.n(getIcebreakerConfig().getTiktok(), currentState.tiktok) || !b0_2.n(getIcebreakerConfig().getInstagram(), currentState.instagram) || getIcebreakerConfig().isVisiblePublicProfile() != currentState.showMyPublicProfile);
        MutableStateFlow mutableStateFlow = this.eventsState;
        mutableStateFlow.k(new IcebreakerProfileEvents(loading, error, success, activeSaveChanges));
    }
}
