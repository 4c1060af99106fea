package app.classes.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import app.account.usecase.CentersRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import repositories.VirtualRepository;
import uistate.LoadingState;

import java.util.ArrayList;

public final class VideoListViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final LoginRepository loginRepository;
    public final CentersRepository centersRepository;
    public final VirtualRepository virtualRepository;
    public final MutableStateFlow videosFlow;
    public final MutableStateFlow videosState;
    public final MutableStateFlow filteredFlow;
    public final MutableStateFlow filteredState;
    public final LoadingState stateHelper;
    /**
     * Null until categories are loaded; the filter coroutine handles that case.
     */
    public ArrayList categories;
    /**
     * The video last loaded by loadVideo (the one the member tapped); null until then.
     */
    public final MutableStateFlow selectedVideo = StateFlowKt.MutableStateFlow(null);

    public VideoListViewModel(SettingsRepository settingsRepository, LoginRepository loginRepository, CentersRepository centersRepository, VirtualRepository virtualRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(virtualRepository, "virtualRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.virtualRepository = virtualRepository;
        // Both lists start empty; the state fields alias the same mutable flows.
        MutableStateFlow videosStateFlow = StateFlowKt.MutableStateFlow(new ArrayList());
        this.videosFlow = videosStateFlow;
        this.videosState = videosStateFlow;
        MutableStateFlow filteredStateFlow = StateFlowKt.MutableStateFlow(new ArrayList());
        this.filteredFlow = filteredStateFlow;
        this.filteredState = filteredStateFlow;
        // Tracks loading state for this screen.
        this.stateHelper = new LoadingState();
    }

    /**
     * Loads the video with this id through virtualRepository (see LoadVideoFlow).
     */
    public final void loadVideo(int idVideo) {
        LoadVideoFlowKt.launchLoadVideo(this, idVideo);
    }
}
