@file:OptIn(KoinInternalApi::class)

package app.di5

import repository.InductionQuestionnaireRepository
import repository.QuestionnaireRepository
import app.questionnaire.submit.InductionViewModel
import app.questionnaire.submit.LoginQuestionnaireViewModel
import app.questionnaire.submit.QuestionnaireViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import kotlin.reflect.KClass

/**
 * Declares five definitions in the root scope, each with no qualifier, so one definition per type.
 */
val AppModule: Module.() -> Unit = {
    val repositoryFactory = DefinitionFactory.repositoryFactory
    val repositoryKind: KClass<InductionQuestionnaireRepository> = InductionQuestionnaireRepository::class
    // The root scope's qualifier, "_root_" (Koin keeps ScopeRegistry.rootScopeQualifier internal).
    val root: Qualifier = named("_root_")

    indexPrimaryType(FactoryInstanceFactory(
        BeanDefinition(root, repositoryKind, null, repositoryFactory, Kind.Factory),
    ))

    val workoutFactory = DefinitionFactory.workoutFactory
    val workoutKind: KClass<QuestionnaireRepository> = QuestionnaireRepository::class

    indexPrimaryType(FactoryInstanceFactory(
        BeanDefinition(root, workoutKind, null, workoutFactory, Kind.Factory),
    ))

    val workoutListViewModelFactory = DefinitionFactory.workoutListViewModelFactory
    val workoutListViewModelKind: KClass<InductionViewModel> = InductionViewModel::class

    indexPrimaryType(FactoryInstanceFactory(
        BeanDefinition(root, workoutListViewModelKind, null, workoutListViewModelFactory, Kind.Factory),
    ))

    val detailViewModelFactory = DefinitionFactory.detailViewModelFactory
    val detailViewModelKind: KClass<LoginQuestionnaireViewModel> = LoginQuestionnaireViewModel::class

    indexPrimaryType(FactoryInstanceFactory(
        BeanDefinition(root, detailViewModelKind, null, detailViewModelFactory, Kind.Factory),
    ))

    val sessionViewModelFactory = DefinitionFactory.sessionViewModelFactory
    val sessionViewModelKind: KClass<QuestionnaireViewModel> = QuestionnaireViewModel::class

    indexPrimaryType(FactoryInstanceFactory(
        BeanDefinition(root, sessionViewModelKind, null, sessionViewModelFactory, Kind.Factory),
    ))
}
