/*
 * Sets up a Koin module with a factory for the remote source and two view-model bindings. For the
 * base view model, the concrete class is chosen from a parameter given at injection.
 */
package app.di4

import app.icebreaker2.IcebreakerRemoteSource
import icebreaker.profile.BaseViewModel
import icebreaker.profile.ConfigLaterViewModel
import icebreaker.profile.IcebreakerBaseViewModel
import icebreaker.profile.IcebreakerProfileViewModel
import icebreaker.profile.PreConfigViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val MODULE = module {
    factory { IcebreakerRemoteSource(get(), get()) }


    // The caller must pass the Boolean; true builds a profile view model that loads config at
    // once, false builds one that defers it.
    viewModel<IcebreakerBaseViewModel> { (configureNow: Boolean) ->
        if (configureNow) IcebreakerProfileViewModel(
            get(),
            get(),
            get()
        ).apply {
            loadConfig()
        }
        else ConfigLaterViewModel(
            get(),
            get(),
            get()
        )




    }
    viewModel<BaseViewModel> {
        PreConfigViewModel(
            get(),
            get(),
        )
    }

}
