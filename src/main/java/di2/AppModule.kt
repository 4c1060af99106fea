/*
 * Declares a Koin module: a factory for the notifications history repository and view-model
 * definitions for the diet, centres, diet account, avatar change and country code screens. Each
 * get() resolves a dependency by its expected type from the running Koin graph, and resolution
 * throws when no definition matches.
 */
package di2

import android.content.Context
import app.account.usecase.CentersRepository
import app.account.usecase.SettingsRepository
import app.notifications.data.NotificationsHistoryRepository
import app.ui.SingleLiveEvent
import diary.diet.DietAccountViewModel
import app.diary.DietViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import profile.CentersViewModel
import profile.ChangeProfileAvatarViewModel
import profile.CountryCodeViewModel

object AppModule {
    val module = module {
        // factory builds a new repository on every request; its two arguments are resolved from
        // the constructor's parameter types.
        factory {
            app.notifications.data.NotificationsHistoryRepository(
                get(),
                get()
            )
        }

        // Context and the centre repository are resolved although the view model is built without them
        viewModel {
            get<Context>()
            get<CentersRepository>()
            get<SettingsRepository>()
            val viewModel = DietViewModel(get(), get())
            SingleLiveEvent<Any>()
            SingleLiveEvent<Any>()
            // The lambda's last expression is the instance Koin registers for this definition.
            viewModel
        }

        viewModel {
            val context: Context = get()
            val settingsRepository: SettingsRepository = get()
            val centersRepository: CentersRepository = get()
            // The dependencies are resolved into named locals and passed in the constructor's
            // order: context, centres, settings.
            profile.CentersViewModel(
                context,
                centersRepository,
                settingsRepository
            )
        }

        viewModel {
            get<SettingsRepository>()
            get<NotificationsHistoryRepository>()
            diary.diet.DietAccountViewModel()
        }

        viewModel {
            profile.ChangeProfileAvatarViewModel(
                get(),
                get()
            )
        }

        viewModel { profile.CountryCodeViewModel() }
    }
}
