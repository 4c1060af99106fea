/*
 * Publishes a role list to the view model's single event: the full list for an empty query,
 * otherwise the result of WorkerTask for the query, computed on the IO dispatcher.
 */
package auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FilterItemsJob(
    private val query: String,
    private val viewModel: WelcomeViewModel,
    private val items: ArrayList<WelcomeRoleStartMode>,
) {
    suspend operator fun invoke() {
        if (query.isEmpty()) {
            // An empty query skips the dispatcher switch and sends the same list instance it was
            // given.
            viewModel.singleEvent.value = items
        } else {
            val roles = withContext(Dispatchers.IO) {
                WorkerTask(items, query)()
            }
            viewModel.singleEvent.value = roles
        }
    }
}
