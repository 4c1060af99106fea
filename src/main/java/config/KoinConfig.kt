package config

import android.app.Application
import app.config3.DataModule
import app.di2.serviceModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * The block App hands to Koin at start: the application as Android context, then every module the
 * app's holders define. `kind` is the index of this block among the app's start-up lambdas; the
 * app only builds 29, the Koin start.
 */
class KoinConfig(private val kind: Int, private val target: Any) : (KoinApplication) -> Unit {

    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(target as Application)
        koinApplication.modules(
            serviceModule,
            module { ConfigInitializer(this) },
            module { DataModule(this) },
        )
    }
}
