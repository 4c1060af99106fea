package app.preview.scale;

import android.graphics.Rect;

import imaging.Size;

/**
 * Strategy for placing a camera preview of one size inside a target box; callers compare scores to
 * pick a preview size.
 */
public abstract class ScaleStrategy {

    /**
     * Computes a score for scaling the preview size to the target size.
     */
    public abstract float score(Size preview, Size target);

    /**
     * Computes the rect, in pixels, of the scaled preview relative to the target box. The rect may
     * extend past the target box.
     */
    public abstract Rect targetRect(Size preview, Size target);
}
