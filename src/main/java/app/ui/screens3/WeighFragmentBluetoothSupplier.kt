package app.ui.screens3

import android.bluetooth.BluetoothManager
import android.content.Context
import com.zalnerix.health.ui.fragments.WeighFragment

/**
 * Lazy initializer of [WeighFragment]: [kind] 0 yields the bluetooth adapter,
 * any other value a value taken from the scale view model.
 */
class WeighFragmentBluetoothSupplier(private val fragment: WeighFragment, private val kind: Int) : Function0<Any?> {

    /**
     * Runs once through the lazy delegate, so the adapter is taken from the context at first use.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val bluetoothManager = fragment.requireContext()
                    .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                // May be null on devices without bluetooth.
                bluetoothManager.adapter
            }

            else -> fragment.scaleViewModel.repository.source.get()
        }
    }
}
