/*
 * Fills a lazy list from one of two constructors, each of which fixes the variant and reuses the
 * same fields for different types. In variant 0, source, current and selected hold a series list,
 * the current serie and the selected serie; in variant 1 they hold a detail model and two
 * MutableStates. invoke casts each field back by variant, so a field filled by the other
 * constructor would fail its cast. Both variants start with a header item and, while loading, add
 * only a loading item after it; otherwise they append content items, with variant 1 choosing
 * sections by the tab state's value.
 */
package app.workout.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.items.SectionContent
import app.list.ListHeaderContent
import app.lists.IndexedContentType
import app.loading.LoadingContent
import app.series.SeriesHeaderContent
import app.workout.detail.DetailListComposables
import app.workout.detail.DetailListLambdas
import app.workout.detail.DetailSectionLambda
import app.workout.detail.DetailSeriesItemLambda
import app.workout.detail.DetailTabsLambda
import app.workout.navigation.ExerciseDetailUiModel
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.jvm.internal.Lambda

/**
 * LazyColumn content: variant 0 lists the series of an exercise, variant 1 shows the exercise detail.
 */
class WorkoutListContent2 private constructor(
    val variant: Int,
    val isLoading: Boolean,
    val source: Any?,
    val firstCallback: Function<*>,
    val secondCallback: Function<*>,
    val accentColor: Long,
    val current: Any?,
    val useFirstLabel: Boolean,
    val settings: RegionalConfigurationDataSettings,
    val selected: Any?
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    /**
     * Builds variant 1: onBack and onSecondAction go into the callback fields, and tabState goes
     * into current, which invoke later reads as the tab number.
     */
    constructor(
        isLoading: Boolean,
        detail: ExerciseDetailUiModel,
        onBack: () -> Unit,
        onSecondAction: () -> Unit,
        accentColor: Long,
        tabState: MutableState<Any?>,
        useFirstLabel: Boolean,
        settings: RegionalConfigurationDataSettings,
        selectedState: MutableState<Any?>
    ) : this(
        1,
        isLoading,
        detail,
        onBack,
        onSecondAction,
        accentColor,
        tabState,
        useFirstLabel,
        settings,
        selectedState
    )

    /**
     * Builds variant 0: onHeaderClick goes into firstCallback, onSerieClick into secondCallback,
     * and the series list becomes source.
     */
    constructor(
        isLoading: Boolean,
        items: List<WorkoutSeries>,
        onHeaderClick: (Any?) -> Unit,
        accentColor: Long,
        useFirstLabel: Boolean,
        currentSerie: WorkoutSeries,
        settings: RegionalConfigurationDataSettings,
        selectedSerie: WorkoutSeries?,
        onSerieClick: (Any?) -> Unit
    ) : this(
        0,
        isLoading,
        items,
        onHeaderClick,
        onSerieClick,
        accentColor,
        currentSerie,
        useFirstLabel,
        settings,
        selectedSerie
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        when (variant) {
            0 -> {
                val onHeaderClick = firstCallback as (Any?) -> Unit
                // The header row is added before the loading check, so it appears in both states.
                scope.item(null, null, d0.c_2(ListHeaderContent(1, onHeaderClick), true, -347152912))
                if (isLoading) {
                    scope.item(null, null, d0.c_2(LoadingContent(accentColor, 20), true, -432541323))
                } else {
                    val currentSerie = current as WorkoutSeries
                    val header = SeriesHeaderContent(useFirstLabel, currentSerie, settings, accentColor)
                    scope.item(null, null, d0.c_2(header, true, 315456972))
                    scope.item(null, null, SeriesListItems.listHeader)
                    val items = source as List<WorkoutSeries>
                    val selectedSerie = selected as WorkoutSeries?
                    val onSerieClick = secondCallback as (Any?) -> Unit
                    val contentType = SeriesListLambdas.contentTypeNone
                    val size = items.size
                    // Each row's content type comes from IndexedContentType over the same list,
                    // and the row lambda reads items[index], so the count passed to items must
                    // equal items.size.
                    val indexedContentType = IndexedContentType(21, items, contentType)
                    val seriesItem = SeriesItemLambda(
                        items,
                        currentSerie,
                        useFirstLabel,
                        selectedSerie,
                        settings,
                        accentColor,
                        onSerieClick
                    )
                    scope.items(size, null, indexedContentType, d0.c_2(seriesItem, true, -632812321))
                }
            }

            else -> {
                val onBack = firstCallback as () -> Unit
                val onSecondAction = secondCallback as () -> Unit
                val headerContent = SectionContent(onBack, onSecondAction, accentColor, 10)
                // The section header keeps onBack and onSecondAction present while the detail is
                // still loading.
                scope.item(null, null, d0.c_2(headerContent, true, -1476852745))
                if (isLoading) {
                    scope.item(null, null, d0.c_2(LoadingContent(accentColor, 22), true, -1447962606))
                } else {
                    val detail = source as ExerciseDetailUiModel
                    scope.item(null, null, d0.c_2(DetailSectionLambda(detail, 3), true, -621948005))
                    scope.item(null, null, d0.c_2(DetailSectionLambda(detail, 4), true, 348810642))
                    val tabState = current as MutableState<Any?>
                    scope.item(null, null, d0.c_2(DetailTabsLambda(accentColor, tabState, 1), true, 1491158227))
                    scope.item(null, null, DetailListComposables.topSpacer)
                    // The tab value must be a Number. A value of 0 shows the series tab and 1 the
                    // information sections; any other value adds no content between the top and
                    // bottom spacers.
                    val tab = (tabState.value as Number).toInt()
                    if (tab != 0) {
                        if (tab == 1) {
                            val observations = detail.observationsMember
                            // Null and whitespace-only observations both count as absent.
                            if (observations != null && !observations.isBlank()) {
                                scope.item(null, null, d0.c_2(DetailSectionLambda(detail, 6), true, -791498729))
                            }
                            val description = detail.description
                            if (description != null && !description.isBlank()) {
                                scope.item(null, null, d0.c_2(DetailSectionLambda(detail, 0), true, 1805320974))
                            }
                            // An idMuscleGroup of -1 counts as no muscle group, so its section is
                            // left out.
                            if (detail.idMuscleGroup != -1) {
                                scope.item(null, null, d0.c_2(DetailSectionLambda(detail, 1), true, -400321393))
                            }
                            val equipment = detail.equipment
                            // The equipment section needs both a non-blank equipment name and a
                            // non-blank equipment image; for example, a name with a blank image
                            // shows nothing.
                            if (equipment != null && !equipment.isBlank()) {
                                val equipmentImage = detail.equipmentImage
                                if (equipmentImage != null && !equipmentImage.isBlank()) {
                                    scope.item(null, null, d0.c_2(DetailSectionLambda(detail, 2), true, 1689003536))
                                }
                            }
                        }
                    } else {
                        val series = detail.series
                        val selectedState = selected as MutableState<Any?>
                        val contentType = DetailListLambdas.contentTypeNone
                        val size = series.size
                        val indexedContentType = IndexedContentType(23, series, contentType)
                        // Rows are built from detail.series, and the rows and the footer below are
                        // handed the same selectedState object.
                        val seriesItem = DetailSeriesItemLambda(series, useFirstLabel, settings, accentColor, selectedState)
                        scope.items(size, null, indexedContentType, d0.c_2(seriesItem, true, -632812321))
                        val seriesFooter = SectionContent(detail, accentColor, selectedState, 11)
                        scope.item(null, null, d0.c_2(seriesFooter, true, 78903699))
                        scope.item(null, null, d0.c_2(DetailSectionLambda(detail, 5), true, -1008838390))
                    }
                    // The bottom spacer closes every non-loading layout, including tabs that add
                    // no sections.
                    scope.item(null, null, DetailListComposables.bottomSpacer)
                }
            }
        }
    }
}
