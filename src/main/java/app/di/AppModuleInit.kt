package app.di

import app.continuation2.AccountState
import app.continuation2.UniqueIdDeviceRepository
import app.torviren.AuthCodeViewModel
import app.torviren.Login2FAViewModel
import app.torviren.PlaceholderViewModel
import app.torviren.TwoFactorViewModel
import org.koin.core.module.Module

/**
 * Registers all six definitions against the same root scope qualifier, each paired with its
 * matching DefinitionFactory constant.
 */
object AppModuleInit : Function1<Module, Unit> {
  override fun invoke(module: Module) {
	// The same qualifier value is reused for every registration below.
	val rootScopeQualifier = hi.a_2.c
	// Each call passes a null name and the same trailing kind value 2; the class and factory pair
	// must match the kind switch in DefinitionFactory.
	tvi.webrtc.a_2.t(
		bi.b_2(
			rootScopeQualifier, AccountState::class, null,
			DefinitionFactory.ServiceDefinition, 2
		), module
	)
	tvi.webrtc.a_2.t(
		bi.b_2(
			rootScopeQualifier, UniqueIdDeviceRepository::class, null,
			DefinitionFactory.RoomRepositoryDefinition, 2
		), module
	)
	tvi.webrtc.a_2.t(
		bi.b_2(
			rootScopeQualifier, TwoFactorViewModel::class, null,
			DefinitionFactory.ListViewModelDefinition, 2
		), module
	)
	tvi.webrtc.a_2.t(
		bi.b_2(
			rootScopeQualifier, AuthCodeViewModel::class, null,
			DefinitionFactory.DetailViewModelDefinition, 2
		), module
	)
	tvi.webrtc.a_2.t(
		bi.b_2(
			rootScopeQualifier, Login2FAViewModel::class, null,
			DefinitionFactory.AccountViewModelDefinition, 2
		), module
	)
	tvi.webrtc.a_2.t(
		bi.b_2(
			rootScopeQualifier, PlaceholderViewModel::class, null,
			DefinitionFactory.HomeViewModelDefinition, 2
		), module
	)
  }
}
