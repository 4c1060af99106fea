package app.questionnaire.submit;

import Af.b0_2;

import androidx.lifecycle.ViewModel;

import app.account.usecase.LoginRepository;
import account.SettingsRepository;

import questions.QuestionnaireRepository;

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
        b0_2.v(loginRepository, "loginRepository");
        b0_2.v(questionnaireRepository, "questionnaireRepository");
        b0_2.v(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.questionnaireRepository = questionnaireRepository;
        this.settingsRepository = settingsRepository;
        this.pendingState = new SingleLiveEvent();
    }
}
