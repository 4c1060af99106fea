package ui.binding3;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.login.R;

/**
 * Binding of one row of the sign-up selectors (centres, country codes; layout 2131558691): the
 * check box with the row's text and the divider below it. backgroundRes is the row's background
 * drawable, which the adapter picks.
 */
public class ItemSelectorRowBinding extends ViewDataBinding {
    public final CheckBox cbSelector;
    public final View divider;
    private int mBackgroundRes;
    // Set when the background changed and is not applied yet.
    private boolean mDirty = true;

    public ItemSelectorRowBinding(View root) {
        super((Object) null, root, 0);
        this.cbSelector = root.findViewById(R.id.cbSelector);
        this.divider = root.findViewById(R.id.divider);
        setRootTag(root);
    }

    public int getBackgroundRes() {
        return mBackgroundRes;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.mBackgroundRes = backgroundRes;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        // 0 means no drawable: the row keeps the layout's background.
        if (dirty && mBackgroundRes != 0) {
            getRoot().setBackgroundResource(mBackgroundRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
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
