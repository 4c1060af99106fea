/*
 * Starts a BLE scan for a WeightScaleSession through the shared BleController, first registering
 * the session for measurement callbacks. The scan starts only when the platform prerequisites
 * hold: all checked Bluetooth permissions on API 31 and above, or the first location permission
 * plus an enabled GPS or network provider below it. Otherwise the controller is marked stopped and
 * message 3 is posted, and when its service is not ready nothing happens at all.
 */
package scale;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.UUID;

import ble.BleController;

import callbacks.MeasurementCallback;

import permissions.BlePermissions;

public final class BleScanStarter {
   public final WeightScaleSession scale;

   public BleScanStarter(WeightScaleSession scale) {
      this.scale = scale;
   }

   public final void startBleScan() {
      BleController controller = BleController.getInstance();
      WeightScaleSession callback = this.scale;
      // Registration is skipped when the service is not ready or the controller has no callback
      // list.
      if (controller.isServiceReady()) {
         controller.server.V = controller;
         if (controller.callbacks != null) {
            Reference ref = new WeakReference<>(callback);
            controller.callbacks.add((MeasurementCallback) ref.get());
         }
      }

      controller = BleController.getInstance();
      UUID[] serviceUuids = new UUID[0];
      if (controller.isServiceReady()) {
         Context context = controller.context;
         // Android 12+ needs the Bluetooth permissions; older versions need location access and an enabled provider
         if (context != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 31) {
               String[] required = BlePermissions.BLUETOOTH_PERMISSIONS;
               int i = 0;
               boolean hasAll = true;

               while(true) {
                  // Only the first three entries of the permission array are checked; all of them
                  // are examined before deciding, and any one not granted drops to the stopped
                  // path below.
                  if (i >= 3) {
                     if (!hasAll) {
                        break;
                     }

                     controller.scanStopped = false;
                     // Every start path runs the same three steps: clear scanStopped, remove
                     // pending message 1, then call h.
                     controller.handler.removeMessages(1);
                     controller.server.h(3000L, serviceUuids);
                     return;
                  }

                  if (context.checkSelfPermission(required[i]) != 0) {
                     hasAll = false;
                  }

                  ++i;
               }
            } else if (context.checkSelfPermission(BlePermissions.LOCATION_PERMISSIONS[0]) == 0) {
               if (sdkInt >= 31) {
                  controller.scanStopped = false;
                  controller.handler.removeMessages(1);
                  controller.server.h(3000L, serviceUuids);
                  return;
               }

               LocationManager locationManager = (LocationManager) context.getSystemService("location");
               boolean gpsEnabled = locationManager.isProviderEnabled("gps");
               boolean networkEnabled = locationManager.isProviderEnabled("network");
               if (gpsEnabled || networkEnabled) {
                  controller.scanStopped = false;
                  controller.handler.removeMessages(1);
                  controller.server.h(3000L, serviceUuids);
                  return;
               }
            }
         }

         // Reached when the context is null, a permission is not granted or no location provider
         // is enabled.
         controller.scanStopped = true;
         controller.postMessage(3, 0L);
      }

   }
}
