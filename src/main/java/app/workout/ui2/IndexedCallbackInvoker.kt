/*
 * Zero-argument callback that passes entry's id, turned into a string, and its name to callback;
 * index decides how a null name is handled.
 */
package app.workout.ui2

import exercises.ExerciseEntry
import kotlin.jvm.internal.Lambda

class IndexedCallbackInvoker(
    val callback: (String, String) -> Unit,
    val entry: ExerciseEntry,
    val index: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                val id = entry.id.toString()
                val name = entry.name
                // Index 0 needs a name: a null name throws NullPointerException here instead of
                // reaching callback.
                callback(id, name!!)
            }
            else -> {
                val id = entry.id.toString()
                val name = entry.name
                // A missing name is passed on as an empty string
                callback(id, name ?: "")
            }
        }
    }
}
