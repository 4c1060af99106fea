package app.questionnaire.submit;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import android.content.BroadcastReceiver;

import app.zalvevex.HealthTestSettings;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
    /**
     * The streams under the names the form screen and its listeners observe: the loaded form
     * (questionsState, also read as form), the form's completion flag (answersState, also read as
     * formCompleted) and the submit result (resultState).
     */
    public final SingleLiveEvent loading;
    public final SingleLiveEvent form;
    public final SingleLiveEvent errorMessage;
    public final SingleLiveEvent formCompleted;
    public final SingleLiveEvent successPopUp;
    /** The app's colours, read from the stored settings. */
    public final HealthTestSettings appSettings;
    /** The pager's first colour: 0, as the induction form passes it. */
    public final int displayMode = 0;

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
        this.loading = this.questionsState;
        this.form = this.questionsState;
        this.errorMessage = this.answersState;
        this.formCompleted = this.answersState;
        this.successPopUp = this.resultState;
        this.appSettings = new HealthTestSettings(settingsRepository);
    }

    /** The receiver that re-checks the form when an answer changes (QuestionnaireFormReceiver). */
    public final BroadcastReceiver getBroadCastReceiver() {
        return (BroadcastReceiver) this.lazyQuestions.getValue();
    }

    /**
     * Loads the questionnaire's form, with the member's earlier answers when it was completed
     * before (submitForm).
     */
    public final void submitQuestionnaireOrFormQuestionnaireForm(boolean isQuestionnaireEdit, int idQuestionnaire) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SubmitFormContinuationKt.submitForm(this, isQuestionnaireEdit, idQuestionnaire, continuation));
    }
}
