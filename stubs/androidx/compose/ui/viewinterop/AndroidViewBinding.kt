// Stand-in for androidx.compose.ui:ui-viewbinding, which the registry here does not serve
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.findFragment
import androidx.viewbinding.ViewBinding

/**
 * Shows a view binding's root in composition: the binding is inflated once in the view factory
 * (into a throwaway FrameLayout parent, so its layout params resolve) and update runs on it after
 * every recomposition. As in the library, a fragment that a FragmentContainerView of the binding
 * added (inflated with the enclosing fragment's inflater, if any) is removed when the view leaves
 * the composition, so the next view inflates its own.
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {}
) {
    val localView = LocalView.current
    val parentFragment = remember(localView) {
        try {
            localView.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            null
        }
    }
    val bindingHolder = remember { arrayOfNulls<ViewBinding>(1) }
    val containers = remember { mutableStateListOf<FragmentContainerView>() }
    AndroidView(
        factory = { context ->
            val inflater = parentFragment?.layoutInflater ?: LayoutInflater.from(context)
            val binding = factory(inflater, FrameLayout(context), false)
            bindingHolder[0] = binding
            containers.clear()
            (binding.root as? ViewGroup)?.let { findContainers(it, containers) }
            binding.root
        },
        modifier = modifier,
        update = {
            @Suppress("UNCHECKED_CAST")
            (bindingHolder[0] as T).update()
        }
    )
    val context = LocalContext.current
    for (container in containers) {
        DisposableEffect(context, container) {
            val fragmentManager = parentFragment?.childFragmentManager
                ?: (context as? FragmentActivity)?.supportFragmentManager
            val fragment = fragmentManager?.findFragmentById(container.id)
            onDispose {
                if (fragment != null && !fragmentManager.isStateSaved) {
                    fragmentManager.beginTransaction().remove(fragment).commitNow()
                }
            }
        }
    }
}

private fun findContainers(group: ViewGroup, found: MutableList<FragmentContainerView>) {
    if (group is FragmentContainerView) found.add(group)
    for (i in 0 until group.childCount) {
        (group.getChildAt(i) as? ViewGroup)?.let { findContainers(it, found) }
    }
}
