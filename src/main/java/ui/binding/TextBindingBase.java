package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Shared base for bindings whose layout has one bound text view (CoordinatorTextBinding); the
 * field is set once and never reassigned.
 */
public abstract class TextBindingBase extends ViewDataBinding {
    public final TextView textView;

    public TextBindingBase(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
