package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the icon and three text views; mLevel is the colour the generated rebind applies as the
 * icon tint.
 */
public abstract class ThreeTextIconBinding extends ViewDataBinding {
    public static final int sIncludesIndex;
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    /**
     * Used as a packed colour int, which is passed to ColorStateList.valueOf.
     */
    public int mLevel;

    public ThreeTextIconBinding(Object obj, View view, AppCompatImageView imageView, TextView textView, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView3;
        this.valueView = textView4;
    }

    static {
        sIncludesIndex = 0;
    }
}
