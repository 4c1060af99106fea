package app.signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.zalnerix.login.acciona.AccionaLoginScreen
import kotlin.jvm.internal.Lambda
import org.koin.androidx.compose.koinViewModel

class ComposeContentLambda(arity: Int) : Lambda<Unit>(arity), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The masked bits equal 2 when nothing changed, so an already-skipping composer skips this
        // group instead of recomposing.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The Compose login (ComposeScreenFragment's content), its view model from Koin; a
            // composable lambda is a (Composer, Int) function once compiled.
            val login: @Composable () -> Unit = { AccionaLoginScreen(koinViewModel()) }
            @Suppress("UNCHECKED_CAST")
            (login as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }

    companion object {
        /**
         * Shared stateless instance with arity 2, matching the Composer and change-flags
         * parameters.
         */
        @JvmField
        val INSTANCE: ComposeContentLambda = ComposeContentLambda(2)
    }
}
