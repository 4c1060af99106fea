package profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;

import profile2.AvatarUpdater;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the repositories and the avatar event stream. It has no behaviour of its own. The profile
 * page (MainProfileFragment) reads the member through userSession and shows fullName.
 */
public final class ChangeProfileAvatarViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final AvatarUpdater changeProfileAvatarRepository;
    public final SingleLiveEvent avatarState;
    /** The member's session data (the settings kept at login), as the profile page reads it. */
    public final SettingsRepository userSession;
    /** The member's name as the profile page's header shows it. */
    public final MutableLiveData<String> fullName = new MutableLiveData<>();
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
        this.userSession = settingsRepository;
    }
}
