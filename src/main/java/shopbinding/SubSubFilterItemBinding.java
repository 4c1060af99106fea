/*
 * Binds the deepest filter row, which holds only a checkbox; inflate always returns the
 * ItemSubsubfilterInCategoryBinding subclass, typed as this base.
 */
package shopbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.shop.R;

/**
 * Binding of sub_subfilter_item: a third-level category row inside a subcategory row. The one implementation, ItemSubsubfilterInCategoryBinding, adds the depth variable.
 */
public abstract class SubSubFilterItemBinding extends ViewDataBinding {
    public static final int layoutId = R.layout.sub_subfilter_item;
    public final CheckBox checkBox;

    protected SubSubFilterItemBinding(View root) {
        // The base gets no binding component and a count of 0 observed fields.
        super((Object) null, root, 0);
        this.checkBox = root.findViewById(R.id.checkBox);
    }

    public static SubSubFilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemSubsubfilterInCategoryBinding(root);
    }
}
