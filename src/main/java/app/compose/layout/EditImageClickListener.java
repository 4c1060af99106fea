/*
 * Handles the buttons of the image editor for one activity. A click rotates or flips the crop
 * view, closes the screen with a result, or starts saving the crop to a new picture file. The
 * action code given at construction picks the branch in onClick, so each button gets its own
 * instance. Every branch except closing reads the activity's binding and throws if it is not set
 * yet.
 */
package app.compose.layout;

import com.zalnerix.commonfunctions.databinding.ActivityEditImageBinding;
import app.editimage.CropShape;
import app.ui.ScreenComposables;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.canhub.cropper.CropImageView;
import com.zalnerix.commonfunctions.ui.EditImageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditImageClickListener implements View.OnClickListener {
    public final EditImageActivity activity;
    /**
     * Action code: 0 rotates, 1 flips horizontally, 2 flips vertically, 3 closes, and any other
     * value, negative ones included, crops and saves.
     */
    public final int clickAction;

    public EditImageClickListener(EditImageActivity editImagePreviewActivity, int i) {
        this.clickAction = i;
        this.activity = editImagePreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickAction) {
            case 0:
                // Throws a NullPointerException if the listener was built with a null activity,
                // before any view is touched.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivityEditImageBinding editImageBinding = this.activity.binding;
                if (editImageBinding == null) {
                    // A null binding means the layout has not been bound yet;
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // below is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Turns the image 90 degrees clockwise, so four clicks bring it back to where it
                // started.
                editImageBinding.cropImageView.rotateImage(90);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivityEditImageBinding editImageBinding2 = this.activity.binding;
                if (editImageBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CropImageView cropImageView = editImageBinding2.cropImageView;
                cropImageView.flipImageHorizontally();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivityEditImageBinding editImageBinding3 = this.activity.binding;
                if (editImageBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CropImageView cropImageView2 = editImageBinding3.cropImageView;
                cropImageView2.flipImageVertically();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intent intent = new Intent();
                // The result is RESULT_OK with the data URI CLOSE_VIEW in place of an image, and
                // then finish closes the activity.
                intent.setData(Uri.parse("CLOSE_VIEW"));
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivityEditImageBinding editImageBinding4 = this.activity.binding;
                if (editImageBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar is shown before the crop starts and is not hidden here, because
                // the crop finishes after onClick returns.
                editImageBinding4.progressBar.setVisibility(View.VISIBLE);
                // Every crop branch below writes to this new URI from createImageUri, under the
                // pictures directory.
                Uri uri = ScreenComposables.createImageUri(this.activity, ScreenComposables.getPicturesDir(this.activity));
                // -1 stands for a null shape and ends in the full-size branch.
                int shapeIndex = -1;
                CropShape shapeType = this.activity.getShapeType();
                if (shapeType != null) {
                    // Example: ordinal 0 gives 2, ordinal 1 gives 1, ordinal 2 gives 5, ordinal 3
                    // gives 3, ordinal 4 gives 4.
                    shapeIndex = ShapeTypeSwitchMap.$SwitchMap$app$editimage$ShapeType[shapeType.ordinal()];
                }
                // Codes 1 and 2 take the 600 by 600 branch at the end. Every other code, including
                // -1, 0, 4 and 5, crops at full size.
                if (shapeIndex != 1 && shapeIndex != 2) {
                    if (shapeIndex == 3) {
                        ActivityEditImageBinding editImageBinding5 = this.activity.binding;
                        if (editImageBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                        CropImageView cropImageView3 = editImageBinding5.cropImageView;
                        Intrinsics.checkNotNull(cropImageView3);
                        // Saves as JPEG at quality 90. A width and height of 0 with
                        // RequestSizeOptions.NONE keep the cropped area's own size, and the result
                        // arrives later through the view's crop-complete listener.
                        cropImageView3.croppedImageAsync(compressFormat, 90, 0, 0, CropImageView.RequestSizeOptions.NONE, uri);
                        return;
                    }
                    // This makes the same call as the code 3 branch, so code 3 and all the
                    // remaining codes give the same output.
                    ActivityEditImageBinding editImageBinding6 = this.activity.binding;
                    if (editImageBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Bitmap.CompressFormat compressFormat2 = Bitmap.CompressFormat.JPEG;
                    CropImageView cropImageView4 = editImageBinding6.cropImageView;
                    Intrinsics.checkNotNull(cropImageView4);
                    cropImageView4.croppedImageAsync(compressFormat2, 90, 0, 0, CropImageView.RequestSizeOptions.NONE, uri);
                    return;
                }
                ActivityEditImageBinding editImageBinding7 = this.activity.binding;
                if (editImageBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Bitmap.CompressFormat compressFormat3 = Bitmap.CompressFormat.JPEG;
                CropImageView cropImageView5 = editImageBinding7.cropImageView;
                Intrinsics.checkNotNull(cropImageView5);
                // Only this branch passes a fixed 600 by 600 size, with the default RESIZE_INSIDE
                // option where the others pass NONE.
                cropImageView5.croppedImageAsync(compressFormat3, 90, 600, 600, CropImageView.RequestSizeOptions.RESIZE_INSIDE, uri);
                return;
        }
    }
}
