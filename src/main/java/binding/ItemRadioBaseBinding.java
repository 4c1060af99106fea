package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding base of the radio item layout (item_radio_base): a frame holding the radio button,
 * and the tint colour the binding applies to the button.
 */
public abstract class ItemRadioBaseBinding extends ViewDataBinding {
    /** Read by callers only to force this class's initialization before inflating. */
    public static final int classInit = 0;

    public final FrameLayout container;
    public final RadioButton radioButton;
    /** The radio button's tint colour; executeBindings applies it. */
    public int color;

    protected ItemRadioBaseBinding(Object bindingComponent, View root, FrameLayout container, RadioButton radioButton) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.radioButton = radioButton;
    }
}
