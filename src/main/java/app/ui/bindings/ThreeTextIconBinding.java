package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds the icon and three text views; mLevel is the colour the generated rebind applies as the
 * icon tint.
 */
public abstract class ThreeTextIconBinding extends N1.e_2 {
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
        super(0, view, obj);
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView3;
        this.valueView = textView4;
    }

    static {
        sIncludesIndex = 0;
    }
}
