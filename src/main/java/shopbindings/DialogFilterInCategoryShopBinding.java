/*
 * Finds the dialog's views once by id and keeps the apply button's two colours as plain fields.
 * Bits 1 and 2 of dirtyFlags stand for primaryColor and buttonTextColor; setting a field alone
 * changes nothing on screen until its bit is set, or invalidateAll runs, and a rebind follows.
 */
package shopbindings;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.shop.R;

/**
 * Binding of the shop's category filter dialog: toolbar, category name, the list of subfilters and
 * the apply button, which is drawn in the app's primary colour with the button text colour.
 * Setting primaryColor or buttonTextColor marks its bit in dirtyFlags (1 and 2); the next rebind
 * applies the marked ones.
 */
public class DialogFilterInCategoryShopBinding extends ViewDataBinding {
    public final ToolbarComponent toolbar;
    public final TextView categoryName;
    public final RecyclerView recyclerView;
    public final CustomButton applyButton;
    public int primaryColor;
    public int buttonTextColor;
    public long dirtyFlags;

    protected DialogFilterInCategoryShopBinding(View root) {
        super((Object) null, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.categoryName = root.findViewById(R.id.categoryName);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.applyButton = root.findViewById(R.id.applyButton);
        // setRootTag ties the binding to its root view, so the binding can be found again from
        // that view.
        setRootTag(root);
    }

    public static DialogFilterInCategoryShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_filter_in_category_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogFilterInCategoryShopBinding(root);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Flags are taken and cleared under the lock, so a bit set while binding runs waits for
        // the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            applyButton.setCustomColor(primaryColor);
        }
        if ((flags & 2L) != 0L) {
            applyButton.setCustomTextColor(buttonTextColor);
        }
        // updateColors runs once after either or both colours change: flags 3 sets both colours,
        // then redraws once; flags 2 sets only the text colour, then redraws.
        if (flags != 0L) {
            applyButton.updateColors();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 3 is both bits, so a full rebind applies both colours.
            dirtyFlags = 3L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No layout variable is set through here; the colours go through their fields.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
