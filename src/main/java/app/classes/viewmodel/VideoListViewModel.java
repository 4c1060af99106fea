package app.classes.viewmodel;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import app.account.usecase.CentersRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import repositories.VirtualRepository;
import uistate.LoadingState;

import com.zalnerix.common.entities.api.Category;
import com.zalnerix.common.entities.api.Video;

import java.util.ArrayList;
import java.util.List;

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
    // The list screen's view of the flows above (DalvoTixFragment observes them): the message of a
    // failed load, the categories with their videos, and the videos the search matches.
    public final LiveData<String> loadingState;
    public final LiveData<List<Category>> contentState;
    public final LiveData<List<Video>> finderState;
    /** The member's id and centre, which the payment page's address takes. */
    public final StoredValue<Integer> userId;
    public final StoredValue<String> centerId;

    /** A value kept in the member's preferences, read when it is needed. */
    public interface StoredValue<T> {
        T read();
    }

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
        this.loadingState = FlowLiveDataConversions.asLiveData(this.stateHelper.getError(), EmptyCoroutineContext.INSTANCE, 5000L);
        this.contentState = FlowLiveDataConversions.asLiveData(videosStateFlow, EmptyCoroutineContext.INSTANCE, 5000L);
        this.finderState = FlowLiveDataConversions.asLiveData(filteredStateFlow, EmptyCoroutineContext.INSTANCE, 5000L);
        this.userId = loginRepository.loginPreferences::getIdSocio;
        this.centerId = centersRepository::getCenterId;
    }

    /** Loads the categories and their videos (LoadCategoriesCoroutine) into videosFlow. */
    public final void loadContent() {
        LoadCategoriesCoroutineKt.launchLoadCategories(this);
    }

    /** Publishes the loaded videos whose title holds the query (FilterVideosCoroutine). */
    public final void filterVideos(String query) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterVideosCoroutine(this, query, null));
    }

    /**
     * Loads the video with this id through virtualRepository (see LoadVideoFlow).
     */
    public final void loadVideo(int idVideo) {
        LoadVideoFlowKt.launchLoadVideo(this, idVideo);
    }
}
