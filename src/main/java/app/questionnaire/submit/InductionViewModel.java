/*
 * Holds the shared state of the induction questionnaire: the five injected repositories and
 * preferences, the complete form once assigned, four observable result streams and one lazily
 * built value. Each of the last five fields is the same object as an earlier one: stateData is
 * stepOneResult, resultData is formResult, eventData is stepTwoResult, signOffData is
 * stepThreeResult and formReceiver is lazyForm. A value set under either name therefore reaches
 * observers of both. InductionFormReceiver reads completeForm and writes stepOneResult, so
 * completeForm must be set before that receiver runs.
 */
package app.questionnaire.submit;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;

import app.continuation.OnBoardingRepository;

import app.account3.OnBoardingPermissionChecker;

import app.prefs2.InductionAssistantPrefs;

import repository.InductionQuestionnaireRepository;

import app.signup.ClickDispatcher;

import app.ui.SingleLiveEvent;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

public final class InductionViewModel extends ViewModel {
    /**
     * Null until assigned from outside this class. InductionFormReceiver throws if it fires while
     * this is still null.
     */
    public FormMapper.CompleteForm completeForm;
    public final SettingsRepository settingsRepository;
    public final InductionAssistantPrefs inductionAssistantPreferences;
    public final OnBoardingPermissionChecker checkPropertyPermissionRepository;
    public final InductionQuestionnaireRepository inductionQuestionnaireRepository;
    public final OnBoardingRepository inductionAssistantRepository;
    /**
     * Created as a SingleLiveEvent yet written through a MutableLiveData reference in
     * InductionFormReceiver, so that is its supertype.
     */
    public final SingleLiveEvent stepOneResult;
    public final MutableLiveData formResult;
    public final SingleLiveEvent stepTwoResult;
    public final SingleLiveEvent stepThreeResult;
    /**
     * kotlin.lazy runs the ClickDispatcher(8, this) initializer at most once, on the first
     * getValue, and returns that same value afterwards. The default mode synchronizes that first
     * call across threads.
     */
    public final kotlin.Lazy lazyForm;
    /**
     * The same repository, steps and receiver under the names the form screen uses: the form's
     * validity (stepOneResult, from the receiver), the loaded form (formResult), the sent answers'
     * result (stepTwoResult) and the member's onboarding tasks (stepThreeResult).
     */
    public final InductionQuestionnaireRepository inductionRepository;
    public final SingleLiveEvent stateData;
    public final MutableLiveData resultData;
    public final SingleLiveEvent eventData;
    public final SingleLiveEvent signOffData;
    public final kotlin.Lazy formReceiver;

    public InductionViewModel(SettingsRepository settingsRepository, InductionAssistantPrefs inductionAssistantPreferences, OnBoardingPermissionChecker checkPropertyPermissionRepository, InductionQuestionnaireRepository inductionQuestionnaireRepository, OnBoardingRepository inductionAssistantRepository) {
        // Every dependency is checked before any field is set, so a null one fails construction
        // with its parameter name.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(inductionAssistantPreferences, "inductionAssistantPreferences");
        Intrinsics.checkNotNullParameter(checkPropertyPermissionRepository, "checkPropertyPermissionRepository");
        Intrinsics.checkNotNullParameter(inductionQuestionnaireRepository, "inductionQuestionnaireRepository");
        Intrinsics.checkNotNullParameter(inductionAssistantRepository, "inductionAssistantRepository");
        this.settingsRepository = settingsRepository;
        this.inductionAssistantPreferences = inductionAssistantPreferences;
        this.checkPropertyPermissionRepository = checkPropertyPermissionRepository;
        this.inductionQuestionnaireRepository = inductionQuestionnaireRepository;
        this.inductionAssistantRepository = inductionAssistantRepository;
        this.stepOneResult = new SingleLiveEvent();
        this.formResult = new MutableLiveData();
        this.stepTwoResult = new SingleLiveEvent();
        this.stepThreeResult = new SingleLiveEvent();
        this.lazyForm = kotlin.LazyKt.lazy(new ClickDispatcher(8, this));
        this.inductionRepository = inductionQuestionnaireRepository;
        // The aliases are assigned after the originals are created, so none of them is ever null.
        this.stateData = this.stepOneResult;
        this.resultData = this.formResult;
        this.eventData = this.stepTwoResult;
        this.signOffData = this.stepThreeResult;
        this.formReceiver = this.lazyForm;
    }
}
