package app.di.modules

import app.shop.coroutines.ProductDetailViewModel
import app.shop.coroutines.ProductListViewModel
import app.shop.coroutines.ShopBaseViewModel
import app.shop.coroutines.StartViewModel
import org.koin.core.definition.BeanDefinition
import kotlin.jvm.internal.Lambda
import module.LogSink
import notifications.ContextNotificationsRepository
import registry.QualifierHolder
import tvi.webrtc.BundleArgsHelper

/**
 * Module body that binds each class to its matching DefinitionFactory entry; a wrong pairing
 * returns an object of the wrong class.
 */
class ViewModelModule(arity: Int) : Lambda<Unit>(arity), Function1<LogSink, Unit> {

    // Registers every definition under the root scope qualifier
    override fun invoke(module: LogSink) {
        // All five bindings share the root qualifier and pass no extra qualifier, so each class
        // can be registered only once here.
        val rootQualifier = QualifierHolder.rootQualifier
        BundleArgsHelper.register(
            BeanDefinition(rootQualifier, ContextNotificationsRepository::class, null, DefinitionFactory.contextDefinition, 2),
            module
        )
        BundleArgsHelper.register(
            BeanDefinition(rootQualifier, StartViewModel::class, null, DefinitionFactory.mainViewModelDefinition, 2),
            module
        )
        BundleArgsHelper.register(
            BeanDefinition(rootQualifier, ProductListViewModel::class, null, DefinitionFactory.secondaryViewModelDefinition, 2),
            module
        )
        BundleArgsHelper.register(
            BeanDefinition(rootQualifier, ProductDetailViewModel::class, null, DefinitionFactory.tertiaryViewModelDefinition, 2),
            module
        )
        BundleArgsHelper.register(
            BeanDefinition(rootQualifier, ShopBaseViewModel::class, null, DefinitionFactory.emptyDefinition, 2),
            module
        )
    }

    companion object {
        /**
         * Arity 1 matches the single LogSink argument of invoke.
         */
        @JvmField val INSTANCE = ViewModelModule(1)
    }
}
