/*
 * Holds the Koin builder lambdas that AppModule registers; each lambda resolves its constructor
 * arguments from the graph with get(), whose type is inferred from the parameter it fills.
 */
package di

import android.content.Context
import repository.RewardsRepository
import device.UniqueIdDeviceRepository
import org.koin.core.definition.Definition
import app.rewards.RedeemLabelViewModel
import app.rewards.RewardsHomeViewModel
import app.rewards.RewardsHomeViewModel2
import app.rewards.RewardsListViewModel
import app.rewards.RewardsLoginViewModel
import app.rewards.RewardsUniqueIdViewModel

/**
 * Koin definitions for the rewards instances.
 */
class FactoryDefinitions {
    companion object {
        /**
         * The three get() calls resolve the repository's constructor arguments, so
         * RewardsRepository can only be built once those types are registered.
         */
        val hubDefinition: Definition<RewardsRepository> = { RewardsRepository(get(), get(), get()) }
        /**
         * Because Context is still resolved, this definition fails unless the Koin graph has a
         * Context registered.
         */
        val tracerDefinition: Definition<UniqueIdDeviceRepository> = {
            // The Context is resolved even though the repository is built without it
            get<Context>()
            UniqueIdDeviceRepository()
        }

        val sessionViewModelDefinition: Definition<RewardsUniqueIdViewModel> = { RewardsUniqueIdViewModel(get(), get(), get()) }

        val userViewModelDefinition: Definition<RewardsLoginViewModel> = { RewardsLoginViewModel(get(), get(), get()) }

        /**
         * Builds RewardsListViewModel; below, listViewModelDefinition builds RewardsHomeViewModel
         * and editViewModelDefinition builds RewardsHomeViewModel2.
         */
        val detailViewModelDefinition: Definition<RewardsListViewModel> =
            {
                // The rewards repository is resolved before the other dependency
                val rewardsRepository: RewardsRepository = get()
                RewardsListViewModel(get(), rewardsRepository)
            }
        val listViewModelDefinition: Definition<RewardsHomeViewModel> =
            { RewardsHomeViewModel(get(), get()) }
        val editViewModelDefinition: Definition<RewardsHomeViewModel2> =
            { RewardsHomeViewModel2(get(), get()) }
        val exerciseViewModelDefinition: Definition<RedeemLabelViewModel> = { RedeemLabelViewModel(get(), get()) }
    }
}
