package filterbinding;

import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.shop.R;

/**
 * Base for filter row bindings holding a radio button, a text field and its layout. The 0 passed
 * up is forwarded unchanged to the binding base.
 */
public abstract class BaseFilterItemBinding extends ViewDataBinding {
    /** The row's root view, added to the poll's answer list. */
    public final View root;
    public final RadioButton radioButton;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public int tintColor;
    public static final int UNSET = 0;

    public BaseFilterItemBinding(Object obj, View view, RadioButton radioButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        super(obj, view, 0);
        this.root = view;
        this.radioButton = radioButton;
        this.inputEditText = textInputEditText;
        this.inputLayout = textInputLayout;
    }

    /** Inflates one answer row (view_radio_button), not attached to a parent. */
    public static BaseFilterItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.view_radio_button, null, false);
        return new BaseFilterItemBindingImpl(root);
    }

    /** Sets the colour the radio button is tinted with; the next rebind applies it. */
    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        invalidateAll();
    }
}
