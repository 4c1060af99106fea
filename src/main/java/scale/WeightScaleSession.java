/*
 * Weighs the user against a BLE scale for a profile of age, height, sex and people type. Discovery
 * of a device whose name matches AiLink stops the scan and opens a GATT connection, and
 * connectDevice looks the device up by MAC and routes its events back here through a DeviceBridge.
 * Status 15 feeds the stored weightKg and bodyfatAdc into BhBodyComposition and reports a full
 * DATA event, while status 255 or a missing input goes through finishMeasurement. This class never
 * assigns weightKg or bodyfatAdc, so both must be set before status 15 arrives.
 */
package scale;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.text.TextUtils;

import ble.BleController;

import bridge.DeviceBridge;

import kotlin.jvm.internal.Intrinsics;

import com.zenretor.bhBodyComposition120.BhBodyComposition;
import com.zenretor.bhBodyComposition120.BhErrorType;
import com.zenretor.bhBodyComposition120.BhSex;
import com.pingwang.bluetoothlib.server.ELinkBleServer;
import com.zalnerix.common.entities.uimodel.health.weight.EightBodyfatAdc;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import device.BleDevice;
import device.DeviceTask;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

import measurement.MeasurementEvent;

import result.EmptyResult;

import scan.ScanData;

import strings.StringUtils;

import tasks.DispatchCallback;
import tasks.DispatchTask;

import weight.WeightDataHandler;

public final class WeightScaleSession implements WeightScaleCallback {
   public final int age;
   public final int heightCm;
   public final BhSex sex;
   public final int peopleType;
   /**
    * Typed ConnectivityInterceptor, but the constructor only ever stores a WeightDataHandler here,
    * which is why every report casts it back.
    */
   public final ConnectivityInterceptor listener;
   /**
    * Replaced on each connectDevice call, with null when the MAC is not found.
    */
   public BleDevice device;
   /**
    * Null means no weight yet, and both onMeasurementStatus and finishMeasurement then end in a
    * FINISH event.
    */
   public Float weightKg;
   /**
    * Needed only for status 15; when it is null the full computation is skipped in favour of
    * finishMeasurement.
    */
   public EightBodyfatAdc bodyfatAdc;

   public WeightScaleSession(Application application, int age, int heightCm, BhSex sex, int peopleType, WeightDataHandler listener) {
      Intrinsics.checkNotNullParameter(sex, "sex");
      this.age = age;
      this.heightCm = heightCm;
      this.sex = sex;
      this.peopleType = peopleType;
      this.listener = listener;
   }

   @Override
   public final void onDeviceDiscovered(ScanData data) {
      Intrinsics.checkNotNullParameter(data, "data");
      String name = data.name;
      Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
      // Any other name is ignored, so unrelated devices never stop the scan.
      if (StringUtils.matchesText(name, "AiLink", true)) {
         BleController controller = BleController.getInstance();
         if (controller.isServiceReady()) {
            // Marks the scan stopped and removes pending message 1 before the connection attempt.
            controller.scanStopped = true;
            controller.handler.removeMessages(1);
            controller.server.i();
         }

         controller = BleController.getInstance();
         if (controller.isServiceReady()) {
            ELinkBleServer server = controller.server;
            // Storing the scan data and opening the connection both happen under the server's
            // lock.
            synchronized(server) {
               server.R = data;
               String identifier = data.identifier;
               BluetoothAdapter adapter = server.C;
               // With no adapter or a disabled one, no connection is attempted and the dispatch
               // task below is not posted either.
               if (adapter == null) {
                  server.f(3, 0L);
               } else if (!adapter.isEnabled()) {
                  server.b();
               } else {
                  String address = data.macAddress;
                  connect: {
                     // When a connection object already exists no new one is opened; only its
                     // device address is read.
                     if (server.P != null) {
                        server.P.getDevice().getAddress();
                     } else {
                        BluetoothDevice remoteDevice;
                        // getRemoteDevice throws IllegalArgumentException for a malformed MAC,
                        // which is logged and skips the connection.
                        try {
                           BluetoothAdapter currentAdapter = server.C;
                           if (currentAdapter == null) {
                              break connect;
                           }
                           remoteDevice = currentAdapter.getRemoteDevice(address);
                           if (remoteDevice == null) {
                              break connect;
                           }
                        } catch (IllegalArgumentException e) {
                           e.printStackTrace();
                           break connect;
                        }

                        // More than five entries in H first triggers c before connecting.
                        if (server.H.size() > 5) {
                           server.c();
                        }

                        // autoConnect is false and transport 2 is BluetoothDevice.TRANSPORT_LE, so
                        // this makes a direct connection over LE.
                        server.P = remoteDevice.connectGatt(server.B, false, server.T, 2);
                        // Removing message 7 before sending it again keeps a single delayed
                        // message 7 queued for each attempt.
                        server.L.removeMessages(7);
                        server.L.sendEmptyMessageDelayed(7, server.E);
                     }
                  }

                  // Posted in every enabled-adapter case, including when the connect block exits
                  // early.
                  server.g(new DispatchTask(server, 28, identifier));
               }
            }
         }
      }

   }

