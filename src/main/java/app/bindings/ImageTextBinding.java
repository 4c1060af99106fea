/*
 * Base binding that holds the icon, title and subtitle views a subclass has already looked up, for
 * its bindings to write to.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int $stable;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        $stable = 0;
    }

    public ImageTextBinding(Object obj, View view, ImageView iconView, TextView titleView, TextView subtitleView) {
        // The 0 tells ViewDataBinding there are no observable local fields.
        super(obj, view, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
