/*
 * Fills a LazyListScope with the workout list sections built from the captured values. A header
 * item built from onHeaderClick always comes first. While isLoading is true, one item from
 * ContentLambda2 with the color follows. Otherwise a WorkoutItemsContent item follows, then either
 * a ScreenLambda item or BookingViewModel.emptyContent. Every item is added with no key and no
 * content type.
 */
package app.workout.ui2

import androidx.compose.foundation.lazy.LazyListScope
import app.booking.ui2.ContentLambda2
import app.activity.sections.ProgramListLambda
import app.chart.LineChartWorkoutData
import app.compose.lambda.ScreenLambda
import app.home2.WorkoutItemsContent
import app.workout.data.WorkoutListData
import app.workout.ui.ItemEvent
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class WorkoutListContent3(
    val isLoading: Boolean,
    val workouts: List<WorkoutItem?>?,
    val onHeaderClick: Function0<Unit>?,
    val color: Long,
    val title: String,
    val chartData: LineChartWorkoutData,
    val listData: WorkoutListData,
    val settings: RegionalConfigurationDataSettings?,
    val subtitle: String,
    val onItemEvent: Function2<String, ItemEvent, Unit>,
    val emptySection: Ref.ObjectRef<SectionUiModel.EmptySectionUiModel?>
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    override fun invoke(arg: LazyListScope) {

        val contentLambda8 = ProgramListLambda(onHeaderClick, 14)
        val composableLambda8 = d0.c_2(contentLambda8, true, -2081073354)
        arg.item(null, null, composableLambda8)

        if (isLoading) {
            val pContentLambda12 = ContentLambda2(color, 17)
            val pComposableLambda24 = d0.c_2(pContentLambda12, true, -87453551)
            arg.item(null, null, pComposableLambda24)
        }else{
            val contentLambda3 = WorkoutItemsContent(title, workouts, chartData, listData, settings, subtitle, onItemEvent)
            val composableLambda3 = d0.c_2(contentLambda3, true, -856371750)
            arg.item(null, null, composableLambda3)

            // Only a null or empty list selects the empty content. A list holding just null, such
            // as listOf(null), still counts as non-empty and gets the ScreenLambda item, so this
            // branch always adds three items in total.
            if (workouts != null && workouts.isNotEmpty()) {
                // emptySection is passed as the holder itself, not its current element, so
                // ScreenLambda works on the same holder the caller has.
                val pScreenLambda = ScreenLambda(chartData, workouts, emptySection, settings, 22)
                val pComposableLambda25 = d0.c_2(pScreenLambda, true, 771055742)
                arg.item(null, null, pComposableLambda25)
            }else {
                val pComposableSingleton15 = BookingViewModel.emptyContent
                arg.item(null, null, pComposableSingleton15)

            }

        }


    }

}
