package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.training.R

/**
 * Navigation actions of the historical sessions screen. Its only action opens the detail of one
 * past session, identified by the exercise line and the session's detail id.
 */
class HistoricalSessionsFragmentDirections private constructor() {

    private data class ActionHistoricalSessionsToHistoricalSessionsDetailFragment(
        val exerciseLineId: Long,
        val idDetail: Long
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_historicalSessionsFragment_to_workoutDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("exerciseLineId", this.exerciseLineId)
                result.putLong("idDetail", this.idDetail)
                return result
            }
    }

    companion object {
        fun actionHistoricalSessionsToHistoricalSessionsDetailFragment(
            exerciseLineId: Long,
            idDetail: Long
        ): NavDirections = ActionHistoricalSessionsToHistoricalSessionsDetailFragment(exerciseLineId, idDetail)
    }
}
