/*
 * Holds the creation lambdas that the Koin module registers. Each runs inside a Koin Scope and
 * fills its constructor with get(), so every requested dependency must be bound in the graph, or
 * Koin fails when the instance is created. The view model lambdas ask for
 * OnBoardingPermissionChecker and OnBoardingRepository by explicit type, and the repository
 * lambdas in this object supply those types.
 */
package app.di6

import app.account3.OnBoardingPermissionChecker
import app.continuation.OnBoardingRepository
import app.prefs2.InductionAssistantPrefs
import induction.assistant.AssistantStateViewModel
import induction.assistant.InductionAssistantViewModel
import induction.assistant.TaskBookingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ModuleFactories {

    /**
     * Untyped get() calls infer the requested type from the constructor parameter they fill.
     */
    val contextFactory: Scope.(ParametersHolder) -> InductionAssistantPrefs = {
        InductionAssistantPrefs(
            get()
        )
    }

    val repositoryFactory: Scope.(ParametersHolder) -> OnBoardingRepository = {
        OnBoardingRepository(
            context = get(),
            loginRepository = get(),
            inductionAssistantApi = get()
        )
    }

    val sessionRepositoryFactory: Scope.(ParametersHolder) -> OnBoardingPermissionChecker = {
        OnBoardingPermissionChecker(
            context = get(),
            loginRepository = get(),
            checkPropertyPermissionApi = get()
        )
    }

    val formViewModelFactory: Scope.(ParametersHolder) -> InductionAssistantViewModel = {
        InductionAssistantViewModel(
            get(),
            get<OnBoardingPermissionChecker>(),
            get<OnBoardingRepository>()
        )
    }

    val resultViewModelFactory: Scope.(ParametersHolder) -> TaskBookingViewModel = {
        TaskBookingViewModel(
            get(),
            get(),
            get<OnBoardingRepository>(),
            get()
        )
    }

    val questionnaireViewModelFactory: Scope.(ParametersHolder) -> AssistantStateViewModel = {
        AssistantStateViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
}
