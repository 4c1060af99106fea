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
 * First-time profile setup where Save needs only a non-blank nickname.
 */
public final class IcebreakerProfileViewModel extends IcebreakerBaseViewModel {
    public IcebreakerDto _initConfigIcebreaker;

    public IcebreakerProfileViewModel(IcebreakerRemoteSource icebreakerRepository, ProfileImageUploader saveBase64Repository, SettingsRepository settingsRepository) {
        super(icebreakerRepository, saveBase64Repository, settingsRepository);
    }

    @Override
    public final void loadConfig() {
        b0_2.N(ViewModelKt.f(this), null, null, new LoadIcebreakerProfile(this, null), 3);
    }

    @Override
    public final IcebreakerDto getIcebreakerConfig() {
        IcebreakerDto config = this._initConfigIcebreaker;
        if (config == null) {
            // Throws if read before LoadIcebreakerProfile has run.
            b0_2.d0("_initConfigIcebreaker");
            throw null;
        }
        return config;
    }

    @Override
    public final void updateState(Pair error, boolean loading, boolean success) {
        b0_2.v(error, "error");
        // The flag is true for any non-blank nickname, even when nothing else changed.
        IcebreakerProfileEvents icebreakerProfileEvents = new IcebreakerProfileEvents(loading, error, success, !l_2.F0(((IcebreakerProfileState) this.profileState.getValue()).nickname));
        MutableStateFlow mutableStateFlow = this.eventsState;
        mutableStateFlow.k(icebreakerProfileEvents);
    }
}
