/*
 * Abstract binding for a row with an icon and two texts. It holds a tint value and a factory that
 * builds the concrete binding.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public static final int sIncludesIndex;
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Starts at 0 until it is set.
     */
    public int mTint;

    public IconTextBinding(Object obj, View view, AppCompatImageView imageView, TextView textView, TextView textView3) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView3;
    }

    /** Inflates a downloadable test row (cell_download_test_row) into parent. */
    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflated view goes straight to IconTextBindingImpl, which looks up the three views
        // and schedules its first rebind.
        return new IconTextBindingImpl(inflater.inflate(com.zalnerix.healthtest.R.layout.cell_download_test_row, parent, attachToParent));
    }

    static {
        sIncludesIndex = 0;
    }
}
