package app.questionnaire.submit;

import Af.b0_2;

import androidx.lifecycle.ViewModel;

import account.SettingsRepository;

import questions.QuestionnaireRepository;

import app.signup.ClickDispatcher;

import app.ui.SingleLiveEvent;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

/**
 * State for a multi-step questionnaire with single-shot events for questions, answers and result.
 */
public final class QuestionnaireViewModel extends ViewModel {
    public FormMapper.CompleteForm completeForm;
    /**
     * Starts at 0, since Java gives int fields that default.
     */
    public int currentStep;
    public final QuestionnaireRepository questionnaireRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent questionsState;
    public final SingleLiveEvent answersState;
    public final SingleLiveEvent resultState;
    public final bh.p_2 lazyQuestions;

    public QuestionnaireViewModel(QuestionnaireRepository questionnaireRepository, SettingsRepository settingsRepository) {
        b0_2.v(questionnaireRepository, "questionnaireRepository");
        b0_2.v(settingsRepository, "settingsRepository");
        this.questionnaireRepository = questionnaireRepository;
        this.settingsRepository = settingsRepository;
        this.questionsState = new SingleLiveEvent();
        this.answersState = new SingleLiveEvent();
        this.resultState = new SingleLiveEvent();
        // Questions load lazily through ClickDispatcher case 9, which is given this view model.
        this.lazyQuestions = O5.a_2.z0(new ClickDispatcher(9, this));
    }
}
