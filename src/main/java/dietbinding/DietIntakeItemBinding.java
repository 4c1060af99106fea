/*
 * Each view of an intake row is looked up by id once, when the binding is built, and kept in a
 * final field, so the adapter reads fields instead of searching the row on every bind. inflate
 * inflates the row and wraps it in DietIntakeItemBindingImpl, which adds the plan id and dirty
 * flags, while callers keep this abstract type.
 */
package dietbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.diet.R;

/**
 * Binding of a diet intake row (layout n2131558477): intake type, name, kcal and note texts, the
 * sync spinner, the validate switch and status icon, the expand arrow and the collapsible details
 * container.
 */
public abstract class DietIntakeItemBinding extends ViewDataBinding {
    public final TextView tvDietMenuIntakeType;
    public final TextView tvDietMenuName;
    public final TextView tvDietMenuKcal;
    public final TextView tvDietMenuNote;
    public final ProgressBar pbSync;
    public final CustomCompactSwitch switchIntakeMenuDietValidate;
    public final AppCompatImageView ivDietMenuItemIntakeStatus;
    public final AppCompatImageView ivDietItemIntakeArrow;
    public final LinearLayout lyItemIntakeContent;

    /**
     * The 0 passed on is the number of observable fields the binding watches, so onFieldChange is
     * never driven. An id missing from the inflated layout leaves its field null.
     */
    protected DietIntakeItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvDietMenuIntakeType = root.findViewById(R.id.tv_diet_menu_intake_type);
        this.tvDietMenuName = root.findViewById(R.id.tv_diet_menu_name);
        this.tvDietMenuKcal = root.findViewById(R.id.tv_diet_menu_kcal);
        this.tvDietMenuNote = root.findViewById(R.id.tv_diet_menu_note);
        this.pbSync = root.findViewById(R.id.pb_sync);
        this.switchIntakeMenuDietValidate = root.findViewById(R.id.switch_intake_menu_diet_validate);
        this.ivDietMenuItemIntakeStatus = root.findViewById(R.id.iv_diet_menu_item_intake_status);
        this.ivDietItemIntakeArrow = root.findViewById(R.id.iv_diet_item_intake_arrow);
        this.lyItemIntakeContent = root.findViewById(R.id.ly_item_intake_content);
    }

    /** Inflates an intake row for the list, not attached to it. */
    public static DietIntakeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent rather than the row, so the row is
        // taken back as the parent's last child, where it was just added.
        View root = inflater.inflate(R.layout.n2131558477, parent, attachToParent);
        return new DietIntakeItemBindingImpl(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
