package com.zalnerix.health.ui.fragments

import androidx.fragment.app.Fragment
import app.customization.CustomAppConfig
import org.koin.android.ext.android.get

// Written for WeighFragment, which names these types and getAccentColor in its own package
// and no file holds them.

/** What the scale reports while weighing, as the weigh screen tells it apart. */
sealed class BasculeMeasurement {
    /** The scan's state: 0 found a scale (the scan screen opens), -1 stopped, anything else runs. */
    data class WeightScanState(val state: Int) : BasculeMeasurement()

    /** No scale was found. */
    object SearchFail : BasculeMeasurement()

    /** A reading is being processed. */
    object ResultProcess : BasculeMeasurement()
}

/** The link with the scale. */
enum class BasculeState {
    Connected,
    Disconnected,
    ErrorConnection,
    Connecting,
    Scanning,
}

/** A value handed to one observer once (a navigation, a dialog). */
class Event<out T>(private val content: T) {
    private var handled = false

    /** The content the first time, null afterwards. */
    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}

/** The centre's accent colour (the custom app's primary colour), which tints the screen's buttons. */
fun Fragment.getAccentColor(): Int = get<CustomAppConfig>().primaryColorInt()
