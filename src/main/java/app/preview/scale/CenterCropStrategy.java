/*
 * Centre-crop scaling: the preview is scaled by Size.fitOutside and centred on the target,
 * overflowing equally on each side. The score rewards a scaled size close to the target area and
 * penalizes upscaling.
 */
package app.preview.scale;

import android.graphics.Rect;
import android.util.Log;

import imaging.Size;

public final class CenterCropStrategy extends ScaleStrategy {
    @Override
    public final float score(Size preview, Size target) {
        if (preview.width <= 0 || preview.height <= 0) {
            return 0F;
        }
        Size scaled = preview.fitOutside(target);
        float fillScore = 1F * scaled.width / preview.width;
        float score = fillScore > 1 ? (float) Math.pow(1 / fillScore, 1.1) : fillScore;

        // For example, a 640×480 preview scaled to 1280×960 for a 1280×720 target has a fill of 2,
        // giving 0.5^1.1 ≈ 0.467, and an area ratio of 0.75, so the score is 0.75³ × 0.467 ≈
        // 0.197.
        float scale = target.height * 1F / scaled.height * (target.width * 1F / scaled.width);
        return scale * scale * scale * score;
    }

    @Override
    public final Rect targetRect(Size preview, Size target) {
        Size scaled = preview.fitOutside(target);
        Log.i("m", "Preview: " + preview + "; Scaled: " + scaled + "; Want: " + target);
        int diffX = (scaled.width - target.width) / 2;
        int diffY = (scaled.height - target.height) / 2;

        // The same sizes give diffY 120 and Rect(0, -120, 1280, 840).
        return new Rect(-diffX, -diffY, scaled.width - diffX, scaled.height - diffY);
    }
}