   @Override
   public final void connectDevice(String mac) {
      Intrinsics.checkNotNullParameter(mac, "mac");
      BleController controller = BleController.getInstance();
      boolean ready = controller.isServiceReady();
      BleDevice found = null;
      if (ready) {
         ELinkBleServer server = controller.server;
         server.getClass();
         // An empty MAC or a service that is not ready leaves found null; the lookup uses the
         // upper-cased MAC as the key.
         if (!mac.isEmpty()) {
            found = (BleDevice) server.H.get(mac.toUpperCase());
         }
      }

      this.device = found;
      if (found != null) {
         // The same bridge receives both the device's data events and its status events.
         DeviceBridge bridge = new DeviceBridge();
         bridge.device = found;
         found.listener = bridge;
         found.statusListener = bridge;
         int state = found.state;
         Handler h = found.handler;
         // A non-zero state schedules DeviceTask with 0 after 200 ms.
         if (state != 0) {
            h.postDelayed(new DeviceTask(found, 0), 200L);
         }

         found.getClass();
         found.callback = new DispatchCallback(19, bridge);
         // When a pending command is set, DeviceTask with 2 is posted after 100 ms.
         if (!TextUtils.isEmpty(found.pendingCommand)) {
            h.postDelayed(new DeviceTask(found, 2), 100L);
         }

         // Completes the wiring so events the bridge forwards arrive at this session's callbacks.
         bridge.listener = this;
      }

   }

