package app.editimage;

import Af.b0_2;

import Kf.c_2;

import android.content.Intent;

import b.n_2;

import com.zalnerix.commonfunctions.ui.EditImageActivity;

/**
 * Activity-result contract that sends an EditImageObject to EditImageActivity and returns the
 * edited image Uri.
 */
public final class EditImageContract extends c_2 {
    @Override 
    public final Object g1(Intent intent, int result) {
        // Only RESULT_OK (-1) with a non-null intent yields a Uri; cancellation or no data gives
        // null.
        if (-1 != result || intent == null) {
            return null;
        }
        return intent.getData();
    }
    
    @Override 
    public final Intent t0(n_2 context, Object input) {
        b0_2.v(context, "context");
        b0_2.v(input, "input");
        EditImageObject editImageObject = (EditImageObject) input;
        Intent intent = new Intent(context, EditImageActivity.class);
        intent.setData(editImageObject.imageUri);
        // The whole object goes as an extra as well, so the receiver also gets the action type.
        intent.putExtra("ACTION_IMAGE_TYPE", editImageObject);
        return intent;
    }
}
