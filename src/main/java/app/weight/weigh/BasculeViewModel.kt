package app.weight.weigh

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnerix.health.ui.fragments.BasculeMeasurement
import com.zalnerix.health.ui.fragments.Event

/**
 * Written for WeighFragment from its calls: the weigh screen's reading side. The first
 * commit's app.weight.BasculeViewModel is the scale library's session (its obfuscated internals, in
 * no file) and stays out; the scale's library here (stubs/com/pingwang/bluetoothlib) finds no
 * device, so no reading, scale type or measurement ever comes.
 */
class BasculeViewModel : ViewModel() {
    /** The measurement events the screen reacts to (scan state, search failure, processing). */
    val eventChannel = MutableLiveData<Event<BasculeMeasurement?>>()

    /** The connected scale's type (BasculeConfig.Pro for a full body-composition one); none yet. */
    val typeBascule: LiveData<Any?> = MutableLiveData(null)

    /** Whether the scale's resources are held (between initBleResources and releaseBleResources). */
    var bleResourcesHeld = false
        private set

    fun initBleResources(application: Application) {
        bleResourcesHeld = true
    }

    fun releaseBleResources(application: Application) {
        bleResourcesHeld = false
    }

    /** Asks the scale for the reading in progress: without a connected scale there is none. */
    fun getCurrentMeasure() {
    }
}
