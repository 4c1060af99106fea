package app.config

import app.booking.BaseSearchViewModel
import app.booking.CustomAppViewModel
import app.booking.FilterCalendarViewModel
import app.booking.BaseAppViewModel
import app.booking.BookingBaseViewModel
import app.booking.data.CalendarDataSource
import app.booking.data.IdRepository
import app.booking.data.RemoteDataSource
import app.booking.data.DeleteFavoriteSource
import app.booking.data.FavoriteActivitiesSource
import app.booking.data.RemoteFetchSource
import app.booking.data.RemoteQuerySource
import app.booking.data.RemoteSyncSource
import app.booking.data.CancelBookingSource
import app.booking.data.ContentTypeUtils
import app.booking.data.AccessValidationSource
import app.calendar2.CalendarWeekViewModel
import app.hometab.HomeTabViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Koin resolves definitions lazily when they are requested, so the order of registration here does
 * not matter. Types such as Context, SettingsRepository and the API classes are not declared here
 * and must come from other loaded modules. Plain factories create a new instance on every request.
 * viewModel entries follow the Android ViewModel lifecycle. Several view models are registered
 * under their base types, so injection points must request BaseSearchViewModel,
 * BookingBaseViewModel, BaseAppViewModel or CustomAppViewModel, not the concrete classes.
 */
val DiModule: (Module) -> Unit = { module ->
    module.factory<CalendarDataSource>(definition = DependencyFactory.sessionFactory)

    module.factory<IdRepository>(definition = DependencyFactory.historyFactory)

    module.factory<FavoriteActivitiesSource>(definition = DependencyFactory.cardFactory)

    module.factory<DeleteFavoriteSource>(definition = DependencyFactory.settingsFactory)

    module.factory<RemoteFetchSource>(definition = DependencyFactory.notificationFactory)

    module.factory<CancelBookingSource>(definition = DependencyFactory.profileFactory)

    module.factory<RemoteQuerySource>(definition = DependencyFactory.loginFactory)

    module.factory<ContentTypeUtils>(definition = DependencyFactory.reservationHistoryFactory)

    module.factory<AccessValidationSource>(definition = DependencyFactory.accessValidationFactory)

    module.factory<RemoteSyncSource>(definition = DependencyFactory.connectionFactory)

    module.factory<RemoteDataSource>(definition = DependencyFactory.bookingFactory)

    module.viewModel<FilterCalendarViewModel>(definition = DependencyFactory.timetableViewModelFactory)

    module.viewModel<HomeTabViewModel>(definition = DependencyFactory.scheduleFactory)

    module.viewModel<CalendarWeekViewModel>(definition = DependencyFactory.permissionsFactory)

    module.viewModel<BaseSearchViewModel>(definition = DependencyFactory.bookingViewModelFactory)

    module.viewModel<BookingBaseViewModel>(definition = DependencyFactory.assistantsFactory)

    module.viewModel<BaseAppViewModel>(definition = DependencyFactory.assistantsViewModelFactory)

    module.viewModel<CustomAppViewModel>(definition = DependencyFactory.reservationFactory)
}
