package app.ui

import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

/**
 * A page of Compose content that is a fragment of the first commit (the home shell's shop and
 * profile pages): a container with id [containerId] among the activity's views, holding the fragment
 * [create] makes while the page is shown; it leaves with the page.
 */
@Composable
fun FragmentPage(modifier: Modifier, containerId: Int, create: () -> Fragment) {
    AndroidView(
        factory = { context ->
            var base = context
            while (base !is FragmentActivity) base = (base as ContextWrapper).baseContext
            base.supportFragmentManager.beginTransaction().replace(containerId, create()).commit()
            FragmentContainerView(context).apply { id = containerId }
        },
        modifier = modifier,
        onRelease = { container ->
            var base = container.context
            while (base !is FragmentActivity) base = (base as ContextWrapper).baseContext
            val manager = base.supportFragmentManager
            manager.findFragmentById(containerId)?.let {
                if (!manager.isStateSaved) manager.beginTransaction().remove(it).commitNow()
            }
        }
    )
}
