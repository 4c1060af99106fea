/*
 * Supplies the construction lambdas that DiModule hands to Koin as definitions; each receives the
 * resolving Scope and the requester's ParametersHolder and builds one object. Data sources are
 * built from Context plus one API taken from the scope. View models pull those data sources and
 * repositories back out of the same scope, so they resolve only once the matching definitions are
 * loaded. A few view models also read runtime values by position from the parameters, which the
 * requester must supply in that order and with those types.
 */
package app.config

import android.content.Context
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.account.usecase.CentersRepository
import app.booking.BookingViewModel
import app.booking.GuestFormViewModel
import app.booking.OtherAssistantsViewModel
import app.booking.BaseAppViewModel
import app.booking.BookingBaseViewModel
import app.booking.TimetableBookingViewModel
import app.booking.BaseSearchViewModel
import app.booking.CustomAppViewModel
import app.booking.FilterCalendarViewModel
import app.booking.data.CalendarDataSource
import app.booking.data.CancelBookingSource
import app.booking.data.ContentTypeUtils
import app.booking.data.DeleteFavoriteSource
import app.booking.data.FavoriteActivitiesSource
import app.booking.data.GuestDataSourceImpl
import app.booking.data.IdRepository
import app.booking.data.RemoteDataSource
import app.booking.data.RemoteFetchSource
import app.booking.data.RemoteQuerySource
import app.booking.data.RemoteSyncSource
import app.booking.data.AccessValidationSource
import app.calendar2.CalendarWeekViewModel
import app.hometab.HomeTabViewModel
import app.hometab.data.HomeTabRepository
import app.icebreaker2.IcebreakerRemoteSource
import booking.api.AssignFavoriteActivitiesApi
import booking.api.BookSlotApi
import booking.api.CancelGuestBookingApi
import booking.api.GameApi
import booking.api.IdApi
import booking.api.GuestApi
import booking.api.PostActionApi
import booking.api.WaitingListApi
import booking.api.ReservationHistoryApi
import booking.api.StoreApi
import booking.api.VideoApi
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DependencyFactory {
    
    /**
     * RemoteSyncSource is built from the WaitingListApi and is one of the sources BookingViewModel
     * resolves.
     */
    val connectionFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> RemoteSyncSource = { scope, _ -> RemoteSyncSource(scope.get<Context>(), scope.get<WaitingListApi>()) }
    
    /**
     * Requests for the RemoteDataSource type get a GuestDataSourceImpl, which GuestFormViewModel
     * and BookingViewModel then receive through scope.get.
     */
    val bookingFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> RemoteDataSource = { scope, _ -> GuestDataSourceImpl(scope.get<Context>(), scope.get<GuestApi>()) }
    
    val timetableViewModelFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> FilterCalendarViewModel = { scope, _ -> FilterCalendarViewModel(scope.get<SettingsRepository>()) }
    
    /**
     * HomeTabViewModel also depends on CalendarDataSource from sessionFactory, which DiModule
     * registers as a factory, so each new view model gets its own source.
     */
    val scheduleFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> HomeTabViewModel = { scope, _ -> HomeTabViewModel(scope.get<SettingsRepository>(), scope.get<HomeTabRepository>(), scope.get<CalendarDataSource>()) }
    
    /**
     * Uses nothing from the scope; the requester must pass a Boolean as the first parameter, for
     * example parametersOf(true).
     */
    val permissionsFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> CalendarWeekViewModel = { _, params -> CalendarWeekViewModel(params.elementAt(0, Boolean::class)) }
    
    /**
     * Builds the concrete TimetableBookingViewModel but is typed as BaseSearchViewModel; parameter
     * 0 must be a TimetableBookingAction.
     */
    val bookingViewModelFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> BaseSearchViewModel = { scope, params -> TimetableBookingViewModel(params.elementAt(0, TimetableBookingAction::class), scope.get<SettingsRepository>(), scope.get<CalendarDataSource>(), scope.get<FavoriteActivitiesSource>()) }
    
    /**
     * Expects four parameters in this order: String, ScheduleDto, BookingPermissions and a List.
     * The List is checked only as a raw List, so its element type is not verified here. The other
     * fourteen dependencies come from the scope, and each factory-registered source among them is
     * built anew for this view model.
     */
    val assistantsFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> BookingBaseViewModel = { scope, params -> BookingViewModel(params.elementAt(0, String::class), params.elementAt(1, ScheduleDto::class), params.elementAt(2, BookingPermissions::class), params.elementAt(3, List::class), scope.get<SettingsRepository>(), scope.get<LoginRepository>(), scope.get<CentersRepository>(), scope.get<IcebreakerRemoteSource>(), scope.get<Context>(), scope.get<DeleteFavoriteSource>(), scope.get<RemoteFetchSource>(), scope.get<IdRepository>(), scope.get<CancelBookingSource>(), scope.get<RemoteQuerySource>(), scope.get<RemoteSyncSource>(), scope.get<AccessValidationSource>(), scope.get<CalendarDataSource>(), scope.get<RemoteDataSource>()) }
    
    /**
     * Exposed as BaseAppViewModel; parameter 0 must be an OtherAssistantsData.
     */
    val assistantsViewModelFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> BaseAppViewModel = { scope, params -> OtherAssistantsViewModel(params.elementAt(0, OtherAssistantsData::class), scope.get<SettingsRepository>()) }
    
    /**
     * GuestFormViewModel is exposed as CustomAppViewModel and receives the GuestDataSourceImpl
     * from bookingFactory as its RemoteDataSource.
     */
    val reservationFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> CustomAppViewModel = { scope, _ -> GuestFormViewModel(scope.get<SettingsRepository>(), scope.get<RemoteDataSource>()) }
    
    /**
     * This and the following source lambdas share one shape: Context plus a single API from the
     * scope, with the parameters ignored.
     */
    val sessionFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> CalendarDataSource = { scope, _ -> CalendarDataSource(scope.get<Context>(), scope.get<GameApi>()) }
    
    val historyFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> IdRepository = { scope, _ -> IdRepository(scope.get<Context>(), scope.get<IdApi>()) }
    
    val cardFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> FavoriteActivitiesSource = { scope, _ -> FavoriteActivitiesSource(scope.get<Context>(), scope.get<StoreApi>()) }
    
    val settingsFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> DeleteFavoriteSource = { scope, _ -> DeleteFavoriteSource(scope.get<Context>(), scope.get<VideoApi>()) }
    
    val notificationFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> RemoteFetchSource = { scope, _ -> RemoteFetchSource(scope.get<Context>(), scope.get<AssignFavoriteActivitiesApi>()) }
    
    val profileFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> CancelBookingSource = { scope, _ -> CancelBookingSource(scope.get<Context>(), scope.get<CancelGuestBookingApi>()) }
    
    val loginFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> RemoteQuerySource = { scope, _ -> RemoteQuerySource(scope.get<Context>(), scope.get<BookSlotApi>()) }
    
    val reservationHistoryFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> ContentTypeUtils = { scope, _ -> ContentTypeUtils(scope.get<Context>(), scope.get<ReservationHistoryApi>()) }
    
    /**
     * Unlike the other sources, this one also needs LoginRepository from the scope, ahead of its
     * API.
     */
    val accessValidationFactory: (Scope, org.koin.core.parameter.ParametersHolder) -> AccessValidationSource = { scope, _ -> AccessValidationSource(scope.get<Context>(), scope.get<LoginRepository>(), scope.get<PostActionApi>()) }
}
