/*
 * Handles the dashboard search controls by writing to shared Compose state and the view model.
 * Kind 0 reacts to a tab change: it launches a clearing coroutine, empties the search text and
 * stores the new tab index. Any other kind reacts to typed text: it stores the query and, once the
 * default activity list is loaded, either restores that list or launches a search scoped to the
 * current tab.
 */
package app.activity.sections

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import viewmodel.ClearSearchCoroutine
import viewmodel.DashboardViewModel
import viewmodel.SearchActivitiesCoroutine
import viewmodel.SearchState

class SearchQueryHandler(
    val viewModel: DashboardViewModel,
    val searchText: MutableState<String>,
    val selectedTab: MutableIntState,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            val index = (p1 as Number).toInt()
            viewModel.viewModelScope.launch(block = ClearSearchCoroutine(viewModel, null))
            searchText.value = ""
            selectedTab.intValue = index
            Unit
        }

        else -> {
            val query = p1 as String
            searchText.value = query
            val currentTabIndex = selectedTab.intValue
            val defaultActivities = viewModel.activitiesAndSportsCenter
            val state = viewModel.uiState
            if (defaultActivities != null) {
                // An empty query restores the full list without a coroutine, while a query such as
                // "ru" launches a search for the tab index read above.
                if (query.length == 0) {
                    state.value = SearchState(activitiesAndSports = defaultActivities)
                } else {
                    viewModel.viewModelScope.launch(
                        block = SearchActivitiesCoroutine(
                            currentTabIndex,
                            defaultActivities,
                            viewModel,
                            query,
                            null,
                        ),
                    )
                }
            } else {
                state.value = SearchState(activitiesAndSports = viewModel.activitiesAndSportsCenter)
            }
            Unit
        }
    }

}
