/*
 * Stores the arguments of a navigation host call so it can be composed again. Calling it with a
 * composer and an integer flag runs CalendarComponents.navHost with the stored controller, graph,
 * modifier and flags. Every classId branch makes the same call.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import app.workout.navigation.CalendarComponents
import kotlin.jvm.internal.Lambda

// Restart lambdas that compose the navigation host again with the stored arguments.
class ContentLambda(
    @JvmField val navController: NavHostController,
    @JvmField val graph: NavGraph,
    @JvmField val modifier: Modifier,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val classId: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Every branch passes changedFlags with bit 0 set, so a stored value of 6 is passed as 7,
     * while defaultFlags is passed unchanged.
     */
    fun compose(composer: Composer?, changed: Int) {
        when (classId) {
            0 -> {
                CalendarComponents.navHost(
                    navController,
                    graph,
                    modifier,
                    composer,
                    changedFlags or 1,
                    defaultFlags
                )
            }
            1 -> {
                CalendarComponents.navHost(
                    navController,
                    graph,
                    modifier,
                    composer,
                    changedFlags or 1,
                    defaultFlags
                )
            }
            else -> {
                CalendarComponents.navHost(
                    navController,
                    graph,
                    modifier,
                    composer,
                    changedFlags or 1,
                    defaultFlags
                )
            }
        }
    }

    /**
     * The changed argument must be a Number, or the cast throws, and it is unboxed to an Int. The
     * composer may be null. Each branch returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = when (classId) {
        0 -> {
            compose(composer as Composer?, (changed as Number).toInt())
            Unit
        }
        1 -> {
            compose(composer as Composer?, (changed as Number).toInt())
            Unit
        }
        else -> {
            compose(composer as Composer?, (changed as Number).toInt())
            Unit
        }
    }
}
