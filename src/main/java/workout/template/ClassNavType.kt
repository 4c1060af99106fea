package workout.template

import android.os.Bundle
import android.os.Parcelable
import com.google.gson.Gson

import androidx.navigation.NavType

/**
 * Navigation type of an argument that travels as an object of [type]: the route carries it as
 * JSON (see navhost.NavDestination.buildRoute) and the arguments bundle holds it as a Parcelable,
 * which the screens read back with getParcelableCompat(key, type).
 */
class ClassNavType<T : Any>(private val type: Class<T>) : NavType<T>(false) {

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun get(bundle: Bundle, key: String): T? = bundle.getParcelable<Parcelable>(key) as T?

    override fun parseValue(value: String): T = Gson().fromJson(android.net.Uri.decode(value), type)

    override fun put(bundle: Bundle, key: String, value: T) {
        bundle.putParcelable(key, value as Parcelable)
    }

}
