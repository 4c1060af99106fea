package app.config3

import device.UniqueIdDeviceRepository
import app.login.LoginAccountViewModel
import app.prefs2.ForegroundPrefs
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier._q

internal object DataModule : Function1<Module, Unit> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(module: Module) {
        // All three definitions live in the root scope with no qualifier, so each type resolves by
        // its class alone.
        // Koin's root scope qualifier, which Koin keeps internal: the same "_root_" name.
        val rootScope = _q("_root_")
        // Each ViewModelFactory index must match the class registered with it (0, 1, 2). The
        // Factory kind gives a new instance on every get.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, ForegroundPrefs::class, null, ViewModelFactory(0), Kind.Factory)))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, UniqueIdDeviceRepository::class, null, ViewModelFactory(1), Kind.Factory)))
        // LoginAccountViewModel resolves UniqueIdDeviceRepository, which is registered just above.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, LoginAccountViewModel::class, null, ViewModelFactory(2), Kind.Factory)))
    }
}
