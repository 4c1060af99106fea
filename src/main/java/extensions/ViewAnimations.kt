package extensions

import android.view.View
import android.view.animation.AlphaAnimation

/**
 * Makes the view visible with a short fade-in, for lists and bars that appear once their content
 * arrives.
 */
fun View.showWithAnimation(durationMillis: Long = 300L) {
    startAnimation(AlphaAnimation(0f, 1f).apply { duration = durationMillis })
    visibility = View.VISIBLE
}
