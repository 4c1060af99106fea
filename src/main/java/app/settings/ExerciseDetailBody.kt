/*
 * Builds the scrollable body of the exercise detail view as one LazyColumn. A header always comes
 * first; then either a loading indicator, or the name, media, tabs and a spacer followed by
 * content chosen by selectedTab and a closing footer. Tab, series-footer and note state arrive as
 * MutableState objects, so this class both reads and writes values shared with whoever created
 * them, and recomposition follows their changes. Child composables receive the callbacks as given,
 * while note edits are filtered by length before they reach noteState and onNoteChange.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.textfield.TextInputField
import app.theme.captionTextStyle
import app.theme.sectionTitleTextStyle
import app.workout.format.seriesSummaryText
import app.workout.ui3.WorkoutSeriesRow
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/**
 * All inputs are constructor properties, so invoke needs only the padding from the surrounding
 * layout and an instance can be called like a composable.
 */
public class ExerciseDetailBody(
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val isLoading: Boolean,
    private val exercise: WorkoutExerciseItem,
    private val isFavorite: Boolean,
    private val onBackClick: () -> Unit,
    private val onFavoriteClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val isExpanded: Boolean,
    private val itemId: Long,
    private val onVideoClick: () -> Unit,
    private val selectedTab: MutableState<Int>,
    private val alternateSeriesTitle: Boolean,
    private val regionalSettings: RegionalConfigurationDataSettings,
    private val isReadOnly: Boolean,
    private val isEditMode: Boolean,
    private val onSeriesClick: (WorkoutSeries) -> Unit,
    private val onSeriesOptionsClick: (WorkoutSeries) -> Unit,
    private val onSeriesFooterAction: (Boolean) -> Unit,
    private val seriesFooterState: MutableState<Boolean>,
    private val onNoteChange: (String) -> Unit,
    private val noteState: MutableState<String>,
) {
    @Composable
    public operator fun invoke(paddingValues: PaddingValues) {
        // Used both by the edit filter and by the counter text, so one change here moves the limit
        // and the displayed maximum together.
        val noteMaxLength = 500
        // Padding comes before background in the chain, so the white background fills only the
        // area inside the padding.
        LazyColumn(
            modifier = modifier
                .padding(paddingValues)
                .background(colorResource(com.zalnerix.workout.R.color.white), shape = RectangleShape),
            state = listState
        ) {
            // The header is added before the loading check, so its back, favourite, share and
            // video actions stay on screen while loading.
            item {
                ExerciseDetailHeader(
                    isFavorite,
                    onBackClick,
                    onFavoriteClick,
                    onShareClick,
                    isExpanded,
                    itemId,
                    onVideoClick
                )
            }
            // While loading, the indicator replaces everything below the header, including the
            // list footer, which lives only in the else branch.
            if (isLoading) {
                item {
                    ExerciseLoadingIndicator(itemId)
                }
            } else {
                item {
                    ExerciseNameSection(exercise)
                }
                item {
                    ExerciseMediaSection(exercise)
                }
                item {
                    // Passing the MutableState itself rather than its value lets ExerciseTabs
                    // change the tab that the when below reads.
                    ExerciseTabs(itemId, selectedTab)
                }
                item {
                    ExerciseSectionSpacer()
                }

                // Contenido según tab
                when (selectedTab.value) {
                    // Tab 0 holds the series rows, the series footer and the note editor; any
                    // value other than 0 or 1 adds no tab content, leaving only the spacer and the
                    // list footer.
                    0 -> {
                        // An empty series list produces no rows, but the series footer and note
                        // editor are still added.
                        items(exercise.series) { serie ->
                            val title = String.format(
                                stringResource(if (!alternateSeriesTitle) 2131953494 else 2131953008),
                                serie.numberSerie
                            )
                            // Every row uses the same icon resource.
                            val icon = painterResource(2131231132)
                            // Sin resumen: texto de relleno solo en modo edición
                            val subtitle = seriesSummaryText(serie, regionalSettings).ifBlank {
                                if (isEditMode) stringResource(2131953643) else ""
                            }
                            WorkoutSeriesRow(
                                Modifier.padding(16.dp),
                                itemId,
                                title,
                                subtitle,
                                icon,
                                isReadOnly,
                                isEditMode = isEditMode,
                                onClick = { onSeriesClick(serie) },
                                onOptionsClick = { onSeriesOptionsClick(serie) }
                            )
                        }
                        item {
                            // The footer gets the shared MutableState, so any change it makes is
                            // visible to the caller that owns it.
                            SeriesFooter(
                                alternateSeriesTitle,
                                isReadOnly,
                                isEditMode,
                                itemId,
                                onSeriesFooterAction,
                                seriesFooterState
                            )
                        }
                        item {
                            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                                Spacer(modifier = Modifier.height(24.dp))
                                Text(text = stringResource(2131952449), style = sectionTitleTextStyle())
                                // Keyed on onNoteChange, so TextInputField keeps the same lambda
                                // until that callback changes. An edit longer than noteMaxLength
                                // is dropped whole, not truncated: with 498 characters stored,
                                // pasting 5 more gives 503, and the field stays at 498.
                                val onValueChange = remember(onNoteChange) {
                                    { text: String ->
                                        if (text.length <= noteMaxLength) {
                                            // noteState is written before the callback runs, so
                                            // the field shows the accepted text whatever
                                            // onNoteChange does.
                                            noteState.value = text
                                            onNoteChange(text)
                                        }
                                    }
                                }
                                // Read-only mode disables editing but still shows the current
                                // note; singleLine false allows line breaks, which count toward
                                // the limit.
                                TextInputField(
                                    modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                                    value = noteState.value,
                                    enabled = !isReadOnly,
                                    singleLine = false,
                                    onValueChange = onValueChange
                                )
                                Row(
                                    modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = stringResource(2131953082),
                                        modifier = Modifier.padding(start = 8.dp),
                                        style = captionTextStyle()
                                    )
                                    // The weighted spacer takes the remaining width, pushing the
                                    // counter to the end of the row.
                                    Spacer(modifier = Modifier.weight(1f))
                                    // The counter is hidden for empty or whitespace-only notes. A
                                    // 120-character note shows "120 / 500".
                                    if (noteState.value.isNotBlank()) {
                                        Text(
                                            text = "${noteState.value.length} / $noteMaxLength",
                                            modifier = Modifier.padding(end = 8.dp),
                                            style = captionTextStyle()
                                        )
                                    }
                                }
                            }
                        }
                    }
                    1 -> {
                        // Tab 1 adds each section only when its data exists; both null and blank
                        // text skip a section.
                        if (!exercise.description.isNullOrBlank()) {
                            item {
                                ExerciseDescriptionSection(exercise)
                            }
                        }

                        if (!exercise.observationStaff.isNullOrBlank()) {
                            item {
                                StaffObservationsSection(exercise)
                            }
                        }

                        // An id of -1 is treated as having no muscle group, so the section is left
                        // out.
                        if (exercise.idMuscleGroup != -1) {
                            item {
                                MuscleGroupSection(exercise)
                            }
                        }

                        // Both fields must be non-blank; if either is null or blank, the section
                        // is omitted.
                        if (!exercise.muscleGroupSet.isNullOrBlank() &&
                            !exercise.muscleGroup.isNullOrBlank()
                        ) {
                            item {
                                MuscleGroupSetSection(exercise)
                            }
                        }
                    }
                }
                // The footer follows whichever tab content was added, so it always ends the
                // non-loading list.
                item {
                    ExerciseListFooter()
                }
            }

        }
    }
}
