/*
 * Registers five Koin definitions, two repositories and three questionnaire view models, each in
 * the root scope with no qualifier, so they are looked up by class alone. Every definition gets
 * its builder from a shared DefinitionFactory instance, which resolves that type's constructor
 * arguments from the scope when it is invoked. Each definition is wrapped in a
 * FactoryInstanceFactory, so every lookup builds a new object and none is cached. The builders
 * only run on lookup, so the dependencies they resolve have to be registered by then, not at the
 * time this block runs.
 */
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
 * Its Module.() -> Unit type is the shape Koin's module { } builder takes, so the block runs with
 * the target Module as receiver.
 */
val AppModule: Module.() -> Unit = {
    val inductionQuestionnaireRepositoryFactory = DefinitionFactory.inductionQuestionnaireRepositoryFactory
    val inductionQuestionnaireRepositoryKind: KClass<InductionQuestionnaireRepository> = InductionQuestionnaireRepository::class
    // The root scope's qualifier, "_root_" (Koin keeps ScopeRegistry.rootScopeQualifier internal).
    val root: Qualifier = named("_root_")

    indexPrimaryType(FactoryInstanceFactory(
        BeanDefinition(root, inductionQuestionnaireRepositoryKind, null, inductionQuestionnaireRepositoryFactory, Kind.Factory),
    ))

    val questionnaireRepositoryFactory = DefinitionFactory.questionnaireRepositoryFactory
    val questionnaireRepositoryKind: KClass<QuestionnaireRepository> = QuestionnaireRepository::class

    indexPrimaryType(FactoryInstanceFactory(
        BeanDefinition(root, questionnaireRepositoryKind, null, questionnaireRepositoryFactory, Kind.Factory),
    ))

    val inductionViewModelFactory = DefinitionFactory.inductionViewModelFactory
    val inductionViewModelKind: KClass<InductionViewModel> = InductionViewModel::class

    indexPrimaryType(FactoryInstanceFactory(
        BeanDefinition(root, inductionViewModelKind, null, inductionViewModelFactory, Kind.Factory),
    ))

    val loginQuestionnaireViewModelFactory = DefinitionFactory.loginQuestionnaireViewModelFactory
    val loginQuestionnaireViewModelKind: KClass<LoginQuestionnaireViewModel> = LoginQuestionnaireViewModel::class

    indexPrimaryType(FactoryInstanceFactory(
        BeanDefinition(root, loginQuestionnaireViewModelKind, null, loginQuestionnaireViewModelFactory, Kind.Factory),
    ))

    val questionnaireViewModelFactory = DefinitionFactory.questionnaireViewModelFactory
    val questionnaireViewModelKind: KClass<QuestionnaireViewModel> = QuestionnaireViewModel::class

    indexPrimaryType(FactoryInstanceFactory(
        BeanDefinition(root, questionnaireViewModelKind, null, questionnaireViewModelFactory, Kind.Factory),
    ))
}
