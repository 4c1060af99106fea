// Stand-in for the pingwang bluetoothlib BLE scale device library (no registry serves it): only
// the members the app calls. It talks to no device.
package com.pingwang.bluetoothlib.listener;

/** Receives the text lines the BLE server reports. */
public interface OnBleReceiveListener {
    void onReceive(String msg);
}
