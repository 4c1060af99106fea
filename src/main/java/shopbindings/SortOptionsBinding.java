/*
 * Binds the sort dialog's layout to fields: the constructor looks up the four sort radio buttons
 * and the two buttons once by id, and inflate builds the layout and wraps its root in the concrete
 * DialogOrderByShopBinding.
 */
package shopbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.shop.R;

/**
 * Binding of the shop's sort dialog (dialog_order_by_shop): the four orders and the cancel and
 * apply buttons. The one implementation, DialogOrderByShopBinding, adds the colour variable.
 */
public abstract class SortOptionsBinding extends ViewDataBinding {
    public static final int $stable = 0;
    public final RadioButton priceAscending;
    public final RadioButton priceDescending;
    public final RadioButton alphabetical;
    public final RadioButton alphabeticalInverse;
    public final Button cancelButton;
    public final Button applyButton;

    protected SortOptionsBinding(View root) {
        // Passes no binding component and zero locally observed fields, so the base class watches
        // nothing for this binding.
        super((Object) null, root, 0);
        this.priceAscending = root.findViewById(R.id.priceAscending);
        this.priceDescending = root.findViewById(R.id.priceDescending);
        this.alphabetical = root.findViewById(R.id.alphabetical);
        this.alphabeticalInverse = root.findViewById(R.id.alphabeticalInverse);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.applyButton = root.findViewById(R.id.applyButton);
    }

    public static SortOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout's own root rather than the parent, which the
        // binding needs; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.dialog_order_by_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogOrderByShopBinding(root);
    }
}
