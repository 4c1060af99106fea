/*
 * Dispatches on kind to one of five behaviours that share the captured context. They are: opening
 * an ExternalApp link with store fallbacks, handing a URL and colour to openCustomTab, composing
 * an info ActionSection, returning the context cast to Application, and returning the context as
 * is. Both arguments arrive untyped and each branch casts them to what it needs, so passing the
 * wrong types for a kind throws ClassCastException.
 */
package app.external

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.dialog.DialogType
import app.navigation.ActivityLauncher
import app.ui.ScreenComposables
import com.zalnerix.common.entities.api.ExternalApp
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Shared body of several context-bound callbacks; [kind] selects which one runs. */
class ExternalAppLambda(
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // The app may be null. A null app with a non-null message shows a short toast
                // instead, and when both are null nothing happens.
                val externalApp = p1 as ExternalApp?
                val toast = p2 as String?
                if (externalApp != null) {
                    // Three attempts run in order: the app's autologinUrl as a browsable VIEW
                    // intent, then the market details page for packageAndroid, then the web store
                    // page. Any exception from the first attempt moves on to the second, but only
                    // ActivityNotFoundException from the second reaches the third.
                    try {
                        val intentApp = Intent(Intent.ACTION_VIEW, Uri.parse(externalApp.autologinUrl)).also { it.addCategory(Intent.CATEGORY_BROWSABLE) }
                        context.startActivity(intentApp)
                    } catch (e: Exception) {
                        try {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${externalApp.packageAndroid}")))
                        } catch (e: ActivityNotFoundException) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${externalApp.packageAndroid}")))
                        }
                    }
                } else if (toast != null) {
                    android.widget.Toast.makeText(context, toast, android.widget.Toast.LENGTH_SHORT).show()
                }
                // Every branch that performs an action returns Unit; only the last two kinds
                // return a value.
                return Unit
            }
            1 -> {
                // Non-null casts here, so a null url or colour throws.
                val url = p1 as String
                // The Color is unpacked to its raw value and rebuilt, then toArgb gives the Int
                // that openCustomTab receives.
                val color = (p2 as Color).value
                ScreenComposables.openCustomTab(
                    Color(color).toArgb(),
                    context,
                    url,
                )
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                // With flags 2, 2 and 0xb is 2, so a skipping composer skips the group; flags 3
                // give 3 and the section is composed.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // ActivityLauncher(context, 8) is passed as one argument alongside three strings
                // read from the context's resources.
                ScreenComposables.ActionSection(
                    null,
                    DialogType.INFO,
                    context.getString(2131952911),
                    null,
                    context.getString(2131952910),
                    context.getString(2131952574),
                    ActivityLauncher(context, 8),
                    null,
                    null,
                    null,
                    null,
                    composer,
                    48,
                    0,
                    1929,
                )
                return Unit
            }
            // The two casts only check the argument types. A context that is not an Application
            // throws on the return cast.
            3 -> {
                p1 as Scope
                p2 as ParametersHolder
                return context as Application
            }
            else -> {
                // Any kind other than 0 to 3 lands here and returns the context unchanged.
                p1 as Scope
                p2 as ParametersHolder
                return context
            }
        }
    }

}
