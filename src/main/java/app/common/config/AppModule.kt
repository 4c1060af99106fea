package app.common.config

import app.account.usecase.DietRepository
import app.home.AdsViewModel
import app.diary.DietViewModel
import app.diet.DietFragmentViewModel
import viewmodel.GenerateDietViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Koin module body registering a repository factory and the view models that use it.
 */
object AppModule {

    /**
     * Each get() is resolved by Koin from other modules at creation time; the number of get()
     * calls must match each constructor's parameter count.
     */
    val definition: Module.() -> Unit = {
        factory { DietRepository(get(), get()) }
        viewModel { DietFragmentViewModel(get(), get()) }
        viewModel { AdsViewModel(get()) }
        viewModel { GenerateDietViewModel(get(), get(), get()) }
        viewModel { DietViewModel(get(), get()) }
    }
}
