/*
 * Builds the objects that AppModule's definitions produce, using one class whose integer kind
 * picks which of five types invoke constructs. Each constructor argument is resolved from the Koin
 * scope by class, with no qualifier and no parameters, and the holder argument is never read. The
 * companion keeps one shared instance per kind, and those instances are what the module registers.
 */
package app.di5

import android.content.Context
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.account3.OnBoardingPermissionChecker
import app.continuation.OnBoardingRepository
import app.prefs2.InductionAssistantPrefs
import app.questionnaire.submit.InductionViewModel
import app.questionnaire.submit.LoginQuestionnaireViewModel
import app.questionnaire.submit.QuestionnaireViewModel
import repository.InductionQuestionnaireRepository
import repository.QuestionnaireRepository
import app.questionnaire.api.ShareApi
import app.questionnaire.api.TagApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Any>(2) records the arity of the two-argument invoke. Kinds 0 to 3 each choose a branch,
 * and any other value, including 4 and negatives, builds a QuestionnaireViewModel.
 */
class DefinitionFactory(val kind: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Resolution cascades. For kind 2, the scope.get for InductionQuestionnaireRepository runs the
     * kind-0 definition, which in turn resolves Context and ShareApi. A type with no registered
     * definition makes Koin throw instead of returning null. Arguments are passed by position, so
     * they must follow the constructor's order.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = when (kind) {
        0 -> InductionQuestionnaireRepository(
            scope.get(Context::class, null, null),
            scope.get(ShareApi::class, null, null),
        )

        1 -> QuestionnaireRepository(
            scope.get(Context::class, null, null),
            scope.get(TagApi::class, null, null),
            scope.get(LoginRepository::class, null, null),
            scope.get(SettingsRepository::class, null, null),
        )

        2 -> InductionViewModel(
            scope.get(SettingsRepository::class, null, null),
            scope.get(InductionAssistantPrefs::class, null, null),
            scope.get(OnBoardingPermissionChecker::class, null, null),
            scope.get(InductionQuestionnaireRepository::class, null, null),
            scope.get(OnBoardingRepository::class, null, null),
        )

        3 -> LoginQuestionnaireViewModel(
            scope.get(LoginRepository::class, null, null),
            scope.get(QuestionnaireRepository::class, null, null),
            scope.get(SettingsRepository::class, null, null),
        )

        else -> QuestionnaireViewModel(
            scope.get(QuestionnaireRepository::class, null, null),
            scope.get(SettingsRepository::class, null, null),
        )
    }

    /**
     * These numbers must stay aligned with the when branches. Kind 4 has no branch of its own and
     * reaches QuestionnaireViewModel only through else.
     */
    companion object {
        val inductionQuestionnaireRepositoryFactory = DefinitionFactory(0)
        val questionnaireRepositoryFactory = DefinitionFactory(1)
        val inductionViewModelFactory = DefinitionFactory(2)
        val loginQuestionnaireViewModelFactory = DefinitionFactory(3)
        val questionnaireViewModelFactory = DefinitionFactory(4)
    }
}
