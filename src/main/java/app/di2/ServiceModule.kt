/*
 * Wires the network layer and the account start-up objects into one Koin module. A single Retrofit
 * backs every service made with create(): it is built on first use from the server_host string
 * resource, an OkHttpClient from the scope, a Gson converter and a coroutine call adapter. The
 * other services come from ServiceFactories, which receives the scope and the call's parameters,
 * and are narrowed by a cast to the bound type. Preferences wrappers and repositories follow as
 * factories, a new object per resolution, except CustomAppConfig and ChatAuthRepository, which are
 * singles.
 */
package app.di2

import android.content.Context
import app.account.usecase.CentersRepository
import app.account.usecase.ChangePasswordRepository
import app.account.usecase.LoginRepository
import app.account.usecase.LogoutRepository
import app.account.usecase.SettingsRepository
import app.api.AdsApi
import app.api.BaseApi
import app.api.ChangePasswordApi
import app.api.ContactApi
import app.api.DietApi
import app.api.HealthTestApi
import app.api.LoginApi
import app.api.LogoutApi
import app.api.LopdApi
import app.api.NotificationPushApi
import app.api.PersonalDataApi
import app.api.PingApi
import app.api.ProfileApi
import app.api.RegisterTokenApi
import app.api.SettingsApi
import app.api.VideoApi
import app.api2.ChatApi
import app.chat2.ChatAuthRepository
import app.customization.CustomAppConfig
import app.devicetoken.DeviceTokenHolder
import app.network.AuthHeaderInterceptor
import app.network.api.DeviceRegistrationApi
import app.network.api.WeightMeasurementsApi
import app.network2.CustomAppApi
import app.preferences.PreferencesUtils
import app.prefs2.AccountsPrefs
import app.prefs2.InductionAssistantPrefs
import app.prefs2.LoginPrefs
import app.prefs2.PreferencesStore
import app.prefs2.RegisterTokenPrefs
import app.prefs2.SelectedCenterPrefs
import app.prefs2.TokenListPrefs
import app.questionnaire.api.ShareApi
import app.questionnaire.api.TagApi
import api.InductionAssistantApi
import api.NotifyApi
import api.torviren.Authentication2faApi
import api.PaymentApi
import booking.api.BookingApi
import booking.api.GameApi
import booking.api.LiveApi
import booking.api.StoreApi
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import network.LanguageApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import remote.api.RawUrlApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

/**
 * Registers the HTTP client and every service ServiceFactories builds, one binding per index, and
 * the preferences and repositories that the start screens (and the language and account-deletion
 * settings) resolve and no other module defines.
 * The services take full @Url strings, so Retrofit's base URL only has to be a valid one: the
 * app's own server_host.
 */
