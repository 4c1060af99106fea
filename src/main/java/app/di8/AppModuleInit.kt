/*
 * Applied to a Koin Module, this adds five factory definitions, each backed by one shared
 * ModuleFactories instance and cast to the type that instance builds.
 */
package app.di8

import repository.RewardsRepository
import app.home.coroutines.WalletFetcher
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import presentation.rewards.CentersViewModel
import presentation.rewards.LoyaltyViewModel
import presentation.rewards.WalletViewModel

// Registers every definition of ModuleFactories as a factory in the root scope
@Suppress("UNCHECKED_CAST")
object AppModuleInit : (Module) -> Unit {

    /**
     * Factory definitions make Koin build a new instance on every lookup. Dependencies are
     * resolved at lookup time, so registration order does not matter.
     */
    override fun invoke(module: Module) {
        module.factory(definition = ModuleFactories.rewardsRepositoryFactory as Definition<RewardsRepository>)
        module.factory(definition = ModuleFactories.walletFetcherFactory as Definition<WalletFetcher>)
        module.factory(definition = ModuleFactories.centersViewModelFactory as Definition<CentersViewModel>)
        module.factory(definition = ModuleFactories.loyaltyViewModelFactory as Definition<LoyaltyViewModel>)
        module.factory(definition = ModuleFactories.walletViewModelFactory as Definition<WalletViewModel>)
    }
}
