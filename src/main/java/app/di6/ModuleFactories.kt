package app.di6

import app.account.usecase.CenterRepository
import app.continuation.OnBoardingRepository
import app.prefs2.InductionAssistantPrefs
import induction.assistant.AssistantStateViewModel
import induction.assistant.InductionAssistantViewModel
import induction.assistant.TaskBookingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each factory resolves its dependencies with get() from the calling Koin scope and ignores the
 * ParametersHolder, so callers cannot pass runtime arguments.
 */
internal object ModuleFactories {

    val contextFactory: Scope.(ParametersHolder) -> InductionAssistantPrefs = {
        InductionAssistantPrefs(
            context = get()
        )
    }

    /**
     * Named arguments keep each get() bound to the matching constructor parameter, so every
     * argument type must already be registered in some loaded module.
     */
    val repositoryFactory: Scope.(ParametersHolder) -> OnBoardingRepository = {
        OnBoardingRepository(
            loginPrefs = get(),
            getLoginRepository = get(),
            inductionAssistantApi = get()
        )
    }

    val sessionRepositoryFactory: Scope.(ParametersHolder) -> CenterRepository = {
        CenterRepository(
            context = get(),
            getLoginRepository = get(),
            onboardingApi = get()
        )
    }

    val formViewModelFactory: Scope.(ParametersHolder) -> InductionAssistantViewModel = {
        InductionAssistantViewModel(
            settingsRepository = get(),
            checkPropertyPermissionRepository = get(),
            inductionQuestionnaireRepository = get()
        )
    }

    /**
     * Built fresh for each view model owner by the viewModel definition in appModule, not shared
     * across screens.
     */
    val resultViewModelFactory: Scope.(ParametersHolder) -> TaskBookingViewModel = {
        TaskBookingViewModel(
            context = get(),
            settingsRepository = get(),
            inductionAssistantRepository = get(),
            centerRepository = get()
        )
    }

    val questionnaireViewModelFactory: Scope.(ParametersHolder) -> AssistantStateViewModel = {
        AssistantStateViewModel(
            prefs = get(),
            centersRepository = get(),
            assistantProgressFetcher = get(),
            settingsRepository = get()
        )
    }
}
