/*
 * Builds the lazy-list section for self-assigned workouts when kind is 0, or for programs for any
 * other kind. It pairs a string-resource heading with the matching list from data and a
 * SelfAssignedSectionClick built with code 0 or 1.
 */
package app.workout.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.workout.components.SelfAssignedSection
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData

fun SelfAssignedListItems(
    title: String,
    data: SelfAssignedListData,
    onItemClick: (Any?, Any?, Any?) -> Unit,
    kind: Int
): @Composable LazyItemScope.() -> Unit = {
    when (kind) {
        0 -> {
            val sectionTitle = stringResource(2131953793)
            val workouts = data.workouts
            // remember is keyed on onItemClick, so the same click wrapper survives recompositions
            // until a different callback instance is passed.
            val onClick = remember(onItemClick) { SelfAssignedSectionClick(onItemClick, 0) }
            SelfAssignedSection(sectionTitle, title, workouts, onClick)
        }
        else -> {
            val sectionTitle = stringResource(2131953327)
            val programs = data.programs
            val onClick = remember(onItemClick) { SelfAssignedSectionClick(onItemClick, 1) }
            SelfAssignedSection(sectionTitle, title, programs, onClick)
        }
    }
}
