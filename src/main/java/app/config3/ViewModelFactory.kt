/*
 * Returns the Koin factory lambda that builds one of three objects from a scope. Index 0 builds
 * ForegroundPrefs with the scope's Context. Index 1 builds UniqueIdDeviceRepository. Every other
 * index, negatives included, builds the login view model. That view model takes a String as the
 * first injection parameter, which the caller must supply, and a Context plus five repositories
 * from the scope.
 */
package app.config3

import android.content.Context
import app.account.usecase.CentersRepository
import app.account.usecase.LoginRepository
import app.account.usecase.LogoutRepository
import app.account.usecase.SettingsRepository
import device.UniqueIdDeviceRepository
import app.login.LoginAccountViewModel
import app.prefs2.ForegroundPrefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun ViewModelFactory(index: Int): Function2<Scope, ParametersHolder, Any> {
    return when (index) {
        0 -> { scope: Scope, _: ParametersHolder -> ForegroundPrefs(scope.get(Context::class, null, null)) }
        1 -> { scope: Scope, _: ParametersHolder ->
            // The context is resolved but not passed on
            scope.get<Context>(Context::class, null, null)
            UniqueIdDeviceRepository()
        }
        else -> { scope: Scope, params: ParametersHolder -> LoginAccountViewModel(params.elementAt(0, String::class), scope.get(Context::class, null, null),
            scope.get(LoginRepository::class, null, null),
            scope.get(CentersRepository::class, null, null),
            scope.get(SettingsRepository::class, null, null),
            scope.get(LogoutRepository::class, null, null),
            scope.get(UniqueIdDeviceRepository::class, null, null)
        ) }
    }
}
