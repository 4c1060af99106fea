package app.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.ui.ContentWrapper
import com.zalnerix.common.R

/** Shared screens of the center (club) flows, called from lowered navigation code. */
object CenterScreens {

    /**
     * Runs source-form composable content on the caller's composer: a composable lambda
     * compiles to a (composer, changed) function, which lowered code can call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun emit(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The entry screen's two buttons for a guest: log in, or register a new account. */
    @JvmStatic
    fun AuthButtons(onLogin: () -> Unit, onRegister: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1718062411)
        var dirty = if ((changed and 14) == 0) (if (composer.changedInstance(onLogin)) 4 else 2) or changed else changed
        if ((changed and 112) == 0) {
            dirty = dirty or if (composer.changedInstance(onRegister)) 32 else 16
        }
        if ((dirty and 91) != 18 || !composer.skipping) {
            emit(composer) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Bottom),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Button(onClick = onLogin, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.login_button))
                    }
                    OutlinedButton(onClick = onRegister, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.auth_buttons_register))
                    }
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(ContentWrapper(onLogin, onRegister, changed, 0))
    }
}
