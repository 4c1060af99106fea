/*
 * Holds one Koin factory class that picks what to build by an integer index fixed at construction,
 * with one shared instance per index in the companion object. When Koin calls invoke with a scope
 * and parameters, most indexes resolve the scope's Retrofit and create a typed API proxy from it.
 * Index 10 builds an AuthHeaderInterceptor from login and center preferences, and index 21 builds
 * the OkHttpClient. The parameters holder is never read, so the result depends only on the index
 * and what the scope can resolve.
 */
package app.di2

import android.content.Context
import app.api.AdsApi
import app.api.BaseApi
import app.api.ChangePasswordApi
import app.api.ContactApi
import app.api.HealthTestApi
import app.api.LogoutApi
import app.api.LopdApi
import app.api.NotificationPushApi
import app.api.PersonalDataApi
import app.api.PingApi
import app.api.RegisterTokenApi
import app.api.VideoApi
import app.network.AuthHeaderInterceptor
import network.LanguageApi
import app.network.api.DeviceRegistrationApi
import app.network.api.WeightMeasurementsApi
import app.prefs2.LoginPrefs
import app.prefs2.SelectedCenterPrefs
import booking.api.BookingApi
import booking.api.GameApi
import booking.api.LiveApi
import booking.api.StoreApi
import app.api.DietApi
import api.InductionAssistantApi
import kotlin.jvm.internal.Lambda
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remote.api.RawUrlApi
import retrofit2.Retrofit
import retrofit2.create
import app.api2.ChatApi
import api.NotifyApi
import api.PaymentApi
import app.api.ProfileApi
import app.questionnaire.api.ShareApi
import app.questionnaire.api.TagApi
import java.util.concurrent.TimeUnit

/**
 * Extends Lambda with arity 2 to match the two-argument function type it implements, so one class
 * serves every registration and only the stored index differs.
 */
class ServiceFactories(@JvmField val index: Int) : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {

    /**
     * Chooses the branch by index on each call and builds a new object every time; the return type
     * is Any, so the caller must expect the type that matches the index.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (index) {
        // Every Retrofit branch needs the scope to resolve a Retrofit, and resolution fails here
        // if none is registered; create returns a proxy for the given interface.
        0 -> scope.get<Retrofit>().create<LopdApi>()
        1 -> scope.get<Retrofit>().create<PersonalDataApi>()
        2 -> scope.get<Retrofit>().create<ChangePasswordApi>()
        3 -> scope.get<Retrofit>().create<NotificationPushApi>()
        4 -> scope.get<Retrofit>().create<PingApi>()
        5 -> scope.get<Retrofit>().create<LanguageApi>()
        6 -> scope.get<Retrofit>().create<LogoutApi>()
        7 -> scope.get<Retrofit>().create<ChatApi>()
        8 -> scope.get<Retrofit>().create<NotifyApi>()
        9 -> scope.get<Retrofit>().create<ProfileApi>()
        // Needs LoginPrefs and SelectedCenterPrefs from the scope; this interceptor is what the
        // OkHttpClient branch later resolves.
        10 -> AuthHeaderInterceptor(scope.get<LoginPrefs>(), scope.get<SelectedCenterPrefs>())
        11 -> scope.get<Retrofit>().create<PaymentApi>()
        12 -> scope.get<Retrofit>().create<RegisterTokenApi>()
        13 -> scope.get<Retrofit>().create<DeviceRegistrationApi>()
        14 -> scope.get<Retrofit>().create<BaseApi>()
        15 -> scope.get<Retrofit>().create<WeightMeasurementsApi>()
        16 -> scope.get<Retrofit>().create<HealthTestApi>()
        17 -> scope.get<Retrofit>().create<VideoApi>()
        18 -> scope.get<Retrofit>().create<AdsApi>()
        19 -> scope.get<Retrofit>().create<RawUrlApi>()
        20 -> scope.get<Retrofit>().create<ContactApi>()
        21 -> {
            // All three must resolve from the scope, so the interceptor and logger have to be
            // registered wherever this factory runs.
            val authHeaderInterceptor = scope.get<AuthHeaderInterceptor>()
            val loggingInterceptor = scope.get<HttpLoggingInterceptor>()
            val context = scope.get<Context>()
            // 5 MB disk cache in the app's cache directory
            val cache = Cache(context.cacheDir, 5242880L)
            // Application interceptors run in the order added: auth, then logging, then the
            // context interceptor. The logger therefore sees headers added by the auth interceptor
            // but not changes made by the context interceptor.
            val newBuilder2 = OkHttpClient().newBuilder()
                .addInterceptor(authHeaderInterceptor)
                .addInterceptor(loggingInterceptor)
                .cache(cache)
                .addInterceptor(AppContextInterceptor(context))
            // Connect, read and write timeouts are each 20 seconds.
            val unit = TimeUnit.SECONDS
            newBuilder2.connectTimeout(20L, unit).readTimeout(20L, unit).writeTimeout(20L, unit).build()
        }
        22 -> scope.get<Retrofit>().create<ShareApi>()
        23 -> scope.get<Retrofit>().create<InductionAssistantApi>()
        24 -> scope.get<Retrofit>().create<DietApi>()
        25 -> scope.get<Retrofit>().create<TagApi>()
        26 -> scope.get<Retrofit>().create<GameApi>()
        27 -> scope.get<Retrofit>().create<LiveApi>()
        28 -> scope.get<Retrofit>().create<StoreApi>()
        else -> scope.get<Retrofit>().create<BookingApi>()
    }

    /**
     * Each field is a shared factory bound to one index; the type it builds is set by that index's
     * branch in invoke, for example okHttpClient uses 21 and videoApi falls to the default branch.
     */
    companion object {
        @JvmField val coreApi = ServiceFactories(0)
        @JvmField val userApi = ServiceFactories(1)
        @JvmField val feedApi = ServiceFactories(2)
        @JvmField val mediaApi = ServiceFactories(3)
        @JvmField val searchApi = ServiceFactories(4)
        @JvmField val syncApi = ServiceFactories(5)
        @JvmField val settingsApi = ServiceFactories(6)
        @JvmField val chatApi = ServiceFactories(7)
        @JvmField val notifyApi = ServiceFactories(8)
        @JvmField val profileApi = ServiceFactories(9)
        @JvmField val repositories = ServiceFactories(10)
        @JvmField val paymentApi = ServiceFactories(11)
        @JvmField val billingApi = ServiceFactories(12)
        @JvmField val reportApi = ServiceFactories(13)
        @JvmField val configApi = ServiceFactories(14)
        @JvmField val adsApi = ServiceFactories(15)
        @JvmField val tokenApi = ServiceFactories(16)
        @JvmField val videoInfoApi = ServiceFactories(17)
        @JvmField val loginApi = ServiceFactories(18)
        @JvmField val mapApi = ServiceFactories(19)
        @JvmField val cartApi = ServiceFactories(20)
        /**
         * Index 21 is the only factory here that returns a client instead of an API proxy or
         * interceptor.
         */
        @JvmField val okHttpClient = ServiceFactories(21)
        @JvmField val shareApi = ServiceFactories(22)
        @JvmField val walletApi = ServiceFactories(23)
        @JvmField val historyApi = ServiceFactories(24)
        @JvmField val tagApi = ServiceFactories(25)
        @JvmField val gameApi = ServiceFactories(26)
        @JvmField val liveApi = ServiceFactories(27)
        @JvmField val storeApi = ServiceFactories(28)
        @JvmField val videoApi = ServiceFactories(29)
    }
}
