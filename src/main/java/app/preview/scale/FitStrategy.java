/*
 * Fit scaling: the preview fills the whole target box, stretched if needed, so targetRect is the
 * target itself. The score shrinks with each axis's scale factor, up or down alike, and with the
 * cube of the aspect-ratio mismatch.
 */
package app.preview.scale;

import android.graphics.Rect;

import imaging.Size;

public final class FitStrategy extends ScaleStrategy {

    @Override
    public final float score(Size preview, Size target) {
        if (preview.width <= 0 || preview.height <= 0) {
            return 0F;
        }
        float fillScaleX = 1F * preview.width / target.width;
        fillScaleX = fillScaleX < 1 ? 1 / fillScaleX : fillScaleX;
        float fillScaleY = 1F * preview.height / target.height;
        fillScaleY = fillScaleY < 1 ? 1 / fillScaleY : fillScaleY;
        float score = 1 / fillScaleX / fillScaleY;

        float aspectRatioPreview = 1F * preview.width / preview.height;
        float aspectRatioTarget = 1F * target.width / target.height;

        float aspectRatioDiff = aspectRatioPreview / aspectRatioTarget;
        aspectRatioDiff = aspectRatioDiff < 1 ? 1 / aspectRatioDiff : aspectRatioDiff;
        // For example, 640×480 into 1280×720 gives axis factors 2 and 1.5, so 1/3; the aspect
        // mismatch of 1.333 cubed is 2.37, so the score is about 0.141.
        score = 1 / aspectRatioDiff / aspectRatioDiff / aspectRatioDiff * score;
        return score;
    }

    @Override
    public final Rect targetRect(Size preview, Size target) {
        return new Rect(0, 0, target.width, target.height);
    }
}
