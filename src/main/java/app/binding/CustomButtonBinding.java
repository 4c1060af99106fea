package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.zalnerix.common.customutils.CustomButton;

/**
 * Base for a binding that exposes one CustomButton; it has no local observable fields (0).
 */
public abstract class CustomButtonBinding extends ViewDataBinding {
    public final CustomButton button;

    public CustomButtonBinding(Object obj, View view, CustomButton customButton) {
        super(obj, view, 0);
        this.button = customButton;
    }
}
