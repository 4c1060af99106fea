package app.questionnaire.submit;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;

import repository.QuestionnaireRepository;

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
    public final kotlin.Lazy lazyQuestions;

    public QuestionnaireViewModel(QuestionnaireRepository questionnaireRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(questionnaireRepository, "questionnaireRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.questionnaireRepository = questionnaireRepository;
        this.settingsRepository = settingsRepository;
        this.questionsState = new SingleLiveEvent();
        this.answersState = new SingleLiveEvent();
        this.resultState = new SingleLiveEvent();
        // Questions load lazily through ClickDispatcher case 9, which is given this view model.
        this.lazyQuestions = kotlin.LazyKt.lazy(new ClickDispatcher(9, this));
    }
}
