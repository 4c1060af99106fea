/*
 * Runs the Bluetooth scale connection behind the weight screens and tears it down. The constructor
 * wires a WeightMeasureCallback and a ConnectionListener back to this view model. The code here
 * never sets gattConnection or countDownTimer to anything but null, but it reads both, and the
 * callback reads the timer too. disconnectDevice works through the current BasculeGattConnection
 * in three passes: it closes it, stops its scan and GATT session, removes its scan listener from
 * the registry, and finally drops every reference.
 */
package app.weight;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.account.usecase.SettingsRepository;
import bluetooth.GattSession;
import app.bluetooth.Registry;
import bluetooth.ReadTask;
import bluetooth.ScanTask;
import app.healthsync.BasculeConfigProvider;
import listeners.ConnectionListener;
import receiver.BluetoothStateReceiver;
import app.ui.SingleLiveEvent;

import connection.BasculeGattConnection;
import connection.ScanListener;
import gatt.GattWrapper;
import messages.MessageComposables;

public final class BasculeConnectionViewModel extends ViewModel {

    public final Context context;
    public final BasculeConfigProvider basculeConfigRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent singleEvent;
    public final ConnectionListener connectionListener;
    public final WeightMeasureCallback measureCallback;
    /**
     * WeightMeasureCallback cancels this timer and sets it to null before it calls
     * disconnectDevice.
     */
    public CountDownTimer countDownTimer;
    /**
     * Null means no scale is connected; a disconnectDevice call that runs to the end leaves it
     * null.
     */
    public BasculeGattConnection gattConnection;

    public BasculeConnectionViewModel(Context context, BasculeConfigProvider basculeConfigRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(basculeConfigRepository, "basculeConfigRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.context = context;
        this.basculeConfigRepository = basculeConfigRepository;
        this.settingsRepository = settingsRepository;
        this.singleEvent = new SingleLiveEvent();
        this.connectionListener = new ConnectionListener(1, this);
        this.measureCallback = new WeightMeasureCallback(this);
    }

    /**
     * Each pass reads the field again and checks it for null, so calling this with no connection
     * only sets the field to null again.
     */
    public final void disconnectDevice() {
        GattSession gattSession;
        BasculeGattConnection basculeGattConnection = this.gattConnection;
        if (basculeGattConnection != null) {
            basculeGattConnection.close();
        }
        BasculeGattConnection basculeGattConnection2 = this.gattConnection;
        if (basculeGattConnection2 != null) {
            // Second pass: the callback is detached and the state set to 2 before the scan is
            // cancelled and the GATT link is told to disconnect.
            basculeGattConnection2.callback = null;
            basculeGattConnection2.setConnectionState(2);
            ScanTask scanTask2 = basculeGattConnection2.scanTask;
            if (scanTask2 != null) {
                scanTask2.cancel();
            }
            GattWrapper gattWrapper = basculeGattConnection2.gattWrapper;
            if (!(gattWrapper == null || (gattSession = gattWrapper.session) == null)) {
                // A failing disconnect is only printed, so the session is still marked with state
                // 3 and the connection flagged as not connected.
                try {
                    BluetoothGatt bluetoothGatt = gattSession.gatt;
                    if (bluetoothGatt != null) {
                        bluetoothGatt.disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                gattSession.state = 3;
            }
            basculeGattConnection2.connected = false;
        }
        BasculeGattConnection basculeGattConnection3 = this.gattConnection;
        if (basculeGattConnection3 != null) {
            ScanTask scanTask = basculeGattConnection3.scanTask;
            if (scanTask != null) {
                // Third pass: a scan is cancelled only if it is still running, but the reference
                // is dropped either way.
                if (scanTask.running) {
                    scanTask.cancel();
                }
                basculeGattConnection3.scanTask = null;
            }
            Registry instance = Registry.getInstance();
            ScanListener listener = basculeGattConnection3.scanListener;
            if (listener != null) {
                // The shared Registry keeps a list of scan listeners. Only when removing this one
                // empties the list is the Bluetooth state receiver held in its cache unregistered
                // from the owner context and forgotten, so the receiver stays registered while
                // other listeners remain.
                if (((List) instance.state).remove(listener) && ((List) instance.state).size() == 0) {
                    ((Context) instance.owner).unregisterReceiver((BluetoothStateReceiver) instance.cache);
                    instance.cache = null;
                }
            } else {
                instance.getClass();
            }
            basculeGattConnection3.setConnectionState(2);
            ScanTask scanTask3 = basculeGattConnection3.scanTask;
            if (scanTask3 != null) {
                scanTask3.cancel();
            }
            GattWrapper gattWrapper2 = basculeGattConnection3.gattWrapper;
            if (gattWrapper2 != null) {
                GattSession gattSession2 = gattWrapper2.session;
                if (gattSession2 != null) {
                    MessageComposables.log(gattSession2.tag, "gattConnect2Disconnect------------clearBlueGatt（sendfront） sendfront = true");
                    try {
                        // Here the GATT disconnect is tried again only while a default adapter
                        // exists and is enabled; the device reference is cleared only if that call
                        // returns.
                        if (gattSession2.gatt != null && BluetoothAdapter.getDefaultAdapter() != null && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                            gattSession2.gatt.disconnect();
                            gattSession2.device = null;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // The session is reset whatever happened above: state 3, pending read task
                    // cancelled, listener and buffer dropped, closing flag cleared and read thread
                    // interrupted.
                    gattSession2.state = 3;
                    ReadTask readTask = gattSession2.readTask;
                    if (readTask != null) {
                        readTask.cancel();
                        gattSession2.readTask = null;
                    }
                    gattSession2.listener = null;
                    gattSession2.buffer = null;
                    gattSession2.closing = false;
                    Thread thread = gattSession2.readThread;
                    if (thread != null) {
                        thread.interrupt();
                        gattSession2.readThread = null;
                    }
                    // Detaching the session and then the wrapper leaves nothing for a later call
                    // to tear down.
                    gattWrapper2.session = null;
                }
                basculeGattConnection3.gattWrapper = null;
            }
        }
        this.gattConnection = null;
    }
}
