/*
 * Renders an account picker from two view-model state flows, the account list and the current
 * selection. The screen never changes the selection itself: a row tap only reports the account
 * through onSelect, and the check mark and confirm button follow whatever selection the view model
 * then emits.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import centerstate.AccountSelectorViewModel
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.login.Account

/**
 * Written for app/compose/lambda/MultiLambda.kt (case 19): the first commit names it and holds no
 * file for it. The accounts as rows (name and centre); tapping a row calls [onSelect], the button
 * confirms the picked account through [onConfirm], the back arrow calls [onBack].
 */
@Composable
fun AccountSelectorScreen(
    viewModel: AccountSelectorViewModel,
    onBack: () -> Unit,
    onSelect: (Account) -> Unit,
    onConfirm: (Account) -> Unit
) {
    // Both flows are collected as Compose state, so each new list or selection recomposes the
    // screen.
    val accounts by viewModel.accounts.collectAsState()
    val selected by viewModel.selected.collectAsState()
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            TextButton(onClick = onBack) { Text("<") }
            Text(stringResource(R.string.account_selector_title), Modifier.padding(12.dp))
        }
        // Weight 1 gives the list the height left over by the header and button, which keeps the
        // button at the bottom.
        LazyColumn(Modifier.weight(1f)) {
            items(accounts) { account ->
                Column(
                    Modifier.fillMaxWidth().clickable { onSelect(account) }.padding(16.dp)
                ) {
                    // A row gets the check-mark prefix when its account equals the current
                    // selection; with no selection, no row has it.
                    Text(if (account == selected) "\u2713 " + account.name else account.name)
                    Text(account.centerName)
                }
            }
        }
        // Copying the delegated state into a local val lets the null check smart-cast, so the
        // click handler and the enabled flag see the same value.
        val picked = selected
        Button(
            onClick = { if (picked != null) onConfirm(picked) },
            enabled = picked != null,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) { Text(stringResource(R.string.accept)) }
    }
}
