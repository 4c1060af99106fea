package dietbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalnerix.diet.R;

/**
 * Binding of the validate block of an expanded intake (layout n2131558724): the validate button
 * and its icon, tinted with the row color (IntakeViewHolder).
 */
public abstract class DietIntakeDetailBinding extends ViewDataBinding {
    public final View btnValidateIntake;
    public final AppCompatImageView ivValidateIntake;

    protected DietIntakeDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnValidateIntake = root.findViewById(R.id.btn_validate_intake);
        this.ivValidateIntake = root.findViewById(R.id.iv_validate_intake);
    }

    /** Inflates the validate block, not attached to the parent unless asked. */
    public static DietIntakeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.n2131558724, parent, attachToParent);
        return new DietIntakeDetailBindingImpl(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
