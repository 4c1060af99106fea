package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account2.AccountFragment
import app.ui.ScreenComposables
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.login.R
import kotlin.jvm.internal.Lambda

/**
 * Written for the screens that name it (no file held it): their Compose content, [kind] picking
 * which. 15: the account's access check (AccountFragment, [owner], on the account [capture]): the
 * account's centre, the device not recognised, and a validate button that hands the account to the
 * dialog's listener, or close.
 */
class ScreenLambda(
    @JvmField val capture: Any?,
    @JvmField val kind: Int,
    @JvmField val owner: Any,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Composable
    private fun Content() {
        when (kind) {
            15 -> {
                val account = capture as Account
                val fragment = owner as AccountFragment
                Column(Modifier.fillMaxWidth().padding(24.dp)) {
                    Text(account.centerName, style = ScreenComposables.titleStyle())
                    Text(stringResource(R.string.dispositive_not_recognized), Modifier.padding(top = 12.dp), style = ScreenComposables.bodyStyle())
                    Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = { fragment.dismiss() }) { Text(stringResource(R.string.closes)) }
                        Button(onClick = {
                            fragment.dismiss()
                            fragment.listener?.invoke(account)
                        }) { Text(stringResource(R.string.btn_txt_validate_label)) }
                    }
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
