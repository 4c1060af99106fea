/*
 * Fetches one of three preference objects from the component's Koin container, chosen by index, as
 * an untyped zero-argument function.
 */
package app.di9

import app.prefs2.ChatPrefs
import app.prefs2.ForegroundPrefs
import app.prefs2.WorkoutPrefs
import org.koin.core.component.KoinComponent

internal class KoinComponentLookup(
    private val component: KoinComponent,
    private val index: Int
) : () -> Any? {
    /**
     * Each call queries the container again, so any caching is up to the caller, such as a lazy
     * delegate.
     */
    override fun invoke(): Any? {
        // Index 2 and above, or negative, return ForegroundPrefs.
        return when (index) {
            0 -> component.getKoin().get<Any?>(ChatPrefs::class, null, null)
            1 -> component.getKoin().get<Any?>(WorkoutPrefs::class, null, null)
            else -> component.getKoin().get<Any?>(ForegroundPrefs::class, null, null)
        }
    }

}
