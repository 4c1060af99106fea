package app.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.account.ui.ContentWrapper
import com.zalnerix.common.entities.uimodel.customapp.QRCustomTabMenu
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

    /** One metric row: its icon, its label, and its value at the row's end. */
    @JvmStatic
    fun IconValueRow(modifier: Modifier?, painter: Painter, label: String, value: String, composer: Composer, changed: Int, default: Int) {
        emit(composer) {
            Row(
                modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painter = painter, contentDescription = null)
                Text(label, modifier = Modifier.weight(1f).padding(start = 8.dp))
                Text(value)
            }
        }
    }

    /**
     * The centre's QR menu: one tab per configured QR entry, in their order, each tab a destination
     * of [navController]. With no entries, [title] is shown alone. [embedded] screens (inside
     * another screen's menu) have no toolbar of their own; the others get one with [onBack].
     */
    @JvmStatic
    fun showQrTabsScreen(
        navController: NavHostController,
        title: String,
        embedded: Boolean,
        tabs: List<QRCustomTabMenu>,
        primaryColor: Color,
        onBack: () -> Any?,
        composer: Composer,
        changed: Int
    ) {
        emit(composer) {
            val sortedTabs = tabs.sortedBy { it.order }
            val selected = remember { mutableStateOf(0) }
            Column(modifier = Modifier.fillMaxSize()) {
                if (!embedded) {
                    TopAppBar(
                        title = { Text(title) },
                        navigationIcon = {
                            IconButton(onClick = { onBack() }) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        backgroundColor = primaryColor
                    )
                }
                if (sortedTabs.isEmpty()) {
                    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
                        Text(title)
                    }
                } else {
                    TabRow(selectedTabIndex = selected.value, backgroundColor = primaryColor) {
                        sortedTabs.forEachIndexed { index, tab ->
                            Tab(
                                selected = index == selected.value,
                                onClick = {
                                    selected.value = index
                                    navController.navigate(tab.id) { launchSingleTop = true }
                                },
                                text = { Text(tab.name) }
                            )
                        }
                    }
                    NavHost(navController = navController, startDestination = sortedTabs[0].id) {
                        sortedTabs.forEach { tab ->
                            composable(tab.id) {
                                Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                                    Text(tab.title, style = MaterialTheme.typography.h6)
                                    Text(tab.description, modifier = Modifier.padding(top = 8.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
