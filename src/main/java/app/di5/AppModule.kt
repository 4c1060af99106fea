package app.di5

import repository.InductionQuestionnaireRepository
import repository.QuestionnaireRepository
import app.questionnaire.submit.InductionViewModel
import app.questionnaire.submit.LoginQuestionnaireViewModel
import app.questionnaire.submit.QuestionnaireViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import qualifier.ScopeQualifier
import registry.ScopeQualifiers
import kotlin.reflect.KClass
import tvi.webrtc.BundleArgsHelper

/**
 * Declares five definitions in the root scope, each with no qualifier, so one definition per type.
 */
val AppModule: Module.() -> Unit = {
    val repositoryFactory = DefinitionFactory.repositoryFactory
    val repositoryKind: KClass<InductionQuestionnaireRepository> = InductionQuestionnaireRepository::class
    val root: ScopeQualifier = ScopeQualifiers.root

    BundleArgsHelper.declare(
        BeanDefinition(root, repositoryKind, null, repositoryFactory, 2),
        this,
    )

    val workoutFactory = DefinitionFactory.workoutFactory
    val workoutKind: KClass<QuestionnaireRepository> = QuestionnaireRepository::class

    BundleArgsHelper.declare(
        BeanDefinition(root, workoutKind, null, workoutFactory, 2),
        this,
    )

    val workoutListViewModelFactory = DefinitionFactory.workoutListViewModelFactory
    val workoutListViewModelKind: KClass<InductionViewModel> = InductionViewModel::class

    BundleArgsHelper.declare(
        BeanDefinition(root, workoutListViewModelKind, null, workoutListViewModelFactory, 2),
        this,
    )

    val detailViewModelFactory = DefinitionFactory.detailViewModelFactory
    val detailViewModelKind: KClass<LoginQuestionnaireViewModel> = LoginQuestionnaireViewModel::class

    BundleArgsHelper.declare(
        BeanDefinition(root, detailViewModelKind, null, detailViewModelFactory, 2),
        this,
    )

    val sessionViewModelFactory = DefinitionFactory.sessionViewModelFactory
    val sessionViewModelKind: KClass<QuestionnaireViewModel> = QuestionnaireViewModel::class

    BundleArgsHelper.declare(
        BeanDefinition(root, sessionViewModelKind, null, sessionViewModelFactory, 2),
        this,
    )
}
