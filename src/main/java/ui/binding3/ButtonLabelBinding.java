/*
 * Abstract data-binding holder that keeps the layout's CustomButton and label TextView, which
 * subclass constructors pass in. Its colour setters restyle only the button and leave the label
 * unchanged.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonLabelBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final CustomButton button;
    public final TextView label;
    public int pendingFlags;
    public int cachedFlags;

    public ButtonLabelBinding(final Object bindingComponent, final View view, final CustomButton button, final TextView label) {
        // The root view and binding component go to ViewDataBinding; only the two child views are
        // kept as fields here.
        super(bindingComponent, view, 0);
        this.button = button;
        this.label = label;
    }

    /** The button's colour (the screens' primary colour). */
    public void setPrimaryColor(int primaryColor) {
        button.setCustomColor(primaryColor);
    }

    /** The button's text colour (the screens' secondary colour). */
    public void setSecondaryColor(int secondaryColor) {
        button.setCustomTextColor(secondaryColor);
    }
}
