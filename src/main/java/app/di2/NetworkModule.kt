/*
 * Declares a Koin module that wires the network stack to the data and domain layers. An
 * OkHttpClient with authentication and logging interceptors feeds one Retrofit instance, Retrofit
 * creates each API interface, and repositories, local data sources and use cases receive their
 * dependencies by type through get(). Koin runs each lambda only when its type is requested, so
 * the order of definitions in the block does not matter.
 */
package app.di2

import app.api.AdsApi
import app.api.CentersApi
import app.api.ChangePasswordApi
import app.api.ContactApi
import app.api.DocumentsApi
import app.api.HealthTestApi
import app.api.LoginApi
import app.api.LogoutApi
import app.api.LopdApi
import app.api.NotificationPushApi
import app.api.OnboardingApi
import app.api.PasswordApi
import app.api.PersonalDataApi
import app.api.PingApi
import app.api.ProfileApi
import app.api.RegisterTokenApi
import app.api.ResetPasswordApi
import app.api.ResultsApi
import app.api.SettingsApi
import app.api.VideoApi
import app.data.account.AccountRepository
import app.data.account.ChangePasswordRepository
import app.data.account.LoginRepository
import app.data.account.LogoutRepository
import app.data.account.PasswordRepository
import app.data.account.PersonalDataRepository
import app.data.account.ProfileRepository
import app.data.account.RegisterTokenRepository
import app.data.account.ResetPasswordRepository
import app.data.account.SessionRepository
import app.data.account.TokenRepository
import app.data.ads.AdsRepository
import app.data.appointments.AppointmentsRepository
import app.data.centers.CentersRepository
import app.data.contact.ContactFormRepository
import app.data.contact.ContactLocalDataSource
import app.data.contact.ContactRepository
import app.data.documents.DocumentsRepository
import app.data.faq.FaqRepository
import app.data.healthtest.HealthTestRepository
import app.data.lopd.LopdRepository
import app.data.news.NewsRepository
import app.data.notifications.NotificationsRepository
import app.data.onboarding.OnboardingLocalDataSource
import app.data.onboarding.OnboardingRepository
import app.data.ping.PingRepository
import app.data.push.PushRepository
import app.data.results.ResultDetailRepository
import app.data.results.ResultsRepository
import app.data.settings.LanguageRepository
import app.data.settings.PreferencesRepository
import app.data.settings.PrivacySettingsRepository
import app.data.settings.SettingsRepository
import app.data.user.UserLocalDataSource
import app.data.user.UserRepository
import app.data.version.VersionRepository
import app.data.video.VideoCallRepository
import app.data.video.VideoRepository
import app.data.video.VideoRoomRepository
import app.data.video.VideoTokenRepository
import app.domain.account.ChangePasswordUseCase
import app.domain.account.LoginUseCase
import app.domain.account.LogoutUseCase
import app.domain.ads.GetAdsUseCase
import app.domain.centers.GetCentersUseCase
import app.domain.contact.SendContactUseCase
import app.domain.healthtest.GetHealthTestUseCase
import app.domain.notifications.GetNotificationsUseCase
import app.domain.profile.DeleteAccountUseCase
import app.domain.profile.GetPersonalDataUseCase
import app.domain.profile.GetProfileUseCase
import app.domain.profile.UpdatePersonalDataUseCase
import app.domain.profile.UpdateProfileUseCase
import app.domain.settings.GetSettingsUseCase
import app.domain.video.EndVideoCallUseCase
import app.domain.video.StartVideoCallUseCase
import app.network.AuthHeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit

