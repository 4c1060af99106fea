/*
 * Provides the no-argument callbacks and value suppliers for FilterCalendarTypesActivity, with
 * caseIndex choosing which one runs. Indexes 0, 2 and 3 read the current FilterEntriesData from
 * groupsState and return its group entries, activity entries or selected types. When the state is
 * null they fall back to an empty list or a new FilterTypeSelected. Index 1 reads the
 * FILTER_ENTRIES_DATA extra from the intent, and indexes 4 and above close the screen through
 * completeSelection.
 */
package app.booking.compose

import android.app.Activity
import android.content.Intent
import app.ui.ScreenComposables
import com.zalnerix.booking.ui.activities.FilterCalendarTypesActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import filterdata.FilterEntriesData

class FilterCalendarActions(
    private val activity: FilterCalendarTypesActivity,
    private val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val data = activity.groupsState.value as FilterEntriesData?
                data?.groupEntries ?: arrayListOf<Any?>()
            }

            1 ->
                ScreenComposables.getParcelableExtraCompat(
                    activity.intent,
                    "FILTER_ENTRIES_DATA",
                    FilterEntriesData::class.java
                )

            2 -> {
                val data = activity.groupsState.value as FilterEntriesData?
                data?.activityEntries ?: arrayListOf<Any?>()
            }

            3 -> {
                val data = activity.groupsState.value as FilterEntriesData?
                data?.selectedTypes ?: FilterTypeSelected()
            }

            // completeSelection returns nothing, so these branches give Unit to the caller.
            4 ->
                completeSelection()

            5 ->
                completeSelection()

            else ->
                completeSelection()
        }
    }

    private fun completeSelection() {
        when (caseIndex) {
            4 -> {
                activity.finish()
            }

            // Index 5 returns RESULT_OK with an empty FilterTypeSelected under IDS_SELECTED_KEY.
            // Index 4 only finishes the activity and sets no result.
            5 -> {
                val intent = Intent().apply {
                    putExtra(
                        "IDS_SELECTED_KEY",
                        FilterTypeSelected()
                    )
                }
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            else -> {
                val intent = Intent().apply {
                    val vm = activity.viewModel
                    // Only entries whose value is true add their id. For example, {A(id 3)=true,
                    // B(id 5)=false} gives [3].
                    val groupIds = vm.groupsSelected.filter { it.value }.map { it.key.id }
                    val activityIds = vm.activitiesSelected.filter { it.value }.map {
                        it.key.id
                    }
                    putExtra(
                        "IDS_SELECTED_KEY",
                        FilterTypeSelected(groupIds, activityIds)
                    )
                }
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