   /**
    * Acts on two status codes only: 15 computes the full composition and 255 finishes with
    * whatever weight is known; any other value is ignored.
    */
   public final void onMeasurementStatus(int status) {
      if (status != 15) {
         if (status == 255) {
            this.finishMeasurement();
         }
      } else {
         // A missing ADC or a missing weight both end in finishMeasurement, which then sends
         // weight-only DATA or FINISH.
         EightBodyfatAdc adc = this.bodyfatAdc;
         if (adc != null) {
            Float weightValue = this.weightKg;
            EmptyResult result;
            if (weightValue != null) {
               float weight = weightValue;
               BhBodyComposition bc = new BhBodyComposition();
               bc.bhAge = this.age;
               bc.bhHeightCm = this.heightCm;
               bc.bhPeopleType = this.peopleType;
               BhSex currentSex = this.sex;
               // The calculator takes sex as the enum ordinal, unlike the 1 or 0 code used in
               // WeightDataPro below.
               bc.bhSex = currentSex.ordinal();
               bc.bhWeightKg = weight;
               // Body and leg channels are mapped as given, so the left body is fed from the right
               // body ADC and each leg from its own foot ADC.
               bc.bhZLeftBodyEnCode = adc.getAdcRightBody();
               bc.bhZLeftArmEnCode = adc.getAdcLeftHand();
               bc.bhZRightArmEnCode = adc.getAdcRightHand();
               bc.bhZLeftLegEnCode = adc.getAdcLeftFoot();
               bc.bhZRightLegEnCode = adc.getAdcRightFoot();
               // getBodyComposition returns an index into BhErrorType; only NONE produces the full
               // report, and any error reports the weight alone through finishMeasurement.
               if (BhErrorType.values()[bc.getBodyComposition()] == BhErrorType.NONE) {
                  MeasurementEvent type = MeasurementEvent.DATA;
                  // The current instant is formatted in UTC with a literal Z suffix, so the string
                  // does not depend on the device time zone.
                  DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                  formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                  String createdAt = formatter.format(new Date());
                  Intrinsics.checkNotNullExpressionValue(createdAt, "format(...)");
                  float bodyFatRate = bc.bhBodyFatRate;
                  float muscleKg = bc.bhMuscleKg;
                  float bmi = bc.bhBMI;
                  float boneKg = bc.bhBoneKg;
                  float vfal = bc.bhVFAL;
                  float bmr = bc.bhBMR;
                  float waterRate = bc.bhWaterRate;
                  float bodyFatRateTrunk = bc.bhBodyFatRateTrunk;
                  float bodyFatKgTrunk = bc.bhBodyFatKgTrunk;
                  float bodyFatKgLeftArm = bc.bhBodyFatKgLeftArm;
                  float bodyFatKgLeftLeg = bc.bhBodyFatKgLeftLeg;
                  float bodyFatKgRightArm = bc.bhBodyFatKgRightArm;
                  float bodyFatKgRightLeg = bc.bhBodyFatKgRightLeg;
                  float muscleKgLeftArm = bc.bhMuscleKgLeftArm;
                  float muscleKgLeftLeg = bc.bhMuscleKgLeftLeg;
                  float muscleKgRightArm = bc.bhMuscleKgRightArm;
                  float muscleKgRightLeg = bc.bhMuscleKgRightLeg;
                  float muscleKgTrunk = bc.bhMuscleKgTrunk;
                  int sexCode;
                  // FEMALE maps to 1 and MALE to 0; any other constant throws.
                  switch(currentSex) {
                  case FEMALE:
                     sexCode = 1;
                     break;
                  case MALE:
                     sexCode = 0;
                     break;
                  default:
                     throw new NoWhenBranchMatchedException();
                  }

                  WeightDataPro data = 
                     new WeightDataPro(
                        weight,
                        createdAt,
                        bodyFatRate,
                        muscleKg,
                        bmi,
                        vfal,
                        bmr,
                        boneKg,
                        waterRate,
                        bmr,
                        vfal,
                        muscleKgTrunk,
                        muscleKgLeftLeg,
                        muscleKgRightLeg,
                        muscleKgLeftArm,
                        muscleKgRightArm,
                        bodyFatRateTrunk,
                        bodyFatKgTrunk,
                        bodyFatKgLeftLeg,
                        bodyFatKgRightLeg,
                        bodyFatKgLeftArm,
                        bodyFatKgRightArm,
                        sexCode,
                        this.age,
                        this.heightCm
                     );
                  ((WeightDataHandler) this.listener).onWeightDataReceived(type, data);
               } else {
                  this.finishMeasurement();
               }

               // Set on the error path too, so finishMeasurement is not run a second time below.
               result = EmptyResult.INSTANCE;
            } else {
               result = null;
            }

            // For example, status 15 with bodyfatAdc set but weightKg null reaches here with a
            // null result, and finishMeasurement then reports FINISH.
            if (result == null) {
               this.finishMeasurement();
            }
         } else {
            this.finishMeasurement();
         }
      }

   }

   /**
    * Sends exactly one event: DATA with the weight when weightKg is above zero, otherwise FINISH
    * with null data.
    */
   public final void finishMeasurement() {
      Number weightValue = this.weightKg;
      ConnectivityInterceptor target = this.listener;
      EmptyResult result;
      if (weightValue != null) {
         float weight = weightValue.floatValue();
         // A weight of 0, a negative value or NaN fails this test and is reported as FINISH, while
         // 72.4 would be sent as DATA.
         if (weight > 0.0F) {
            MeasurementEvent type = MeasurementEvent.DATA;
            Locale locale = Locale.getDefault();
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            String createdAt = formatter.format(new Date());
            Intrinsics.checkNotNullExpressionValue(createdAt, "format(...)");
            int sexCode;
            switch(this.sex) {
            case FEMALE:
               sexCode = 1;
               break;
            case MALE:
               sexCode = 0;
               break;
            default:
               throw new NoWhenBranchMatchedException();
            }

            int currentAge = this.age;
            int currentHeight = this.heightCm;
            // Only the weight is known here; the remaining values fall back to the constructor defaults
            WeightDataPro data = 
               new WeightDataPro(
                  weight,
                  createdAt,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  sexCode,
                  currentAge,
                  currentHeight,
                  4194300,
                  null
               );
            ((WeightDataHandler) target).onWeightDataReceived(type, data);
         } else {
            MeasurementEvent type = MeasurementEvent.FINISH;
            ((WeightDataHandler) target).onWeightDataReceived(type, null);
         }

         result = EmptyResult.INSTANCE;
      } else {
         result = null;
      }

      // Reached only when weightKg is null.
      if (result == null) {
         MeasurementEvent type = MeasurementEvent.FINISH;
         ((WeightDataHandler) target).onWeightDataReceived(type, null);
      }

   }
}