// Solo Retrofit es único; el resto se crea de nuevo en cada inyección
val NetworkModule = module {
    // The constructor argument is resolved by type when a client is built; since only the single
    // Retrofit requests the client here, this interceptor is normally created once per Koin
    // application.
    factory { AuthHeaderInterceptor(get()) }

    // Cliente HTTP con el interceptor
    factory<OkHttpClient> {
        // Application interceptors run in the order they are added, so the logger sees each
        // request as AuthHeaderInterceptor passed it on. No timeouts are set, so OkHttp's defaults
        // apply.
        OkHttpClient.Builder()
            .addInterceptor(get<AuthHeaderInterceptor>())
            .addInterceptor(get<HttpLoggingInterceptor>())
            .build()
    }

    // This logger prints request and response lines and headers only. Bodies, which carry the
    // personal data of the APIs, are not written to the log output.
    factory {
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.HEADERS
            // The logger prints the Authorization value as a placeholder, so a credential in that
            // header does not reach the log; every other header is printed as sent.
            redactHeader("Authorization")
        }
    }

    // Retrofit keeps the OkHttpClient it resolved on first injection for the life of the Koin
    // application. The base URL must end in a slash, or Retrofit throws IllegalArgumentException.
    // No converter factory is added, so API methods can only use types Retrofit handles by
    // default, such as ResponseBody.
    single {
        Retrofit.Builder()
            .baseUrl("https://api.example/")
            .client(get<OkHttpClient>())
            .build()
    }

    // Each injection asks Retrofit for a new proxy of the interface; method annotations are parsed
    // on first call and cached inside the shared Retrofit, so new proxies stay cheap.
    factory { get<Retrofit>().create(LoginApi::class.java) }
    factory { get<Retrofit>().create(SettingsApi::class.java) }
    factory { get<Retrofit>().create(CentersApi::class.java) }
    factory { get<Retrofit>().create(OnboardingApi::class.java) }
    factory { get<Retrofit>().create(PasswordApi::class.java) }
    factory { get<Retrofit>().create(PersonalDataApi::class.java) }
    factory { get<Retrofit>().create(ChangePasswordApi::class.java) }
    factory { get<Retrofit>().create(NotificationPushApi::class.java) }
    factory { get<Retrofit>().create(PingApi::class.java) }
    factory { get<Retrofit>().create(HealthTestApi::class.java) }
    // get() resolves the constructor parameter by its type; if no loaded module defines that type,
    // Koin throws when this use case is first requested, not at startup.
    factory { LoginUseCase(get()) }
    factory { get<Retrofit>().create(RegisterTokenApi::class.java) }
    factory { SettingsRepository(get()) }
    factory { PreferencesRepository(get()) }
    factory { PrivacySettingsRepository(get()) }
    factory { LanguageRepository(get()) }
    factory { get<Retrofit>().create(ResetPasswordApi::class.java) }
    // As a factory, each consumer gets its own instance, so no field of a local data source is
    // shared between consumers.
    factory { OnboardingLocalDataSource(get()) }
    factory { get<Retrofit>().create(ProfileApi::class.java) }
    factory { OnboardingRepository(get()) }
    factory { get<Retrofit>().create(VideoApi::class.java) }
    factory { get<Retrofit>().create(ContactApi::class.java) }
    factory { get<Retrofit>().create(AdsApi::class.java) }
    factory { VideoRepository(get()) }
    factory { get<Retrofit>().create(LogoutApi::class.java) }
    factory { UserRepository(get()) }
    factory { PushRepository(get()) }
    factory { LopdRepository(get()) }
    factory { UserLocalDataSource(get()) }
    factory { PasswordRepository(get()) }
    factory { LogoutRepository(get()) }
    factory { SessionRepository(get()) }
    factory { ResetPasswordRepository(get()) }
    factory { AccountRepository(get()) }
    factory { ChangePasswordRepository(get()) }
    factory { LoginRepository(get()) }
    factory { RegisterTokenRepository(get()) }
    factory { PersonalDataRepository(get()) }
    // Use cases get fresh repositories on each injection, which in turn get fresh API proxies; the
    // chain ends at the single Retrofit and its client.
    factory { DeleteAccountUseCase(get()) }
    factory { GetCentersUseCase(get()) }
    factory { LogoutUseCase(get()) }
    factory { VersionRepository(get()) }
    factory { GetSettingsUseCase(get()) }
    factory { get<Retrofit>().create(LopdApi::class.java) }
    factory { get<Retrofit>().create(ResultsApi::class.java) }
    factory { VideoRoomRepository(get()) }
    factory { GetNotificationsUseCase(get()) }
    factory { NewsRepository(get()) }
    factory { FaqRepository(get()) }
    factory { GetPersonalDataUseCase(get()) }
    factory { UpdatePersonalDataUseCase(get()) }
    factory { GetProfileUseCase(get()) }
    factory { UpdateProfileUseCase(get()) }
    factory { DocumentsRepository(get()) }
    factory { GetHealthTestUseCase(get()) }
    factory { ContactRepository(get()) }
    factory { VideoTokenRepository(get()) }
    factory { ContactLocalDataSource(get()) }
    factory { ChangePasswordUseCase(get()) }
    factory { ProfileRepository(get()) }
    factory { GetAdsUseCase(get()) }
    factory { ContactFormRepository(get()) }
    factory { HealthTestRepository(get()) }
    factory { NotificationsRepository(get()) }
    factory { EndVideoCallUseCase(get()) }
    factory { StartVideoCallUseCase(get()) }
    factory { VideoCallRepository(get()) }
    factory { ResultDetailRepository(get()) }
    factory { CentersRepository(get()) }
    factory { AdsRepository(get()) }
    factory { SendContactUseCase(get()) }
    // Definitions above that depend on this API still resolve, because Koin looks it up only when
    // they are created.
    factory { get<Retrofit>().create(DocumentsApi::class.java) }
    factory { ResultsRepository(get()) }
    factory { PingRepository(get()) }
    factory { AppointmentsRepository(get()) }
    // Each definition passes exactly one get() to its constructor; if a constructor gains a
    // parameter, it needs another get() here, or the lambda will not compile.
    factory { TokenRepository(get()) }
}
