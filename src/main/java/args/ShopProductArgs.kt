/*
 * Writes the product id to a Bundle under "idProduct" and reads it back, rejecting any Bundle that
 * lacks the key.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of ShopProductActivity (nav_shop's shopProductActivity): the required
 * "idProduct" of the product to show.
 */
data class ShopProductArgs(val idProduct: Int) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("idProduct", idProduct)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopProductArgs {
            bundle.classLoader = ShopProductArgs::class.java.classLoader
            // getInt would give 0 for a missing key, so this presence check is what makes the
            // argument required.
            if (!bundle.containsKey("idProduct")) {
                throw IllegalArgumentException("Required argument \"idProduct\" is missing and does not have an android:defaultValue")
            }
            return ShopProductArgs(bundle.getInt("idProduct"))
        }
    }
}
