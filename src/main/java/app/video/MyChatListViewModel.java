/*
 * Declares a ViewModel for a chat list whose constructor takes settings, chat preferences, two
 * chat repositories, login and centres repositories, and throws if any of them is null. It then
 * builds a state flow seeded with a default MyChatUiState and two empty lists. The class declares
 * no fields and no methods, so an instance exposes no state to callers.
 */
package app.video;

import androidx.lifecycle.ViewModel;

import app.account.usecase.CentersRepository;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import app.chat2.ChatRepository;
import app.prefs2.ChatPrefs;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;

public final class MyChatListViewModel extends ViewModel {
    public MyChatListViewModel(SettingsRepository settingsRepository, ChatPrefs chatPreferences, ChatRepository chatRepository, app.account.usecase.ChatRepository conversationActiveRepository, LoginRepository loginRepository, CentersRepository centersRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(chatPreferences, "chatPreferences");
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        Intrinsics.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        StateFlowKt.MutableStateFlow(new MyChatUiState());
        new ArrayList();
        new ArrayList();
    }
}
