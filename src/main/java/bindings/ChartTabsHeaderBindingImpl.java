package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.ScreenComposables;
import app.ui.bindings.ChartTabsHeaderBinding;

import com.zalnerix.healthtest.R;

/**
 * The strength test's chart header (chart_tabs_strength_header): the views are looked up by id,
 * and level, a colour int, tints the tabs' indicator and text on rebind.
 */
public final class ChartTabsHeaderBindingImpl extends ChartTabsHeaderBinding {
    /** Bit 1 marks the level as changed; bit 2 asks for a full rebind. */
    public long dirtyFlags = -1L;
    public int level;

    public ChartTabsHeaderBindingImpl(View root) {
        super(null, root, root.findViewById(R.id.rootLayout), root.findViewById(R.id.header), root.findViewById(R.id.chart),
                root.findViewById(R.id.tabsContainer), root.findViewById(R.id.tabs), root.findViewById(R.id.titleView),
                root.findViewById(R.id.valueView), root.findViewById(R.id.unitView));
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the strength chart header into parent. */
    public static ChartTabsHeaderBindingImpl inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chart_tabs_strength_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChartTabsHeaderBindingImpl(root);
    }

    /** Sets the tabs' colour and rebinds. */
    public void setLevel(int level) {
        this.level = level;
        this.mLevel = level;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 3L) != 0L) {
            ScreenComposables.setTabIndicatorColor(this.tabs, this.level);
            ScreenComposables.applyTabTextColor(this.tabs, this.level);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
