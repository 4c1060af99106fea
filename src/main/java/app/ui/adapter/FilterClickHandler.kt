/*
 * Maps an index to an action for FilterViewHolder: indices 0 to 3 switch the holder to one filter
 * type and notify its delegate, and any other index builds the ordered ListSection list behind the
 * holder's lazy subFilters.
 */
package app.ui.adapter

import app.ui.ListSection
import java.util.ArrayList

internal class FilterClickHandler(
    val index: kotlin.Int,
    val owner: app.ui.adapter.FilterViewHolder
) : Function0<kotlin.Any?> {

    /**
     * Returns Unit for indices 0 to 3 and otherwise an ArrayList of all ListSection values, typed
     * Any?, so callers cast it. An empty ListSection enum would make copyOfRange and sections[0]
     * throw.
     */
    override fun invoke(): kotlin.Any? {
        return when (index) {
            0, 1, 2, 3 -> handleClick()
            else -> {
                val context = owner.binding.root.context
                val sections = enumValues<ListSection>()
                val items = ArrayList<ListSection>()
                // the first section stays on top, the others are sorted by their title
                val rest = sections.copyOfRange(1, sections.size)
                rest.sortWith(compareBy { context.getString(it.titleRes) })
                items.addAll(rest)
                // Inserted after the sorted rest so it lands at index 0; with sections A, C, B
                // titled "Zed", "Beta", "Alpha" the result is A, B, C.
                items.add(0, sections[0])
                items
            }
        }
    }

    // filter types: 5 strength, 6 cardio, 7 mobility, 0 activity
    fun handleClick() = with(owner) {
        // Indices 0, 1 and 2 map to filter types 5, 6 and 7; index 3 and anything else map to 0.
        when (index) {
            0 -> {
                app.ui.adapter.FilterViewHolder.Companion.resetFilters(owner)
                // Set before selectFilter, whose loading branch reads filterControl.filterType
                // rather than its parameter; resetFilters has already cleared subFilterId and the
                // search text, so the delegate receives -1 and an empty string.
                filterControl.filterType = 5
                selectFilter(
                    5,
                    delegate,
                    true
                )
                updateSubFilterText(
                    filterControl.filterType,
                    binding.tvShowingExercises
                )
            }

            1 -> {
                app.ui.adapter.FilterViewHolder.Companion.resetFilters(owner)
                filterControl.filterType = 6
                selectFilter(
                    6,
                    delegate,
                    true
                )
                updateSubFilterText(
                    filterControl.filterType,
                    binding.tvShowingExercises
                )
            }

            2 -> {
                app.ui.adapter.FilterViewHolder.Companion.resetFilters(owner)
                filterControl.filterType = 7
                selectFilter(
                    7,
                    delegate,
                    true
                )
                updateSubFilterText(
                    filterControl.filterType,
                    binding.tvShowingExercises
                )
            }

            else -> {
                app.ui.adapter.FilterViewHolder.Companion.resetFilters(owner)
                filterControl.filterType = 0
                selectFilter(
                    0,
                    delegate,
                    true
                )
                updateSubFilterText(
                    filterControl.filterType,
                    binding.tvShowingExercises
                )
            }
        }
    }
}
