package navhost

import android.net.Uri
import com.google.gson.Gson

/**
 * A destination of the Compose navigation graphs: its route name and, for the destinations that
 * take them, its typed arguments (null for the ones without). The route files build them as
 * NavDestination(6, name, null) or NavDestination(4, name, arguments).
 */
open class NavDestination(
    private val kind: Int,
    @JvmField val route: String,
    @JvmField val arguments: List<NavArgument>?
) {

    /**
     * The route to navigate to with the given argument values, in the order of [arguments]: each
     * value is appended as a path segment, strings as they are and other values as JSON (the form
     * workout.template.ClassNavType parses back).
     */
    fun buildRoute(vararg values: Any?): String {
        val builder = StringBuilder(route)
        for (value in values) {
            val text = if (value is String) value else Gson().toJson(value)
            builder.append('/').append(Uri.encode(text))
        }
        return builder.toString()
    }
}
