// Stand-in for the pingwang bluetoothlib BLE scale device library (no registry serves it): only
// the members the app calls. It talks to no device: no scan, no connection, no scan results.
package com.pingwang.bluetoothlib.server;

import com.pingwang.bluetoothlib.listener.OnBleReceiveListener;

/** The library's BLE server; V is the listener it reports received lines to (null when none). */
public class ELinkBleServer {
    public OnBleReceiveListener V;
}
