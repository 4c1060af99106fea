/*
 * View model for editing an existing icebreaker profile: it shows a loading event at once, starts
 * loading in viewModelScope, and from then on turns on saving only when the edited form differs
 * from the loaded config. It shares profileState and eventsState with IcebreakerBaseViewModel,
 * whose updateProfileState calls back into updateState here. _initConfigIcebreaker has to be
 * assigned before getIcebreakerConfig, updateState or updateProfileState run, or they throw.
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

public final class ConfigLaterViewModel extends IcebreakerBaseViewModel {
    /**
     * Baseline config that each edit is compared against; it is unset until loading assigns it.
     */
    public IcebreakerDto _initConfigIcebreaker;
    /**
     * Shadows the base field of the same name; both get the same instance passed to the
     * constructor.
     */
    public final IcebreakerRemoteSource icebreakerRepository;

    public ConfigLaterViewModel(SettingsRepository settingsRepository, IcebreakerRemoteSource icebreakerRepository, ProfileImageUploader saveBase64Repository) {
        super(icebreakerRepository, saveBase64Repository, settingsRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(icebreakerRepository, "icebreakerRepository");
        Intrinsics.checkNotNullParameter(saveBase64Repository, "saveBase64Repository");
        this.icebreakerRepository = icebreakerRepository;
        // Mask 14 leaves bit 1 clear, so loading stays true; error is the no-error pair and
        // success and activeSaveChanges are false.
        this.eventsState.setValue(new IcebreakerProfileEvents(true, 14));
        // Called after the loading event is set, so observers see loading before the coroutine
        // does anything.
        loadConfig();
    }

    @Override
    public final void loadConfig() {
        // Runs loadAvatar on this view model inside viewModelScope, so the work is cancelled when
        // the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> IcebreakerAvatarLoaderKt.loadAvatar(this, continuation));
    }

    @Override
    public final IcebreakerDto getIcebreakerConfig() {
        IcebreakerDto config = this._initConfigIcebreaker;
        // A null config means loading has not assigned it yet;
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
        IcebreakerProfileState currentState = this.profileState.getValue();
        // Saving is allowed only for a non-blank nickname that differs in at least one field from
        // the config; e.g. nickname "Ann" against publicName "Ann" with the same avatar, links and
        // visibility gives false, while changing only tiktok gives true, and a nickname of spaces
        // gives false. urlPhoto may hold a Uri from photoUri, which is compared to the config's
        // BasicImage avatar with equals.
        boolean activeSaveChanges = !StringsKt.isBlank(currentState.nickname) && (!Intrinsics.areEqual(getIcebreakerConfig().getPublicName(), currentState.nickname) || !Intrinsics.areEqual(getIcebreakerConfig().getAvatar(), currentState.urlPhoto) || !Intrinsics.areEqual(getIcebreakerConfig().getTiktok(), currentState.tiktok) || !Intrinsics.areEqual(getIcebreakerConfig().getInstagram(), currentState.instagram) || getIcebreakerConfig().isVisiblePublicProfile() != currentState.showMyPublicProfile);
        this.eventsState.setValue(new IcebreakerProfileEvents(loading, error, success, activeSaveChanges));
    }
}
