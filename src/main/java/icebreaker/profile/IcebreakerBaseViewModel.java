/*
 * Base for icebreaker profile view models, holding two state flows: profileState with the form
 * contents and eventsState with loading, error, success and whether saving is enabled.
 * updateProfileState merges a partial edit into the current form and then calls updateState with
 * idle defaults, and each subclass recomputes the event there. Subclasses supply loadConfig and
 * getIcebreakerConfig, and updateProfileState needs the config loaded first because it reads the
 * public name from it.
 */
package icebreaker.profile;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import app.account.usecase.SettingsRepository;
import app.customization.CustomAppConfig;
import app.icebreaker2.IcebreakerRemoteSource;
import profile.photo.ProfileImageUploader;

import kotlin.Pair;

public abstract class IcebreakerBaseViewModel extends ViewModel {
    public final CustomAppConfig customAppRepository;
    /**
     * Holds IcebreakerProfileEvents values even though the type is raw.
     */
    public final MutableStateFlow eventsState;
    public final IcebreakerRemoteSource icebreakerRepository;
    /**
     * When non-null, it replaces urlPhoto on every updateProfileState call; when null, the
     * previous photo is kept.
     */
    public Uri photoUri;
    public final MutableStateFlow<IcebreakerProfileState> profileState;
    public final ProfileImageUploader saveBase64Repository;
    public final SettingsRepository settingsRepository;

    public IcebreakerBaseViewModel(IcebreakerRemoteSource icebreakerRepository, ProfileImageUploader saveBase64Repository, SettingsRepository settingsRepository) {
        // Read before the null checks, so a null settingsRepository throws here with a
        // NullPointerException.
        CustomAppConfig customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(icebreakerRepository, "icebreakerRepository");
        Intrinsics.checkNotNullParameter(saveBase64Repository, "saveBase64Repository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.icebreakerRepository = icebreakerRepository;
        this.saveBase64Repository = saveBase64Repository;
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
        // Mask 63 gives a null photo, an empty nickname, visibility false and an empty initial
        // name; instagram and tiktok always start empty.
        this.profileState = StateFlowKt.MutableStateFlow(new IcebreakerProfileState(null, null, false, null, 63));
        // Mask 15 sets bit 1, so the first event is idle (loading false) with no error.
        this.eventsState = StateFlowKt.MutableStateFlow(new IcebreakerProfileEvents(false, 15));
    }

    // Bits 1, 2, 4 and 8 of mask leave the matching field unchanged.
    public static void updateProfileState$default(IcebreakerBaseViewModel viewModel, String nickname, String instagram, String tiktok, Boolean showInPublicProfile, int mask) {
        // A null here makes updateProfileState keep the current value; e.g. mask 14 with nickname
        // "Bo" changes only the nickname.
        viewModel.updateProfileState((mask & 1) != 0 ? null : nickname, (mask & 2) != 0 ? null : instagram, (mask & 4) != 0 ? null : tiktok, (mask & 8) != 0 ? null : showInPublicProfile);
    }

    /**
     * Bits 1 and 2 force loading and success to false, and bit 4 swaps in Pair(FALSE, null), the
     * same pair the short IcebreakerProfileEvents constructor uses; mask 7 therefore always
     * produces an idle event with no error.
     */
    public static void updateState$default(IcebreakerBaseViewModel viewModel, boolean loading, boolean success, Pair error, int mask) {
        if ((mask & 1) != 0) {
            loading = false;
        }
        if ((mask & 2) != 0) {
            success = false;
        }
        if ((mask & 4) != 0) {
            error = new Pair(Boolean.FALSE, null);
        }
        viewModel.updateState(error, loading, success);
    }

    public abstract IcebreakerDto getIcebreakerConfig();

    public abstract void loadConfig();

    /**
     * Each null argument falls back to the current profileState value; e.g. with nickname "Ann"
     * stored, calling with nickname null and instagram "ann_ig" keeps "Ann" and sets only
     * instagram.
     */
    public final void updateProfileState(String nickname, String instagram, String tiktok, Boolean IsShownInPublicProfile) {
        Object urlPhoto = this.photoUri;
        if (urlPhoto == null) {
            urlPhoto = this.profileState.getValue().urlPhoto;
        }
        String newNickname = nickname == null ? this.profileState.getValue().nickname : nickname;
        String newInstagram = instagram == null ? this.profileState.getValue().instagram : instagram;
        String newTiktok = tiktok == null ? this.profileState.getValue().tiktok : tiktok;
        boolean newIsShownInPublicProfile = IsShownInPublicProfile == null ? this.profileState.getValue().showMyPublicProfile : IsShownInPublicProfile.booleanValue();
        // Throws if the config is not loaded yet; a null public name becomes "" because
        // IcebreakerProfileState rejects a null initPublicName.
        String publicName = getIcebreakerConfig().getPublicName();
        MutableStateFlow mutableStateFlow = this.profileState;
        // initPublicName is taken again from the config on every edit instead of being carried
        // over from the previous state.
        mutableStateFlow.setValue(new IcebreakerProfileState(urlPhoto, newNickname, newInstagram, newTiktok, newIsShownInPublicProfile, publicName == null ? "" : publicName));
        // Recomputes the event after every edit with idle defaults, which clears any earlier
        // loading, success or error flag.
        updateState$default(this, false, false, null, 7);
    }

    public abstract void updateState(Pair error, boolean loading, boolean success);
}
