/*
 * Activity-result contract for EditImageActivity. createIntent puts the image URI in the intent
 * data and the whole EditImageObject in the ACTION_IMAGE_TYPE extra. parseResult returns the data
 * URI of the intent that comes back.
 */
package app.editimage;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContract;

import android.content.Intent;

import android.content.Context;

import com.zalnerix.commonfunctions.ui.EditImageActivity;

public final class EditImageContract extends ActivityResultContract {
    @Override 
    public final Object parseResult(int result, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other result code, or a missing intent, yields null.
        if (-1 != result || intent == null) {
            return null;
        }
        return intent.getData();
    }
    
    @Override 
    public final Intent createIntent(Context context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        EditImageObject editImageObject = (EditImageObject) input;
        Intent intent = new Intent(context, EditImageActivity.class);
        intent.setData(editImageObject.imageUri);
        intent.putExtra("ACTION_IMAGE_TYPE", editImageObject);
        return intent;
    }
}
