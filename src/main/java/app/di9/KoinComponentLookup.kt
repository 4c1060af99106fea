package app.di9

import app.prefs2.ChatPrefs
import app.prefs2.ForegroundPrefs
import app.prefs2.WorkoutPrefs

internal class KoinComponentLookup(
    private val component: Zh.a_2,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // The cast throws ClassCastException if z is another type. Index 2 and above, or negative,
        // return ForegroundPrefs.
        return when (index) {
            0 -> (component.i().z as hi.a_2).b.a(null, ChatPrefs::class, null)
            1 -> (component.i().z as hi.a_2).b.a(null, WorkoutPrefs::class, null)
            else -> (component.i().z as hi.a_2).b.a(null, ForegroundPrefs::class, null)
        }
    }

}
