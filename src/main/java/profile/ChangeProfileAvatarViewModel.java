package profile;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;

import profile2.AvatarUpdater;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the repositories and the avatar event stream. It has no behaviour of its own.
 */
public final class ChangeProfileAvatarViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final AvatarUpdater changeProfileAvatarRepository;
    public final SingleLiveEvent avatarState;
    static {
        // Reading this static field forces SingleLiveEvent's class to initialise before this class
        // is used.
        int i = SingleLiveEvent.$stable;
    }

    public ChangeProfileAvatarViewModel(SettingsRepository settingsRepository, AvatarUpdater changeProfileAvatarRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(changeProfileAvatarRepository, "changeProfileAvatarRepository");
        this.settingsRepository = settingsRepository;
        this.changeProfileAvatarRepository = changeProfileAvatarRepository;
        this.avatarState = new SingleLiveEvent();
    }
}
