package obsalin.snap

import androidx.compose.foundation.lazy.LazyListItemInfo

/**
 * Reference to the [SnapItemInfo] constructor, shared as a single instance.
 */
class LazyItemInfoConstructor : Function1<LazyListItemInfo, SnapItemInfo> {
    override fun invoke(item: LazyListItemInfo): SnapItemInfo =
        SnapItemInfo(item)

    companion object {
        // One shared instance, so mapping visible items creates no new function object per call.
        val FACTORY = LazyItemInfoConstructor()
    }
}
