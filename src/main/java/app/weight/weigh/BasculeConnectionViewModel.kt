package app.weight.weigh

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.healthsync.BasculeConfigProvider
import com.pingwang.bluetoothlib.server.ELinkBleServer
import com.zalnerix.health.ui.fragments.BasculeState

/**
 * Written for WeighFragment from its calls: the link with the Bluetooth scale. The first
 * commit's app.weight.BasculeConnectionViewModel drives GATT classes that no file holds and stays
 * out. The scale's library (stubs/com/pingwang/bluetoothlib) finds no device: a scan stays in
 * [BasculeState.Scanning] and no scale ever connects.
 */
class BasculeConnectionViewModel(
    /** The member's scale settings (body data, and whether they were confirmed). */
    val settingsRepository: BasculeConfigProvider,
) : ViewModel() {
    private val state = MutableLiveData(BasculeState.Disconnected)

    val scaleObserver: LiveData<BasculeState> get() = state

    private var server: ELinkBleServer? = null

    fun initBle(activity: Activity) {
        server = ELinkBleServer()
    }

    fun startBleScan() {
        state.value = BasculeState.Scanning
    }

    fun disconnectDevice() {
        server?.d()
        server = null
        state.value = BasculeState.Disconnected
    }
}
