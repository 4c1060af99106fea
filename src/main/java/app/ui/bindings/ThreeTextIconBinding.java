/*
 * Abstract binding for one row with an icon and three texts, and a level used as the icon's tint.
 * inflate builds the concrete binding, and setLevel is left to the subclass.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.healthtest.R;

public abstract class ThreeTextIconBinding extends ViewDataBinding {
    public static final int sIncludesIndex;
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public int mLevel;

    public ThreeTextIconBinding(Object obj, View view, AppCompatImageView imageView, TextView textView, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView3;
        this.valueView = textView4;
    }

    /** Sets the colour the icon is tinted with; the next rebind applies it. */
    public abstract void setLevel(int level);

    /** Inflates item_info_weiging_history (one weighing row) and binds it. */
    public static ThreeTextIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters while the view is inflated unattached. The view is
        // added afterwards only when asked, so the parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_info_weiging_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding wraps the row view itself, not the parent, in both cases.
        return new ThreeTextIconBindingImpl(root);
    }

    static {
        sIncludesIndex = 0;
    }
}
