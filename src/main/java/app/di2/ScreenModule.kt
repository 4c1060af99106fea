package app.di2

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import xn.VirtualClassDetailsViewModel
import api.ProgramApi
import api.wallet.WalletApi
import app.account.AccountViewModel
import app.account.usecase.AdsRepository
import app.account.usecase.ExternalAppRepository
import app.account.usecase.NotificationPushStore
import app.api.LoyaltyApi
import app.api2.ChatRoomApi
import app.api2.VideoCallApi
import app.chat.ConversationsViewModel
import app.chat.ProfessionalCategoriesViewModel
import app.chat.ui.ConversationFragmentArgs
import app.coroutines.QrWithLifeRepository
import app.classes.viewmodel.CustomWebViewModel
import app.diary.poll.PollViewModel
import app.diet.DietFragmentViewModel
import app.facerecognition.FaceRecognitionUploader
import app.healthconnect.HealthConnectDataSource
import app.healthsync.RegisterDeviceUseCase
import app.home.ConversationActiveViewModel
import app.home.CurrentWeightViewModel
import app.home.InductionAssistantViewModel
import app.home.MainViewModel
import app.home.PollsViewModel
import app.home.ScheduleTaskViewModel
import app.home.ShopViewModel
import app.home.WorkoutResumeViewModel
import app.home3.AssistantProgressFetcher
import app.home3.CurrentWeightFetcher
import app.home3.DiaryActivityFetcher
import app.home3.WorkoutResumeFetcher
import app.icebreaker.api.IcebreakerService
import app.notifications.api.NotificationsApi
import app.polls.PollsApi
import app.prefs2.AdsPrefs
import app.prefs2.ChatPrefs
import app.prefs2.DeviceIdPrefs
import app.prefs2.FaceRecognitionPrefs
import app.prefs2.InfoMessagePrefs
import app.prefs2.NotificationPrefs
import app.prefs2.WorkoutPrefs
import app.qr.QrDynamicApi
import app.qr.viewmodels.QrCodeViewModel
import app.routine.RoutineApi
import app.suspend.PollsRepository
import app.sync2.HealthConnectViewModel
import app.video.ChatViewModel
import app.video.MyChatListViewModel
import app.video.NewChatViewModel
import app.tutorial.TutorialViewModel
import app.workout.ProgramUseCaseG
import app.workout.WorkoutSaveableManager
import app.workout2.SelfAssignedViewModel
import app.workout2.TimerViewModel
import app.workout2.WorkoutEditorViewModel
import app.workout2.WorkoutExerciseViewModel
import app.workout2.WorkoutFilterViewModel
import auth.CountryPhoneViewModel
import avatar.ChangeProfileAvatarApi
import booking.api.CancelGuestBookingApi
import booking.api.GuestApi
import booking.api.PostActionApi
import centerstate.AccountSelectorViewModel
import centerstate.NavCenterViewModel
import com.zalnerix.chat.ui.fragments.VideoCallFragment
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import coroutines.ContextRepository
import corporate.CorporateRepository
import coroutines3.WeightMeasurementsDataSource
import coroutines3.WeightMeasurementsRepository
import healthtest.FitQuestViewModel
import kotlinx.coroutines.launch
import manager.WorkoutManager
import network.PropertyPermissionApi
import network.ResourceDeleteApi
import notifications.NotificationHistoryViewModel
import obsalin.ExerciseDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import profile.photo.ProfileImageUploader
import repository.WorkoutRepository
import retrofit2.Retrofit
import retrofit2.create
import rewards.api.RewardApi
import shop.api.ShopApi
import training.api.CalendarApi
import training.api.ExerciseApi
import training.api.HistoricalSessionsApi
import training.api.SerieApi
import twofactor.BaseViewModel
import videocall2.VideoCallManager
import viewmodel.GenerateDietViewModel
import viewmodels.AddOrReplaceSportDetailViewModel
import api.ChatApi as HomeChatApi
import api.ProfileApi as HomeProfileApi
import api.WorkoutApi as WorkoutListApi
import app.account.usecase.ChatRepository as ConversationRepository
import app.chat2.ChatRepository as ChatRepository
import app.video.VideoCallViewModel as GroupVideoCallViewModel
import booking.api.VideoApi as BookingVideoApi
import remote.api.WorkoutApi as RemoteWorkoutApi
import training.api.WorkoutApi as TrainingWorkoutApi
import videocall.VideoCallViewModel as VideoCallViewModel
import video.ScheduledVideoCallViewModel

