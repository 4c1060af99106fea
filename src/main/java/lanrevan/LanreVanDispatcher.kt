/*
 * Answers a scroll-capture request by finding the layout entry to capture under the session root
 * and offering one ScrollCaptureTarget for it to the consumer. Candidates are gathered into a
 * LayoutEntryStack, sorted by two keys, and the last one is chosen; when no candidate is found,
 * nothing is offered. The target carries a LoadEventCoroutine that holds the entry's node, bounds,
 * a scope and this dispatcher.
 */
package lanrevan

import android.graphics.Point
import android.graphics.Rect
import android.view.ScrollCaptureTarget
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.findRootCoordinates
import app.ui.ListUtils
import app.ui.NavigationUtils
import app.views.LanreVanHelper
import capture.ScrollCaptureSession
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import vectors.LayoutEntryStack

class LanreVanDispatcher : LanreVanCallback {
    val capturing = mutableStateOf(false)
    override fun searchLanreVanTargets(
        view: View,
        session: ScrollCaptureSession,
        bindingFootprint: CoroutineContext,
        consumer: Consumer<ScrollCaptureTarget>
    ) {
        // Starts with room for 16 entries; ReferenceAdapter kind 0 pushes each candidate that
        // collectCandidates finds.
        val entries = LayoutEntryStack(arrayOfNulls<LayoutEntry>(16))
        ListUtils.collectCandidates(session.root(), 0, ReferenceAdapter(0, entries))
        entries.sortWith(compareBy(EntrySortKeys.PRIMARY, EntrySortKeys.SECONDARY))
        // The last entry after sorting is the one that gets captured
        val state = (if (entries.isEmpty()) null else entries.content[entries.size - 1]) as LayoutEntry?
            ?: return

        // Capture work runs in a scope built from the caller's coroutine context.
        val scope = CoroutineScope(bindingFootprint)
        val config = state.bounds
        val receiver = LoadEventCoroutine(state.node, config, scope, this)
        val snapshot = state.coordinates
        // The visible rectangle is the entry's bounding box in root coordinates, clipped by its
        // ancestors and rounded to whole pixels.
        val node = snapshot.findRootCoordinates().localBoundingBoxOf(snapshot, true)

        // The top-left is packed into one Long and unpacked with the high 32 bits as x and the low
        // 32 as y, so left 10, top 40 gives Point(10, 40).
        val maxScroll = NavigationUtils.packOffset(config.left, config.top)
        val scrollPos = Point(
            (maxScroll shr 32).toInt(),
            (maxScroll and 0xFFFFFFFFL).toInt()
        )

        val target = LanreVanHelper.createTarget(
            view,
            Rect(
                Math.round(node.left),
                Math.round(node.top),
                Math.round(node.right),
                Math.round(node.bottom)
            ),
            scrollPos,
            receiver
        )
        // Scroll bounds use the entry's own bounds, not the root-relative rectangle.
        target.scrollBounds = config.toAndroidRect()
        consumer.accept(target)
    }
}
