/*
 * Receives legacy Bluetooth LE scan results and passes devices that have both a name and an
 * address to the owning BleScanner. When the scanner has a target address, only devices whose
 * address contains it (ignoring case) are passed on. For those devices the raw advertisement is
 * then walked as length-type-value records, only to log flags, service UUIDs, the local name and
 * the manufacturer id. With no target set, every named device is logged and passed on without
 * parsing.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

import logging.MessageComposables;

public final class BleScanCallback implements BluetoothAdapter.LeScanCallback {

    /**
     * Shared with the scanner: its targetAddress picks the filter branch, and notifyDevice
     * receives each accepted device.
     */
    public final BleScanner scanner;

    public BleScanCallback(BleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // Devices missing a name or an address are dropped without logging, so unnamed advertisers
        // never reach the scanner.
        if (device != null && !TextUtils.isEmpty(device.getAddress()) && !TextUtils.isEmpty(device.getName())) {
            if (!TextUtils.isEmpty(scanner.targetAddress)) {
                // Both sides are lowercased. Because a contains match is also accepted, a target
                // such as "aa:bb" selects any device whose address includes that fragment.
                if (TextUtils.equals(scanner.targetAddress.toLowerCase(), device.getAddress().toLowerCase())
                        || device.getAddress().toLowerCase().contains(scanner.targetAddress.toLowerCase())) {
                    MessageComposables.log("BlueScan", "地址匹配扫描到的设备 device.name = " + device.getName() + "--address = " + device.getAddress());
                    // The device is reported before the record is parsed, so the parse below only
                    // adds log output.
                    BleScanner.notifyDevice(scanner, device);
                    // BLE advertising fields store multi-byte numbers little-endian, so this byte
                    // order makes getShort, getInt and getLong return the field values directly.
                    ByteBuffer buffer = ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN);
                    // Each pass reads one record: a length byte that counts the type byte plus the
                    // data, then the type. The loop ends when fewer than three bytes remain, at a
                    // zero length, or when a record claims more data than is left.
                    while (buffer.remaining() > 2) {
                        byte length = buffer.get();
                        if (length == 0x00) break;
                        byte type = buffer.get();
                        // Masking reads the length as unsigned, so 0xFF gives 254 data bytes
                        // rather than a negative count. Zero lengths break above, so dataLength is
                        // never negative. Example: bytes 03 03 0D 18 give dataLength 2 and one
                        // 16-bit UUID.
                        int dataLength = (length & 0xFF) - 1;
                        if (dataLength > buffer.remaining()) break;
                        switch (type) {
                            case 0x01: // flags
                                if (dataLength >= 1) {
                                    MessageComposables.log("BlueScan", "广播 flags = " + buffer.get());
                                    dataLength--;
                                }
                                break;
                            case 0x02: // partial list of 16-bit UUIDs
                            case 0x03: // complete list of 16-bit UUIDs
                                while (dataLength >= 2) {
                                    // The 16-bit value is placed into the Bluetooth base UUID; %x
                                    // prints a negative short in its unsigned form. For example,
                                    // 0x180D becomes 0000180d-0000-1000-8000-00805f9b34fb.
                                    MessageComposables.log("BlueScan", "广播 uuids = " + UUID.fromString(String.format(
                                            "%08x-0000-1000-8000-00805f9b34fb", buffer.getShort())));
                                    dataLength -= 2;
                                }
                                break;
                            case 0x04: // partial list of 32 bit service UUIDs
                            case 0x05: // complete list of 32 bit service UUIDs
                                while (dataLength >= 4) {
                                    MessageComposables.log("BlueScan", "广播 uuids = " + UUID.fromString(String.format(
                                            "%08x-0000-1000-8000-00805f9b34fb", buffer.getInt())));
                                    dataLength -= 4;
                                }
                                break;
                            case 0x06: // partial list of 128-bit UUIDs
                            case 0x07: // complete list of 128-bit UUIDs
                                while (dataLength >= 16) {
                                    // The 128-bit value is stored low half first, so the first
                                    // long read is the least significant half.
                                    long lsb = buffer.getLong();
                                    long msb = buffer.getLong();
                                    MessageComposables.log("BlueScan", "广播 uuids = " + new UUID(msb, lsb));
                                    dataLength -= 16;
                                }
                                break;
                            case 0x08:
                            case 0x09:
                                // local Name
                                byte[] localNameBytes = new byte[dataLength];
                                buffer.get(localNameBytes, 0, dataLength);
                                dataLength = 0;
                                MessageComposables.log("BlueScan", "广播 localName = " + new String(localNameBytes).trim());
                                break;
                            case 0x14: // 16-bit service solicitation UUIDs
                                while (dataLength >= 2) {
                                    MessageComposables.log("BlueScan", "广播 uuids = " + UUID.fromString(String.format(
                                            "%08x-0000-1000-8000-00805f9b34fb", buffer.getShort())));
                                    dataLength -= 2;
                                }
                                break;
                            case (byte) 0x15: // 128-bit service solicitation UUIDs
                                while (dataLength >= 16) {
                                    long lsb = buffer.getLong();
                                    long msb = buffer.getLong();
                                    MessageComposables.log("BlueScan", "广播 uuids = " + new UUID(msb, lsb));
                                    dataLength -= 16;
                                }
                                break;
                            case (byte) 0xff:
                                // manufacturer specific data.
                                if (dataLength >= 2) {
                                    // Only the leading two-byte company identifier is logged. The
                                    // rest of the manufacturer data is skipped below.
                                    MessageComposables.log("BlueScan", "广播 manufacturer = " + buffer.getShort());
                                    dataLength -= 2;
                                }
                                break;
                            default:
                                break;
                        }
                        // Skips whatever the case did not consume, including whole records of
                        // unknown types, so the next length byte is read from the correct
                        // position.
                        if (dataLength > 0) {
                            // skip the data
                            buffer.position(buffer.position() + dataLength);
                        }
                    }
                }
            } else {
                // Without a target address, every named device is reported and its advertisement
                // is not parsed.
                MessageComposables.log("BlueScan", "扫描到的设备 device.name = " + device.getName() + "--address = " + device.getAddress());
                BleScanner.notifyDevice(scanner, device);
            }
        }
    }
}
