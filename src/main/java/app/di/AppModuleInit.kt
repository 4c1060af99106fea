package app.di

import auth.TorviRenRepository
import device.UniqueIdDeviceRepository
import app.torviren.AuthCodeViewModel
import app.torviren.Login2FAViewModel
import app.torviren.PlaceholderViewModel
import app.torviren.TwoFactorViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Registers all six definitions against the same root scope qualifier, each paired with its
 * matching DefinitionFactory constant.
 */
object AppModuleInit : Function1<Module, Unit> {
  override fun invoke(module: Module) {
	// The same qualifier value is reused for every registration below.
	// "_root_", the root scope's qualifier (Koin keeps ScopeRegistry.rootScopeQualifier internal).
	val rootScopeQualifier = named("_root_")
	// Each call passes a null name and the same kind, Factory; the class and factory pair
	// must match the kind switch in DefinitionFactory.
	tvi.webrtc.OutlinedCode.registerFactory(
		BeanDefinition(
			rootScopeQualifier, TorviRenRepository::class, null,
			DefinitionFactory.ServiceDefinition, Kind.Factory
		), module
	)
	tvi.webrtc.OutlinedCode.registerFactory(
		BeanDefinition(
			rootScopeQualifier, UniqueIdDeviceRepository::class, null,
			DefinitionFactory.RoomRepositoryDefinition, Kind.Factory
		), module
	)
	tvi.webrtc.OutlinedCode.registerFactory(
		BeanDefinition(
			rootScopeQualifier, TwoFactorViewModel::class, null,
			DefinitionFactory.ListViewModelDefinition, Kind.Factory
		), module
	)
	tvi.webrtc.OutlinedCode.registerFactory(
		BeanDefinition(
			rootScopeQualifier, AuthCodeViewModel::class, null,
			DefinitionFactory.DetailViewModelDefinition, Kind.Factory
		), module
	)
	tvi.webrtc.OutlinedCode.registerFactory(
		BeanDefinition(
			rootScopeQualifier, Login2FAViewModel::class, null,
			DefinitionFactory.AccountViewModelDefinition, Kind.Factory
		), module
	)
	tvi.webrtc.OutlinedCode.registerFactory(
		BeanDefinition(
			rootScopeQualifier, PlaceholderViewModel::class, null,
			DefinitionFactory.HomeViewModelDefinition, Kind.Factory
		), module
	)
  }
}
