/*
 * Extends the a_2 contract so that its intent also asks for a particular camera. H1 takes the base
 * intent from super.H1 and adds the android.intent.extras.CAMERA_FACING extra, holding the id of a
 * front lens found through CameraManager. t0 is the untyped entry point: it casts its input to a
 * Uri and delegates to H1.
 */
package app.editimage;

import Af.b0_2;

import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;

import b.n_2;

import f.a_2;

public final class FrontCameraContract extends a_2 {
    public FrontCameraContract(int i) {
        super(i);
    }

    @Override
    public final Intent H1(n_2 context, Uri uri) {
        b0_2.v(context, "context");
        b0_2.v(uri, "input");
        Intent intent = super.H1(context, uri);
        CameraManager cameraManager = (CameraManager) context.getSystemService("camera");
        // Id of the first front-facing camera, or null if none is found
        String cameraId = null;
        if (cameraManager != null) {
            try {
                String[] cameraIds = cameraManager.getCameraIdList();
                if (cameraIds != null) {
                    int length = cameraIds.length;
                    int count = 0;
                    while (true) {
                        if (count >= length) {
                            break;
                        }
                        String candidateId = cameraIds[count];
                        CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(candidateId);
                        b0_2.u(characteristics, "getCameraCharacteristics(...)");
                        Integer num = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
                        // LENS_FACING_FRONT is 0 in CameraCharacteristics. A camera that reports
                        // no facing value is skipped.
                        if (num != null && num.intValue() == 0) {
                            cameraId = candidateId;
                            break;
                        }
                        count++;
                    }
                }
            } catch (CameraAccessException unused) {
            }
        }
        // The extra is added even when no front camera was found or CameraManager threw
        // CameraAccessException; in those cases its value is null.
        intent.putExtra("android.intent.extras.CAMERA_FACING", cameraId);
        return intent;
    }

    @Override 
    public final Intent t0(n_2 context, Object input) {
        // An input that is not a Uri throws ClassCastException here.
        return H1(context, (Uri) input);
    }
}
