package shopbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.shop.R;

/**
 * Binding of filter_item: a top-level category row of the shop's filter dialog. The one implementation, ItemFilterInCategoryBinding, adds the depth variable.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
    public static final int layoutId = R.layout.filter_item;
    public final CheckBox checkBox;
    /** The expand arrow, shown when the row has children. */
    public final AppCompatImageView arrow;
    /** The container the children's rows are added to; hidden until expanded. */
    public final LinearLayout content;

    protected FilterItemBinding(View root) {
        super((Object) null, root, 0);
        this.checkBox = root.findViewById(R.id.checkBox);
        this.arrow = root.findViewById(R.id.arrow);
        this.content = root.findViewById(R.id.content);
    }

    public static FilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemFilterInCategoryBinding(root);
    }
}
