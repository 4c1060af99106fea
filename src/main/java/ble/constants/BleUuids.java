/*
 * Defines fixed Bluetooth LE UUIDs as static constants, each parsed once when the class is
 * initialised, alongside a volatile map field.
 */
package ble.constants;

import java.util.HashMap;
import java.util.UUID;

public abstract class BleUuids {

    public static volatile HashMap uuidCache;

    /**
     * Each value follows the Bluetooth base UUID pattern 0000xxxx-0000-1000-8000-00805F9B34FB, so
     * the constants differ only in the four hex digits after the leading zeros.
     */
    public static final UUID serviceFee7 = UUID.fromString("0000FEE7-0000-1000-8000-00805F9B34FB");

    public static final UUID serviceFfe0 = UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB");

    public static final UUID serviceF0a0 = UUID.fromString("0000F0A0-0000-1000-8000-00805F9B34FB");

    /**
     * 0x2902 is the standard Client Characteristic Configuration descriptor; the lowercase string
     * parses the same as uppercase.
     */
    public static final UUID descriptorClientConfig = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Holds the same UUID as serviceFfe0, so the two compare equal with equals().
     */
    public static final UUID characteristicFfe0 = UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB");

    static {
        // The FFE1 UUID is parsed but not kept.
        UUID.fromString("0000FFE1-0000-1000-8000-00805F9B34FB");
    }

    public static final UUID characteristicFfe2 = UUID.fromString("0000FFE2-0000-1000-8000-00805F9B34FB");
    public static final UUID characteristicFfe3 = UUID.fromString("0000FFE3-0000-1000-8000-00805F9B34FB");

    /** Standard Battery Level characteristic (0x2A19). */
    public static final UUID BATTERY_CHARACTERISTIC_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    public static final boolean enabled = true;
}
