package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

/**
 * Written for app.exercise.ui.BookedActivityScreens (ContinueSignUpDialog's body, kind 12): the
 * first commit names it and holds no file for it. Composable content in lowered form: the
 * continue-sign-up message; its button opens the confirmation kept in [dialogState], whose accept
 * runs [onContinue] and whose cancel closes it. [onBack] leaves from the confirmation too.
 */
class DialogContent(
    private val onBack: () -> Unit,
    private val onContinue: () -> Unit,
    private val dialogState: MutableState<Boolean>,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.continue_sign_up_message))
                Button(onClick = { dialogState.value = true }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(stringResource(R.string.accept))
                }
            }
            if (dialogState.value) {
                AlertDialog(
                    onDismissRequest = { dialogState.value = false },
                    text = { Text(stringResource(R.string.continue_sign_up_message)) },
                    confirmButton = {
                        TextButton(onClick = {
                            dialogState.value = false
                            onContinue()
                        }) { Text(stringResource(R.string.accept)) }
                    },
                    dismissButton = {
                        TextButton(onClick = {
                            dialogState.value = false
                            onBack()
                        }) { Text(stringResource(R.string.cancel)) }
                    }
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
