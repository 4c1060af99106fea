package filterbinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.RadioButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for filter row bindings holding a radio button, a text field and its layout. The 0 passed
 * up is forwarded unchanged to the binding base.
 */
public abstract class BaseFilterItemBinding extends ViewDataBinding {
    public final RadioButton radioButton;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public int tintColor;
    public static final int UNSET = 0;

    public BaseFilterItemBinding(Object obj, View view, RadioButton radioButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        super(obj, view, 0);
        this.radioButton = radioButton;
        this.inputEditText = textInputEditText;
        this.inputLayout = textInputLayout;
    }
}
