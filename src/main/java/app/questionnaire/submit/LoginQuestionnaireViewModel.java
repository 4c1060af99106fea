/*
 * Backs a screen that lists questionnaires after login. It keeps the login, questionnaire and
 * settings repositories, one SingleLiveEvent exposed under two names, and a HealthTestSettings
 * built from the settings repository. collectState hands this view model to a
 * CollectStateCoroutine running in the view model's coroutine scope.
 */
package app.questionnaire.submit;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.zalvevex.HealthTestSettings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;

import repository.QuestionnaireRepository;

import app.ui.SingleLiveEvent;

public final class LoginQuestionnaireViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final QuestionnaireRepository questionnaireRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent pendingState;
    /** The questionnaires to pick from, as CollectStateCoroutine publishes them: pendingState. */
    public final SingleLiveEvent listQuestionnaire;
    /** The app's colours and regional settings, read from the stored settings. */
    public final HealthTestSettings appSettings;

    static {
        int stable = SingleLiveEvent.$stable;
    }

    /**
     * All three repositories are checked first, so a null one fails construction before any field
     * is set.
     */
    public LoginQuestionnaireViewModel(LoginRepository loginRepository, QuestionnaireRepository questionnaireRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(questionnaireRepository, "questionnaireRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.questionnaireRepository = questionnaireRepository;
        this.settingsRepository = settingsRepository;
        this.pendingState = new SingleLiveEvent();
        // Same object as pendingState, so anything set on pendingState reaches observers of
        // listQuestionnaire.
        this.listQuestionnaire = this.pendingState;
        this.appSettings = new HealthTestSettings(settingsRepository);
    }

    /**
     * Fetches the center's questionnaires and publishes them, sorted, to listQuestionnaire.
     */
    public final void collectState() {
        // viewModelScope cancels the coroutine when this view model is cleared. Each call starts a
        // separate coroutine, so repeated calls can overlap.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CollectStateCoroutine(this).collect(continuation));
    }
}
