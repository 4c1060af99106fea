/*
 * Holds a byte payload, a scheme UUID, a mode and a fallback UUID, each set through the
 * constructor.
 */
package app.drm;

import ble.constants.BleUuids;

import java.util.UUID;

public class DrmSessionBase {
    public byte[] data;
    public UUID schemeUuid;
    public final int mode;
    public boolean isOptional = false;
    public UUID fallbackUuid = BleUuids.BATTERY_CHARACTERISTIC_UUID;

    public DrmSessionBase(byte[] data, UUID uuid, int mode, UUID fallbackUuid) {
        this.data = data;
        this.schemeUuid = uuid;
        this.mode = mode;
        // A null argument keeps the BATTERY_CHARACTERISTIC_UUID default.
        if (fallbackUuid != null) {
            this.fallbackUuid = fallbackUuid;
        }
    }

    public void setData(byte[] data) {
        this.data = data;
    }

}
