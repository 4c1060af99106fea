package app.diet

import com.zalnerix.common.entities.api.diet.Diet

/**
 * A diet day as the diet screens receive it: loaded, or failed with the backend's error code.
 */
sealed class DietState {
    data class Loaded(val diet: Diet) : DietState()

    data class Error(val code: Int) : DietState()
}
