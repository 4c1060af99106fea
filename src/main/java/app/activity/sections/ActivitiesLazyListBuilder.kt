/*
 * Fills a lazy list for an activities screen. The order is a leading item, a header wired to
 * onBack, a center info item, an input field item bound to title and onServiceClick, one row per
 * sport or activity of the center, and a closing item. The builder is itself the LazyListBuilder
 * callback, so each invoke adds every item in that order.
 */
package app.activity.sections

import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import com.zalnerix.common.entities.uimodel.activity.ActivityType
import androidx.compose.runtime.internal.ComposableLambda
import composable.ComposableLambdaKeys
import lazylist.LazyListBuilder
import lazylist.LazyListContent
import app.booking.ui2.IndexedListMapper
import app.booking.ui2.LazyListItemLambda

class ActivitiesLazyListBuilder(
    val center: GetActivitiesAndSportsCenter?,
    val activityType: Int,
    val onBack: () -> Unit,
    val centerId: Long,
    val onItemClick: (Any?) -> Unit,
    val title: String,
    val onServiceClick: (Any?) -> Unit,
    val onSportClick: (Any?) -> Unit,
    val onActivityClick: (Any?) -> Unit,
) : Function1<LazyListBuilder, Unit> {

    override fun invoke(lazyColumn: LazyListBuilder) {
        LazyListBuilder.itemWithDefaults(lazyColumn, null, LazyItemState.firstItem, 3)
        val header = HeaderContent(onBack, 1)
        val lambdaKey = ComposableLambdaKeys.SENTINEL
        LazyListBuilder.itemWithDefaults(lazyColumn, null, ComposableLambda(header, true, 1827029985), 3)
        val centerInfo = LazyListItemLambda(activityType, centerId, onItemClick, 1)
        LazyListBuilder.itemWithDefaults(lazyColumn, null, ComposableLambda(centerInfo, true, -408014814), 3)
        val searchField = LazyItemContent(0, title, onServiceClick)
        LazyListBuilder.itemWithDefaults(lazyColumn, null, ComposableLambda(searchField, true, 1651907683), 3)

        // With a null center, only the fixed items above and the closing item are emitted.
        if (center != null) {
            // Only ActivityType.SPORTS lists sports; every other type, matched or not, falls
            // through to the activities list.
            when (ActivityType.getType(activityType)) {
                ActivityType.SPORTS -> {
                    val sports = center.sports
                    val count = sports.size
                    // The key selector passed here returns null for every item.
                    val keyCreator = IndexedListMapper(1, sports, NullKeySelector.FOR_SPORTS)
                    // ListItemContent reads items[index] from this same list, so count must be
                    // this list's size. Variant 0 casts each element to Sport, and the activities
                    // branch below uses variant 1 for Activity.
                    val itemContent = ComposableLambda(ListItemContent(0, sports, onSportClick), true, -632812321)
                    (lazyColumn as LazyListContent).items(count, null, keyCreator, itemContent)
                }
                else -> {
                    val activities = center.activities
                    val count = activities.size
                    val keyCreator = IndexedListMapper(2, activities, NullKeySelector.FOR_ACTIVITIES)
                    val itemContent = ComposableLambda(ListItemContent(1, activities, onActivityClick), true, -632812321)
                    (lazyColumn as LazyListContent).items(count, null, keyCreator, itemContent)
                }
            }
        }

        LazyListBuilder.itemWithDefaults(lazyColumn, null, LazyItemState.lastItem, 3)
    }
}
