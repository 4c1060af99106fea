package dalvotix.ui.content

// Written for DalvoTixContent (DalvoTixActivity): the first commit names it (c_2.I0) and holds no
// file for it.

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.fragment.NavHostFragment
import app.R

private const val VIRTUAL_CLASSES_ROUTE = "virtualClasses"

/**
 * The virtual classes section's home: the fragments' graph (nav_virtual_classes, whose start is
 * DalvoTixFragment's list of videos) and a button that reloads the section ([onRefresh]).
 */
@Composable
fun VirtualClassesScreen(navController: NavHostController, onRefresh: () -> Unit) {
    NavHost(navController, startDestination = VIRTUAL_CLASSES_ROUTE) {
        composable(VIRTUAL_CLASSES_ROUTE) {
            Column(Modifier.fillMaxSize()) {
                AndroidView({ context -> virtualClassesHost(context) }, Modifier.fillMaxWidth().weight(1f))
                TextButton(onClick = onRefresh, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.virtual_classes_refresh))
                }
            }
        }
    }
}

/**
 * A container with a new host of nav_virtual_classes among the activity's fragments. It replaces any
 * host the activity kept from before a recreation, whose container is gone.
 */
private fun virtualClassesHost(context: Context): FragmentContainerView {
    var base = context
    while (base !is FragmentActivity) base = (base as ContextWrapper).baseContext
    val container = FragmentContainerView(context).apply { id = R.id.nav_host_virtual_classes }
    val host = NavHostFragment.create(R.xml.nav_virtual_classes)
    base.supportFragmentManager.beginTransaction()
        .replace(container.id, host)
        .setPrimaryNavigationFragment(host)
        .commit()
    return container
}
