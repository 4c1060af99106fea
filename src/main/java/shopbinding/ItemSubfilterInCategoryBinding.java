package shopbinding;

import android.view.View;

/**
 * The SubFilterItemBinding of subfilter_item, with its one variable: depth, the row's nesting level in the filter
 * dialog, which indents the row by 16dp a level. Setting bit 1 of dirtyFlags and rebinding
 * applies a new depth.
 */
public class ItemSubfilterInCategoryBinding extends SubFilterItemBinding {
    public int depth;
    public long dirtyFlags = 1;

    public ItemSubfilterInCategoryBinding(View root) {
        super(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            View root = getRoot();
            int indent = (int) (16 * depth * root.getResources().getDisplayMetrics().density);
            root.setPaddingRelative(indent, root.getPaddingTop(), root.getPaddingEnd(), root.getPaddingBottom());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
