/*
 * View model for setting up a profile: construction does not load anything, so the caller has to
 * call loadConfig, which launches LoadIcebreakerProfile to build the baseline config from settings
 * and fill the form. In this view model saving is enabled whenever the nickname is not blank,
 * without comparing against the config.
 */
package icebreaker.profile;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import app.account.usecase.SettingsRepository;
import app.icebreaker2.IcebreakerRemoteSource;
import profile.photo.ProfileImageUploader;

import kotlin.text.StringsKt;

import kotlin.Pair;

public final class IcebreakerProfileViewModel extends IcebreakerBaseViewModel {
    /**
     * Assigned by LoadIcebreakerProfile; reading it earlier through getIcebreakerConfig throws.
     */
    public IcebreakerDto _initConfigIcebreaker;

    public IcebreakerProfileViewModel(IcebreakerRemoteSource icebreakerRepository, ProfileImageUploader saveBase64Repository, SettingsRepository settingsRepository) {
        super(icebreakerRepository, saveBase64Repository, settingsRepository);
    }

    @Override
    public final void loadConfig() {
        // The null continuation is only a placeholder; launch calls create to bind the real one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadIcebreakerProfile(this, null));
    }

    @Override
    public final IcebreakerDto getIcebreakerConfig() {
        IcebreakerDto config = this._initConfigIcebreaker;
        // A null config means loadConfig has not finished;
        // throwUninitializedPropertyAccessException always throws.
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_initConfigIcebreaker");
            throw null;
        }
        return config;
    }

    @Override
    public final void updateState(Pair error, boolean loading, boolean success) {
        Intrinsics.checkNotNullParameter(error, "error");
        // activeSaveChanges depends only on the current nickname, e.g. "Ann" gives true and "" or
        // "  " gives false.
        IcebreakerProfileEvents icebreakerProfileEvents = new IcebreakerProfileEvents(loading, error, success, !StringsKt.isBlank(this.profileState.getValue().nickname));
        this.eventsState.setValue(icebreakerProfileEvents);
    }
}
