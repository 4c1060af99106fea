/*
 * One class matches Koin's definition signature and picks what to build from kind. The companion
 * holds one instance per kind, and AppModuleInit registers them. Each call pulls every dependency
 * from the scope it is given and ignores the parameters. Kinds 3 and 4 resolve types built by
 * kinds 0 and 1, so those must also be registered.
 */
package app.di8

import android.content.Context
import app.account.usecase.CentersRepository
import app.account.usecase.ExternalAppRepository
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import api.wallet.WalletApi
import repository.RewardsRepository
import rewards.api.RewardApi
import app.home.coroutines.WalletFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import presentation.rewards.CentersViewModel
import presentation.rewards.LoyaltyViewModel
import presentation.rewards.WalletViewModel

class ModuleFactories(private val kind: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Kinds 0 to 3 are matched exactly, and any other value, including 4, builds
        // WalletViewModel.
        when (kind) {
            0 -> {
                // Koin's get throws if no Context definition is found in the scope.
                val ctx = scope.get<Context>()
                val rewardApi = scope.get<RewardApi>()
                val loginRepository = scope.get<LoginRepository>()

                return RewardsRepository(ctx, rewardApi, loginRepository)
            }
            1 -> {
                val ctx = scope.get<Context>()
                val walletApi = scope.get<WalletApi>()

                return WalletFetcher(context = ctx, walletApi = walletApi)
            }

            2 -> {
                val settingsRepository = scope.get<SettingsRepository>()
                val centersRepository = scope.get<CentersRepository>()

                return CentersViewModel(
                    settingsRepository,
                    centersRepository,
                )
            }

            3 -> {
                // This resolves the RewardsRepository that kind 0 builds.
                val loyaltyRepository = scope.get<RewardsRepository>()
                val externalAppRepository = scope.get<ExternalAppRepository>()

                return LoyaltyViewModel(
                    loyaltyRepository,
                    externalAppRepository
                )
            }

            else -> {
                val loginRepository = scope.get<LoginRepository>()
                val centersRepository = scope.get<CentersRepository>()
                // This resolves the WalletFetcher that kind 1 builds, which is passed as
                // walletRepository below.
                val walletFetcher = scope.get<WalletFetcher>()

                return WalletViewModel(
                    loginRepository = loginRepository,
                    centersRepository = centersRepository,
                    walletRepository = walletFetcher,
                    sessionRepository = scope.get<SettingsRepository>(),
                )
            }
        }
    }

    companion object {
        /**
         * These are the instances that AppModuleInit casts to their built types.
         */
        val rewardsRepositoryFactory = ModuleFactories(kind = 0)
        val walletFetcherFactory = ModuleFactories(kind = 1)
        val centersViewModelFactory = ModuleFactories(kind = 2)
        val loyaltyViewModelFactory = ModuleFactories(kind = 3)
        val walletViewModelFactory = ModuleFactories(kind = 4)
    }
}
