// Stand-in for the pingwang bluetoothlib BLE scale device library (no registry serves it): only
// the members the app calls. It talks to no device.
package com.pingwang.bluetoothlib.listener;

/**
 * The BLE server's callback: the lines it reports and the updates of the connected device's
 * services. Every method does nothing unless overridden.
 */
public interface OnCallbackBle {
    default void onReceive(String msg) {
    }

    default void onServiceUpdated() {
    }
}
