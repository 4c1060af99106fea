/*
 * Builds the Koin instances for each registered class by switching on an integer kind fixed at
 * construction. The constructor is private, so the only instances are the six companion values,
 * holding kinds 0 through 5, and AppModuleInit pairs each with the class it builds. Dependencies
 * are resolved from the given scope on every call, so each Factory request gets a new object.
 */
package app.di

import android.content.Context
import api.torviren.Authentication2faApi
import app.account.usecase.SettingsRepository
import app.torviren.AuthCodeViewModel
import app.torviren.Login2FAViewModel
import app.torviren.PlaceholderViewModel
import app.torviren.TwoFactorViewModel
import auth.TorviRenRepository
import device.UniqueIdDeviceRepository
import app.prefs2.TokenListPrefs
import com.zalnerix.common.entities.api.login.Account
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DefinitionFactory private constructor(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    return when (kind) {
      0 -> TorviRenRepository(scope.get<Context>(), scope.get<TokenListPrefs>(), scope.get<Authentication2faApi>())
      1 -> {
          scope.get<Context>()
          UniqueIdDeviceRepository()
      }
      2 -> TwoFactorViewModel(scope.get<TorviRenRepository>())
      3 -> AuthCodeViewModel(
          scope.get<SettingsRepository>(), scope.get<TorviRenRepository>(),
          scope.get<UniqueIdDeviceRepository>()
      )
      // Kind 4 reads an Account from the first call parameter, so whoever requests
      // Login2FAViewModel must pass one; the other kinds ignore params.
      4 -> Login2FAViewModel(
          params.elementAt<Account>(0, Account::class), scope.get<SettingsRepository>(),
          scope.get<TorviRenRepository>(), scope.get<UniqueIdDeviceRepository>()
      )
      else -> {
          scope.get<SettingsRepository>()
          PlaceholderViewModel()
      }
    }
  }

  companion object {
    val ServiceDefinition = DefinitionFactory(0)
    val RoomRepositoryDefinition = DefinitionFactory(1)
    val ListViewModelDefinition = DefinitionFactory(2)
    val DetailViewModelDefinition = DefinitionFactory(3)
    val AccountViewModelDefinition = DefinitionFactory(4)
    val HomeViewModelDefinition = DefinitionFactory(5)
  }
}