/**
 * The view models, repositories and services that screens (and the holders' classes) resolve and
 * no holder defines: the home, diary, chat, diet, workout and login screens' view models, the
 * repositories and fetchers behind them, and their Retrofit services.
 */
val screenModule = module {
    // Repositories and preferences
    factory { InfoMessagePrefs(get()) }
    factory { FaceRecognitionPrefs(get()) }
    factory { AdsPrefs(get()) }
    factory { DeviceIdPrefs(get()) }
    factory { NotificationPrefs(get()) }
    factory { WorkoutPrefs(get()) }
    factory { PollsRepository(get(), get(), get()) }
    factory { ExternalAppRepository(get(), get(), get()) }
    factory { AdsRepository(get(), get(), get()) }
    factory { NotificationPushStore(get(), get()) }
    factory { CurrentWeightFetcher(get(), get(), get()) }
    factory { WorkoutResumeFetcher(get(), get(), get()) }
    factory { DiaryActivityFetcher(get(), get()) }
    factory { AssistantProgressFetcher(get(), get(), get()) }
    factory { ProfileImageUploader(get(), get()) }
    factory { FaceRecognitionUploader(get(), get(), get()) }
    factory { RegisterDeviceUseCase(get(), get(), get(), get()) }
    factory { WorkoutRepository(get(), get(), get()) }
    factory { WorkoutManager() }
    factory { ContextRepository(get(), get()) }
    factory { WorkoutSaveableManager(get()) }
    factory { ProgramUseCaseG() }
    factory { AnalyticsTracker(get(), get(), get()) }
    factory { HealthConnectDataSource(get()) }
    factory { CorporateRepository(get(), get()) }
    factory { QrWithLifeRepository(get(), get()) }
    // The scheduled video call screen loads the call's access data through it.
    factory { app.chat2.ScheduledVideoCallRepository(get(), get()) }
    // app/settings2 and core/defaults name these too, but do not compile (classes of another
    // version): they are here until those holders build.
    factory { ChatRepository(get(), get(), get()) }
    factory { ConversationRepository(get(), get(), get()) }
    single<WeightMeasurementsDataSource> { WeightMeasurementsRepository(get(), get(), get(), get()) }
    // The video call screen passes itself: the controller renders into its two video views.
    factory { params ->
        val fragment = params.get<VideoCallFragment>()
        VideoCallManager(fragment.requireContext(), fragment.viewBinding.remoteVideoView, fragment.viewBinding.localVideoView, fragment)
    }

    // View models
    viewModel { BaseViewModel(get()) }
    viewModel { PollsViewModel(get(), get()) }
    viewModel { PollViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { MainViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ScheduleTaskViewModel(get()) }
    viewModel { WorkoutResumeViewModel(get(), get()) }
    viewModel { CurrentWeightViewModel(get()) }
    viewModel { InductionAssistantViewModel(get(), get(), get()) }
    viewModel { ConversationActiveViewModel(get()) }
    viewModel { ShopViewModel(get()) }
    viewModel { GenerateDietViewModel(get(), get(), get()) }
    viewModel { DietFragmentViewModel(get(), get()) }
    viewModel { HealthConnectViewModel(get()) }
    // Also named by app/settings2 (not compiling), as the chat view models below.
    viewModel { VideoCallViewModel(get()) }
    viewModel { GroupVideoCallViewModel(get(), get()) }
    // The conversation screen passes its navigation arguments; the chat is the conversation's.
    viewModel { params ->
        val args = params.get<ConversationFragmentArgs>()
        ChatViewModel(args.conversation.idConversation, get(), get(), get(), get(), get(), get(), get())
    }
    // The chat list and the new chat's categories: app/settings2 (DefinitionFactory 8, 9) names them.
    viewModel { ConversationsViewModel(get(), get(), get()) }
    viewModel { ProfessionalCategoriesViewModel(get(), get()) }
    // The new-chat screen passes the chosen category; the view model lists its staff.
    viewModel { params -> NewChatViewModel(params.get<ProfessionalCategory>().staff, get(), get()) }
    viewModel { ScheduledVideoCallViewModel(get(), get()) }
    viewModel { NotificationHistoryViewModel(get(), get(), get()) }
    viewModel { FitQuestViewModel() }
    viewModel { AccountViewModel(get(), get()) }
    viewModel { TutorialViewModel(get()) }
    viewModel { CustomWebViewModel(get(), get(), get()) }
    viewModel { TimerViewModel(get()) }
    // The QR screen passes its mode.
    viewModel { params -> QrCodeViewModel(get(), params.get()) }
    viewModel { WorkoutFilterViewModel(get(), get()) }
    viewModel { SelfAssignedViewModel(get(), get(), get()) }
    // The create-workout screen passes the new workout's base name.
    viewModel { params -> WorkoutEditorViewModel(params.get(), get(), get(), get(), get(), get()) }
    // The chat list screen (MyChatFragment): app/settings2 names it too.
    viewModel { MyChatListViewModel(get(), get(), get(), get(), get(), get()) }
    // The exercise detail screen passes the chosen exercise and the workout's origin; app/di9 names it
    // too, and app/injection (FactoryProvider 6) its exercise editor.
    viewModel { params -> WorkoutExerciseViewModel(get(), params.get(), params.get(), get(), get(), get()) }
    // Screens whose view models no Koin holder in any file names.
    viewModel { CountryPhoneViewModel(get()) }
    viewModel { AccountSelectorViewModel() }
    viewModel { NavCenterViewModel() }
    viewModel { ExerciseDetailsViewModel(get(), get()) }
    viewModel { AddOrReplaceSportDetailViewModel(get()) }
    // The on-demand class's details screen: its arguments come through the SavedStateHandle.
    viewModel { VirtualClassDetailsViewModel(get(), get()) }

    // Services
    factory<HomeChatApi> { get<Retrofit>().create() }
    factory<HomeProfileApi> { get<Retrofit>().create() }
    factory<WorkoutListApi> { get<Retrofit>().create() }
    factory<RemoteWorkoutApi> { get<Retrofit>().create() }
    factory<TrainingWorkoutApi> { get<Retrofit>().create() }
    factory<ProgramApi> { get<Retrofit>().create() }
    factory<ShopApi> { get<Retrofit>().create() }
    factory<RewardApi> { get<Retrofit>().create() }
    factory<WalletApi> { get<Retrofit>().create() }
    factory<LoyaltyApi> { get<Retrofit>().create() }
    factory<PollsApi> { get<Retrofit>().create() }
    factory<NotificationsApi> { get<Retrofit>().create() }
    factory<BookingVideoApi> { get<Retrofit>().create() }
    factory<CancelGuestBookingApi> { get<Retrofit>().create() }
    factory<QrDynamicApi> { get<Retrofit>().create() }
    factory<GuestApi> { get<Retrofit>().create() }
    factory<PostActionApi> { get<Retrofit>().create() }
    factory<CalendarApi> { get<Retrofit>().create() }
    factory<ExerciseApi> { get<Retrofit>().create() }
    factory<HistoricalSessionsApi> { get<Retrofit>().create() }
    factory<SerieApi> { get<Retrofit>().create() }
    factory<RoutineApi> { get<Retrofit>().create() }
    factory<ChangeProfileAvatarApi> { get<Retrofit>().create() }
    factory<PropertyPermissionApi> { get<Retrofit>().create() }
    factory<ResourceDeleteApi> { get<Retrofit>().create() }
    factory<IcebreakerService> { get<Retrofit>().create() }
    factory<ChatRoomApi> { get<Retrofit>().create() }
    factory<VideoCallApi> { get<Retrofit>().create() }
    // The change-password screen (AuthLazyInitializer kind 6); app/di2/NetworkModule.kt, which defines
    // the password service, is not in the build.
    factory<app.api.PasswordApi> { get<Retrofit>().create() }
    factory { app.account.usecase.PasswordChangeStore(get(), get(), get(), get()) }
    viewModel { auth.ChangePasswordViewModel(get(), get(), get()) }
    // The terms consent (LopdViewModel, BiometricLopdViewModel) and the password reset (the
    // recover-data-access screen) take these use cases from Koin; no other module in the build
    // defines them or the reset service.
    factory<app.api.ResetPasswordApi> { get<Retrofit>().create() }
    factory { app.account.usecase.ResetPasswordUseCase(get(), get()) }
    factory { app.account.usecase.AcceptLopdUseCase(get(), get()) }
    // The terms screen's view model: no module in the repo defines it.
    viewModel { auth.LopdViewModel(get(), get(), get(), get()) }
    // The sign-up's terms step (SignUpTermsConditionsScreen): no module in the repo defines it.
    viewModel { auth.TermsAndConditionsViewModel(get(), get(), get(), get(), get(), get()) }
    // The e-mail verification screen's view model (VerifyEmailFragment): no module in the repo defines it.
    viewModel { auth.CentersViewModel(get(), get(), get(), get()) }
    // Manual weight entry, as core.defaults (out of the build) defines it.
    factory { app.healthsync.SendManualWeightUseCase(get(), get(), get()) }
    viewModel { app.weight.ManualRegisterWeightViewModel(get(), get()) }
    // The pro measurements screen's view model, as core.defaults (out of the build) defines it: the
    // screen passes the reading.
    viewModel { params -> app.weight.WeightProViewModel(params.get(), get(), get()) }
    // Sending a Bluetooth scale weighing, as core.defaults (out of the build) defines it.
    factory { app.healthsync.SendWeightUseCase(get(), get(), get(), get()) }

    // Video calls and biometric consent (app.settings2, which defines these, is not in the build).
    factory { app.chat2.VideoCallRepository(get(), get()) }
    viewModel { videocall.CallStatusPoller(get()) }
    viewModel { login2.BiometricLopdViewModel(get(), get(), get()) }

    // Workouts: the exercise bank screen (FilterWorkoutsScreen passes the exercise type); app/injection, which names them, is not in the build.
    factory { app.prefs2.ExercisesBankPrefs(get()) }
    factory { app.data.ProgramLocalSource(get()) }
    factory { app.data.ProgramDataSource(get(), get(), get(), get()) }
    viewModel { params -> app.workout2.ExercisesBankViewModel(params.get(), get(), get()) }

    // Exercise history: app/injection (ModuleDefinitions.exerciseHistoryViewModelFactory) is not in the
    // build; the screen passes the exercise's id.
    viewModel { params -> app.workout2.ExerciseHistoryViewModel(get(), get(), get(), params.get()) }

    // Saving a workout or program as the member's own (SaveWorkoutSessionActivity): app/injection's AppModule
    // (ModuleDefinitions.templateViewModelFactory) registers TemplateViewModel and is out of the build; the
    // screen passes the NavArg read from its intent.
    viewModel<app.workout3.TemplateViewModel> { params ->
        when (val arg = params.get<app.workout3.NavArg>()) {
            is app.workout3.WorkoutArg -> app.workout3.WorkoutTemplateViewModel(get(), get(), get(), arg.workoutId)
            else -> app.workout3.ProgramTemplateViewModel((arg as app.workout3.ProgramArg).argId, get(), get(), get())
        }
    }

    // Sign-up: the sign-up form's view model, its AuthApi and the register service.
    viewModel { auth.SignUpViewModel(get(), get()) }
    factory { signup.AuthApi(get(), get()) }
    factory<api.register.RegisterApi> { get<Retrofit>().create() }

    // Corporate sign-up: the service and helper that app.di.modules2's PartnerRepository
    // (its kind 0) takes; no module in the build defines them.
    factory<app.api.AuthApi> { get<Retrofit>().create() }
    factory { app.helper.ApiHelper() }

    // Profile photo: the avatar updater that ChangeProfileAvatarViewModel (di2.AppModule)
    // takes, as app.config2.DefinitionFactory builds it.
    factory { profile2.AvatarUpdater(get(), get(), get(), get()) }

    // Class booking: app.config.DiModule (DependencyFactory) defines these and is out of the build.
    factory<booking.api.WaitingListApi> { get<Retrofit>().create() }
    factory<booking.api.BookSlotApi> { get<Retrofit>().create() }
    factory<booking.api.AssignFavoriteActivitiesApi> { get<Retrofit>().create() }
    factory { app.booking.data.CalendarDataSource(get(), get()) }
    factory { app.booking.data.FavoriteActivitiesSource(get(), get()) }
    factory { app.booking.data.DeleteFavoriteSource(get(), get<BookingVideoApi>()) }
    factory { app.booking.data.RemoteFetchSource(get(), get()) }
    factory { app.booking.data.CancelBookingSource(get(), get()) }
    factory { app.booking.data.RemoteQuerySource(get(), get()) }
    factory { app.booking.data.AccessValidationSource(get(), get(), get()) }
    factory { app.booking.data.RemoteSyncSource(get(), get()) }
    factory<app.booking.data.RemoteDataSource> { app.booking.data.GuestDataSourceImpl(get(), get()) }
    viewModel { app.booking.FilterCalendarViewModel(get()) }
    // Registered under the base types the holder uses; the screens pass the action / the attendees.
    viewModel<app.booking.BaseSearchViewModel> { params -> app.booking.TimetableBookingViewModel(params.getOrNull(), get(), get(), get()) }
    viewModel<app.booking.BaseAppViewModel> { params -> app.booking.OtherAssistantsViewModel(params.getOrNull(), get()) }
    viewModel<app.booking.CustomAppViewModel> { app.booking.GuestFormViewModel(get(), get()) }
    // The booking details: the screen passes the day, the schedule, its booking
    // permissions and the guests.
    factory<booking.api.IdApi> { get<Retrofit>().create() }
    factory { app.booking.data.IdRepository(get(), get()) }
    viewModel<app.booking.BookingBaseViewModel> { params -> app.booking.BookingViewModel(params[0], params[1], params[2], params[3], get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    // Extra services: no module in the build defines the services API, its repository or the
    // services list's and service detail screen's view models (the detail screen passes the service's id).
    factory<api.ServicesApi> { get<Retrofit>().create() }
    factory<app.coroutine.ServicesRepository> { app.coroutine.ServicesRepositoryImpl(get(), get()) }
    viewModel { app.booking3.ServicesViewModel(get()) }
    viewModel { params -> app.booking3.ServiceDetailViewModel(params.get(), get(), get(), get()) }
    // A services category's screen: the category's id is passed.
    viewModel { params -> app.booking3.BookingSchedulerState(get(), params.get()) }

    // The home shell (HomeActivity): its view model, the push-token registration it holds and the
    // centre preferences it marks; no module in the build defines them.
    factory { app.prefs2.CenterPrefs(get()) }
    factory { app.account.usecase.RegisterPushToken(get(), get(), get(), get()) }
    viewModel { app.home2.HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The centre tab's integration links (app.centerselect.resultCallbackLambda): no module in the build
    // defines the repository.
    factory { app.account.usecase.IntegrationRepository(get(), get(), get()) }

    // Push messages: the chat on screen, which the push service and the Parse receiver read
    // before showing a chat message; app.settings2.AppModule (not in the build) holds it, one instance.
    single { ChatPrefs(get()) }
    // A program's preview and assignment: app/injection's AppModule registers it as
    // WorkoutBaseViewModel (AssignedProgramScreen passes the program's id and edit mode) and is out of the build.
    factory { controller.HasPreviousTrainingController(get()) }
    viewModel<app.workout2.WorkoutBaseViewModel> { (idProgram: String, isEditMode: Boolean) ->
        app.workout2.ZenvoDexViewModel(idProgram, isEditMode, get(), get(), get())
    }
    // Scanning a turnstile's QR: the QR area's holder, app.ixtarix.TrackingHolder, fills its module
    // from a QrModule that no file holds. The scanning screen passes the scanned QrData.
    factory<app.qr.QrAuthApi> { get<Retrofit>().create() }
    factory { app.coroutines.IxtaRixControlRepository(get(), get()) }
    viewModel { params -> app.qr.viewmodels.QrAuthViewModel(params.get(), get(), get()) }
    // The QR menu's reader tab (chat.ui.QrReaderTab) checks what it scans through app.task.ui.ActionHandler case 4.
    viewModel { app.qr.viewmodels.QrReadViewModel(get()) }
    // Showing the dynamic access QR: the QR area's holder, app.ixtarix.TrackingHolder (out of the build),
    // fills its module from a QrModule that no file holds. Their screen (QrActivity, in no file) loads them on resume
    // through app.task.ui.ActionHandler cases 5 and 6.
    factory { app.coroutines.QrAuthDynamicRepository(get(), get()) }
    factory { app.coroutines.QrDynamicValueRepository(get(), get()) }
    viewModel { app.qr.viewmodels.QrDynamicViewModel(get()) }
    viewModel { app.qr.viewmodels.GetQrDynamicViewModel(get()) }
    // The face set-up: no holder of the first commit names its view model.
    viewModel { onboarding.FaceSetupViewModel(get(), get(), get()) }
    // The external activity screen: no holder of the first commit names its view model.
    viewModel { viewmodel.ExternalActivityViewModel(get(), get(), get()) }
    // The Google Fit connection screen and the profile's first tab (screens.ProfileInfoFragment):
    // app.config2.FeatureModuleDefinition (DefinitionFactory cases 4 and 3) defines their view models and is
    // out of the build with app.healthsync.AppSupportHelper, which it also defines.
    viewModel { params -> app.device.sync.FragmentViewModel(params.get()) }
    viewModel { app.device.sync.ProfileWeightViewModel(get(), get(), get(), get(), get()) }
    // The centre screen: no holder of the first commit names its view model.
    viewModel { app.centerselect.CenterSelectionViewModel(get(), get()) }
    // My workouts and programs: app/injection's FactoryProvider (out of the build) builds it for
    // MyTrainingActivity's screen.
    viewModel { app.workout2.MyTrainingViewModel(get(), get(), get()) }
    // The booked workout: app/injection (ModuleDefinitions.workoutViewModelFactory, FactoryProvider 4
    // for ProgramUseCaseE) is not in the build. BookingWorkoutActivity passes its WorkoutDestinationData.
    factory { app.workout.ProgramUseCaseE(get()) }
    viewModel<app.workout4.WorkoutViewModel> { params ->
        val data = params.get<com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestinationData>()
        if (data.destination == com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination.BOOKING_WORKOUT) {
            app.workout2.WorkoutDetailViewModel4(data.idSchedule, data.idWorkout, data.isEditAvailable, get(), get(), get(), get(), get())
        } else {
            // SeeWorkoutActivity's other destinations (a workout opened from my training): WorkoutEditViewModel,
            // which loads the workout by its id when built, is of another version and out of the build; the
            // built variant without local saving shows the workout, loaded the same way.
            app.workout4.WorkoutViewModel2(data.idWorkout, data.isEditAvailable, get(), get(), get(), get()).also { viewModel ->
                viewModel.viewModelScope.launch { viewModel.loadWorkoutById(data.idWorkout) }
            }
        }
    }
    // The settings hub (SettingsActivity): no holder of the first commit names its view model.
    viewModel { account.MainSettingsViewModel(get(), get(), get()) }
    // The scale's weigh screen and a weighing's detail, as core.defaults (out of the
    // build) defines them: the weigh screen's view models are written from WeighFragment's calls (the
    // first commit's are the scale library's internals); the detail passes the weighing.
    viewModel { app.weight.weigh.BasculeViewModel() }
    viewModel { app.weight.weigh.BasculeConnectionViewModel(get()) }
    viewModel { (data: com.zalnerix.common.entities.uimodel.health.weight.WeightData?, extra: String?) ->
        app.weight.WeightDetailViewModel(data, extra, get(), get(), get())
    }
    // A program's calendar event: app/injection's AppModule (ModuleDefinitions.calendarProgramEventViewModelFactory)
    // is not in the build.
    viewModel { zenvodex.CalendarProgramEventViewModel(get(), get()) }
}
