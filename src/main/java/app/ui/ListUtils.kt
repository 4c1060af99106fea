package app.ui

import android.os.Bundle

/**
 * R8 outline helper (no library twin): the empty Bundle that app.navigation6.IntentNavigationLambda
 * fills with a screen's arguments.
 */
object ListUtils {

    fun createBundle(): Bundle = Bundle()
}
