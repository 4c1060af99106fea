/*
 * Returns a new observable Compose state holding false, compared by structural equality, each time
 * it is invoked.
 */
package workout.mytraining.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object FalseStateFactory : Function0<Any> {
    override fun invoke(): Any = mutableStateOf(false, structuralEqualityPolicy())
}
