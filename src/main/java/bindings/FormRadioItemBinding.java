package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of one option of a radio question (layout n2131558705): its radio button. The one
 * variable, the tint colour, lives in FormRadioItemBindingImpl.
 */
public abstract class FormRadioItemBinding extends ViewDataBinding {
    public final View root;
    public final RadioButton itemFormRadiobutton;

    protected FormRadioItemBinding(View root, RadioButton itemFormRadiobutton) {
        super((Object) null, root, 0);
        this.root = root;
        this.itemFormRadiobutton = itemFormRadiobutton;
    }

    /** Inflates an option without a parent. */
    public static FormRadioItemBinding inflate(LayoutInflater inflater) {
        return new FormRadioItemBindingImpl(inflater.inflate(2131558705, null, false));
    }
}