val serviceModule = module {
    // Built once on first resolution, and its get() for the client runs only then, so this
    // Retrofit keeps the one OkHttpClient made at that moment even though the client is bound as a
    // factory.
    single<Retrofit> {
        // Gson maps JSON bodies to and from the service types, and the coroutine adapter lets
        // service methods return Deferred results.
        Retrofit.Builder()
            .baseUrl(get<Context>().getString(com.Zaltalin.TgApp.R.string.server_host))
            .client(get())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }
    // HEADERS logs request and response lines with their headers but no bodies; as a factory, each
    // resolution gets a fresh interceptor.
    factory { HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.HEADERS } }
    // The scope and the definition's parameters pass straight to ServiceFactories; the cast sets
    // the bound type, and it fails on resolution if the returned object is of another type.
    factory<OkHttpClient> { ServiceFactories.okHttpClient(this, it) as OkHttpClient }
    // Each line down to BookingApi pairs one ServiceFactories method with one type, and the method
    // name plays no part: the cast alone decides the binding, so a wrong pairing compiles and
    // fails only when that type is first resolved.
    factory<AuthHeaderInterceptor> { ServiceFactories.repositories(this, it) as AuthHeaderInterceptor }
    factory<LopdApi> { ServiceFactories.coreApi(this, it) as LopdApi }
    factory<PersonalDataApi> { ServiceFactories.userApi(this, it) as PersonalDataApi }
    factory<ChangePasswordApi> { ServiceFactories.feedApi(this, it) as ChangePasswordApi }
    factory<NotificationPushApi> { ServiceFactories.mediaApi(this, it) as NotificationPushApi }
    factory<PingApi> { ServiceFactories.searchApi(this, it) as PingApi }
    factory<LanguageApi> { ServiceFactories.syncApi(this, it) as LanguageApi }
    factory<LogoutApi> { ServiceFactories.settingsApi(this, it) as LogoutApi }
    factory<ChatApi> { ServiceFactories.chatApi(this, it) as ChatApi }
    factory<NotifyApi> { ServiceFactories.notifyApi(this, it) as NotifyApi }
    factory<ProfileApi> { ServiceFactories.profileApi(this, it) as ProfileApi }
    factory<PaymentApi> { ServiceFactories.paymentApi(this, it) as PaymentApi }
    factory<RegisterTokenApi> { ServiceFactories.billingApi(this, it) as RegisterTokenApi }
    factory<DeviceRegistrationApi> { ServiceFactories.reportApi(this, it) as DeviceRegistrationApi }
    factory<BaseApi> { ServiceFactories.configApi(this, it) as BaseApi }
    factory<WeightMeasurementsApi> { ServiceFactories.adsApi(this, it) as WeightMeasurementsApi }
    factory<HealthTestApi> { ServiceFactories.tokenApi(this, it) as HealthTestApi }
    factory<VideoApi> { ServiceFactories.videoInfoApi(this, it) as VideoApi }
    factory<AdsApi> { ServiceFactories.loginApi(this, it) as AdsApi }
    factory<RawUrlApi> { ServiceFactories.mapApi(this, it) as RawUrlApi }
    factory<ContactApi> { ServiceFactories.cartApi(this, it) as ContactApi }
    factory<ShareApi> { ServiceFactories.shareApi(this, it) as ShareApi }
    factory<InductionAssistantApi> { ServiceFactories.walletApi(this, it) as InductionAssistantApi }
    factory<DietApi> { ServiceFactories.historyApi(this, it) as DietApi }
    factory<TagApi> { ServiceFactories.tagApi(this, it) as TagApi }
    factory<GameApi> { ServiceFactories.gameApi(this, it) as GameApi }
    factory<LiveApi> { ServiceFactories.liveApi(this, it) as LiveApi }
    factory<StoreApi> { ServiceFactories.storeApi(this, it) as StoreApi }
    factory<BookingApi> { ServiceFactories.videoApi(this, it) as BookingApi }
    // The login and settings services are not among ServiceFactories' indexes.
    factory<LoginApi> { get<Retrofit>().create() }
    factory<SettingsApi> { get<Retrofit>().create() }
    // Like the two above, each resolution calls create() on the single Retrofit, so all four share
    // its client, converter and base URL.
    factory<CustomAppApi> { get<Retrofit>().create() }
    factory<Authentication2faApi> { get<Retrofit>().create() }

    // Each of these wrappers takes one dependency and, as a factory, is rebuilt on every
    // injection, so separate injections get separate instances.
    factory { LoginPrefs(get()) }
    factory { SelectedCenterPrefs(get()) }
    factory { AccountsPrefs(get()) }
    factory { TokenListPrefs(get()) }
    factory { PreferencesStore(get()) }
    factory { InductionAssistantPrefs(get()) }
    // One instance: the custom app it fetches with the settings stays in memory for later screens.
    single { CustomAppConfig(get(), get()) }
    factory { CentersRepository(get()) }
    factory { DeviceTokenHolder(get(), get()) }
    // WorkoutHeaderUi.CHANGE_PASSWORD_REPOSITORY builds the same type with the same four lookups;
    // a constructor change must be made in both.
    factory { ChangePasswordRepository(get(), get(), get(), get()) }
    // LoginAccountViewModel (app.config3.ViewModelFactory) resolves the logout repository too.
    factory { RegisterTokenPrefs(get()) }
    // One instance, as app/settings2 has it: logging out clears the chat token that it holds.
    single { ChatAuthRepository(get(), get()) }
    factory { LoginRepository(get(), get(), get(), get(), get()) }
    // Each get() is typed by the constructor parameter it fills, so reordering parameters of
    // different types needs no change here, but adding or removing one means adding or removing a
    // get().
    factory { SettingsRepository(get(), get(), get(), get(), get(), get()) }
    factory { PreferencesUtils(get()) }
    // WorkoutHeaderUi.LOGOUT_REPOSITORY builds this type too with seven lookups; the two must
    // change together.
    factory { LogoutRepository(get(), get(), get(), get(), get(), get(), get()) }
}
