package app.questionnaire.submit;

import Af.b0_2;

import androidx.lifecycle.F_2;
import androidx.lifecycle.ViewModel;

import account.SettingsRepository;

import app.continuation.OnBoardingRepository;

import app.account3.OnBoardingPermissionChecker;

import app.prefs2.InductionAssistantPrefs;

import questions.InductionQuestionnaireRepository;

import app.signup.ClickDispatcher;

import app.ui.SingleLiveEvent;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

/**
 * State for the induction assistant: the form being filled, one result event per step, and the
 * validated form result.
 */
public final class InductionViewModel extends ViewModel {
    /**
     * Stays null until the form is loaded; InductionFormReceiver throws when it fires while this
     * is still null.
     */
    public FormMapper.CompleteForm completeForm;
    public final SettingsRepository settingsRepository;
    public final InductionAssistantPrefs inductionAssistantPreferences;
    public final OnBoardingPermissionChecker checkPropertyPermissionRepository;
    public final InductionQuestionnaireRepository inductionQuestionnaireRepository;
    public final OnBoardingRepository inductionAssistantRepository;
    public final SingleLiveEvent stepOneResult;
    /**
     * A plain observable rather than a single-shot event, so the latest validated form is replayed
     * to new observers.
     */
    public final F_2 formResult;
    public final SingleLiveEvent stepTwoResult;
    public final SingleLiveEvent stepThreeResult;
    public final bh.p_2 lazyForm;

    public InductionViewModel(SettingsRepository settingsRepository, InductionAssistantPrefs inductionAssistantPreferences, OnBoardingPermissionChecker checkPropertyPermissionRepository, InductionQuestionnaireRepository inductionQuestionnaireRepository, OnBoardingRepository inductionAssistantRepository) {
        b0_2.v(settingsRepository, "settingsRepository");
        b0_2.v(inductionAssistantPreferences, "inductionAssistantPreferences");
        b0_2.v(checkPropertyPermissionRepository, "checkPropertyPermissionRepository");
        b0_2.v(inductionQuestionnaireRepository, "inductionQuestionnaireRepository");
        b0_2.v(inductionAssistantRepository, "inductionAssistantRepository");
        this.settingsRepository = settingsRepository;
        this.inductionAssistantPreferences = inductionAssistantPreferences;
        this.checkPropertyPermissionRepository = checkPropertyPermissionRepository;
        this.inductionQuestionnaireRepository = inductionQuestionnaireRepository;
        this.inductionAssistantRepository = inductionAssistantRepository;
        this.stepOneResult = new SingleLiveEvent();
        this.formResult = new F_2();
        this.stepTwoResult = new SingleLiveEvent();
        this.stepThreeResult = new SingleLiveEvent();
        // The form is built lazily on first access through ClickDispatcher case 8, which is given
        // this view model.
        this.lazyForm = O5.a_2.z0(new ClickDispatcher(8, this));
    }
}
