package scale;

import com.pingwang.bluetoothlib.listener.OnCallbackBle;

/**
 * Marker type that lets WeightScaleSession be registered as the BLE server's callback (OnCallbackBle).
 */
public interface WeightScaleCallback extends OnCallbackBle {
}
