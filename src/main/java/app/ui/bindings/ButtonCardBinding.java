/*
 * Abstract binding for a card with an icon, a title, a button, and value and unit texts. It also
 * holds the text and button colours that the subclass applies, and passes 0 as the local field
 * count.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnerix.common.customutils.CustomButton;

public abstract class ButtonCardBinding extends androidx.databinding.ViewDataBinding {
    public static final int sIncludesIndex;
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final CustomButton buttonView;
    public final TextView valueView;
    public final TextView unitView;
    /**
     * Colour for both the title text and the button's text.
     */
    public int mTextColor;
    /**
     * Colour passed to setCustomButtonColor for the button.
     */
    public int mButtonColor;

    public ButtonCardBinding(Object obj, View view, AppCompatImageView imageView, TextView textView, CustomButton customButton, TextView textView4, TextView textView5) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.titleView = textView;
        this.buttonView = customButton;
        this.valueView = textView4;
        this.unitView = textView5;
    }

    static {
        sIncludesIndex = 0;
    }
}
