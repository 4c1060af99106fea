/*
 * Fetches one more batch of entries for a key and merges it into the owner's day map. It publishes
 * a loading state with the current map first, then the merged map, and then marks the page as
 * loaded.
 */
package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class CacheRefresher(
    private val owner: DashboardViewModel,
    private val key: String
) {
    suspend fun refresh() {
        val merged = owner.resultMap
        owner.pushState(loading = true, map = merged)
        val incoming = withContext(Dispatchers.IO) {
            owner.activityRepository.fetch(key)
        }
        val localSnapshot = com.bumptech.glide.ResultUtils.dataOrNull(incoming).orEmpty()
        // An empty batch marks that no more data is available, but the merge and the publish still
        // run.
        if (localSnapshot.isEmpty()) {
            owner.hasMoreData.set(false)
        }
        // Append the fetched items to the days that are already present.
        val result = LinkedHashMap<String, List<NexusEntity>>().apply {
            putAll(owner.resultMap)
            val newEntries = com.bumptech.glide.ResultUtils.dataOrNull(incoming).orEmpty()
            // Existing days get the new items after their old ones, and new days are added at the
            // end in insertion order; e.g. {a:[x]} plus {a:[y], b:[z]} gives {a:[x, y], b:[z]}.
            newEntries.forEach { (k, items) ->
                if (containsKey(k)) {
                    val existing = this[k] ?: emptyList()
                    val combined = ArrayList<NexusEntity>()
                    combined.addAll(existing)
                    combined.addAll(items)
                    this[k] = combined
                } else {
                    this[k] = items
                }
            }
        }
        owner.resultMap = result
        owner.pushState(map = owner.resultMap)
        owner.pageLoaded.set(true)
    }
}
