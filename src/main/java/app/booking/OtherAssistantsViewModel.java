/*
 * View model for the other-assistants screen: it holds the data it was opened with, publishes an
 * OtherAssistantsUiState, and starts loading in its own scope as soon as it is built.
 */
package app.booking;

import androidx.lifecycle.ViewModelKt;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

public final class OtherAssistantsViewModel extends BaseAppViewModel {
    public final OtherAssistantsData otherAssistantsData;
    public final MutableStateFlow uiState;

    public int scrollIndex;
    public List assistants;
    public MemberPublicProfile selectedAssistant;

    public OtherAssistantsViewModel(OtherAssistantsData otherAssistantsData, SettingsRepository settingsRepository) {
        super(settingsRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.otherAssistantsData = otherAssistantsData;
        // The screen starts with an empty list, nothing selected and no scroll index.
        this.uiState = StateFlowKt.MutableStateFlow(new OtherAssistantsUiState(CollectionsKt.emptyList(), null, null));
        // -1 is outside any valid list position.
        this.scrollIndex = -1;
        this.assistants = CollectionsKt.emptyList();
        // Launched last, so every field is set before the initializing coroutine can read it; it
        // ends when the view model's scope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitAssistantsLambda(this, null));
    }
}
