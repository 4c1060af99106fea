/*
 * Session with fixed UUIDs and mode 2, marked as key-required, optionally carrying data.
 */
package app.drm;

import ble.constants.BleUuids;

public final class DrmSessionRequest extends DrmSessionBase {
    public boolean keyRequired;

    public DrmSessionRequest() {
        super(null, BleUuids.descriptorClientConfig, 2, BleUuids.BATTERY_CHARACTERISTIC_UUID);
        this.keyRequired = true;
    }

    @Override
    public final void setData(byte[] data) {
        super.setData(data);
    }

    public DrmSessionRequest(byte[] data) {
        this();
        // Runs the no-argument constructor first, then stores data.
        this.setData(data);
    }
}
