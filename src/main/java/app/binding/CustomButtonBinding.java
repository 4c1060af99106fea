package app.binding;

import N1.e_2;

import android.view.View;

import com.zalnerix.common.customutils.CustomButton;

/**
 * Base for a binding that exposes one CustomButton; the view-type argument passed up is always 0.
 */
public abstract class CustomButtonBinding extends e_2 {
    public final CustomButton button;

    public CustomButtonBinding(Object obj, View view, CustomButton customButton) {
        super(0, view, obj);
        this.button = customButton;
    }
}
