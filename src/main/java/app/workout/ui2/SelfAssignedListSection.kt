/*
 * Renders one section of the self-assigned list through FilterWorkoutsScreen, picking the title
 * and items by [index]. It adapts the three-argument [onFavoriteToggle] to a two-argument
 * callback, fixing the third argument to false for workouts and true for programs. The shared
 * [isLoading] state is both shown and updated from the screen's loading callback.
 */
package app.workout.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData

/**
 * Lazy list section with the user's own workouts (index 0) or programs (any other index).
 */
private class SelfAssignedListSection(
    private val data: SelfAssignedListData,
    private val title: String,
    private val isFavoriteEnabled:Boolean,
    private val onFavoriteToggle: (String,Boolean,Boolean) -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val index: Int
) :  @Composable (LazyItemScope) -> Unit {

    /**
     * Both remembered adapters are created per branch. The favourite adapter is rebuilt only when
     * [onFavoriteToggle] changes. The loading adapter is kept for the composition's life and
     * writes straight into [isLoading], whose value is read here, so each write recomposes the
     * section.
     */
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope
    ) = when (index) {

        0 -> FilterWorkoutsScreen(
            sectionTitle = stringResource(R.string.workout_exercise_my_workouts_title),
            items = data.myWorkouts,
            isLoading = isLoading.value,
            title = title,
            isFavoriteEnabled = isFavoriteEnabled,
            onFavoriteToggle = remember(onFavoriteToggle) {
                { id: String, isFavorite: Boolean -> onFavoriteToggle(id, isFavorite, false) }
            },
            onItemClick = IgnoreStringBooleanLambda.FIRST_HANDLER,
            onLoadingChange = remember { { loading: Boolean -> isLoading.value = loading } })

        else -> FilterWorkoutsScreen(
            sectionTitle = stringResource(R.string.screen_my_programs_title),
            items = data.myPrograms,
            isLoading = isLoading.value,
            title = title,
            isFavoriteEnabled= isFavoriteEnabled,
            onItemClick = IgnoreStringBooleanLambda.SECOND_HANDLER,
            onFavoriteToggle = remember(onFavoriteToggle) {
                { id: String, isFavorite: Boolean -> onFavoriteToggle(id, isFavorite, true) }
            },
            onLoadingChange = remember { { loading: Boolean -> isLoading.value = loading } }
        )
    }


}
