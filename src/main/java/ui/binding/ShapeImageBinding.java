/*
 * Serves as the abstract base for a binding whose layout has one shapeable image view that
 * subclasses pass to the constructor.
 */
package ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ShapeImageBinding extends ViewDataBinding {
    public final ShapeableImageView imageView;

    public ShapeImageBinding(Object receiver, View root, ShapeableImageView imageView) {
        // Passes 0 as ViewDataBinding's local field count, so no observable fields are tracked.
        super(receiver, root, 0);
        this.imageView = imageView;
    }
}
