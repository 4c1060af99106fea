package app.questionnaire.submit;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;

import repository.QuestionnaireRepository;

import app.ui.SingleLiveEvent;

/**
 * Questionnaire handling during login; pendingState fires once to each observer.
 */
public final class LoginQuestionnaireViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final QuestionnaireRepository questionnaireRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent pendingState;

    static {
        // Only reads SingleLiveEvent.$stable so that class is loaded; the value itself is not
        // used.
        int stable = SingleLiveEvent.$stable;
    }

    public LoginQuestionnaireViewModel(LoginRepository loginRepository, QuestionnaireRepository questionnaireRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(questionnaireRepository, "questionnaireRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.questionnaireRepository = questionnaireRepository;
        this.settingsRepository = settingsRepository;
        this.pendingState = new SingleLiveEvent();
    }
}
