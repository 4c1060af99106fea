package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;
import com.zalnerix.healthtest.R;

/**
 * Binding of the weighing history's header row: title, header buttons, one tab per measure, the
 * measure's chart and the view shown while the history loads. selectedTab is the tab to show
 * selected once the tabs are added.
 */
public class WeightHeaderBinding extends ViewDataBinding {
    public final TextView titleView;
    public final HeaderAssistant headerAssistant;
    public final TabLayout tabLayoutTabsFragment;
    public final LineChartExt lineChartWeightInfo;
    public final View loadingView;
    private int mSelectedTab;
    // Set when the selected tab changed and is not applied yet.
    private boolean mDirty = true;

    protected WeightHeaderBinding(View root) {
        super((Object) null, root, 0);
        this.titleView = root.findViewById(R.id.titleView);
        this.headerAssistant = root.findViewById(R.id.headerAssistant);
        this.tabLayoutTabsFragment = root.findViewById(R.id.tabLayoutTabsFragment);
        this.lineChartWeightInfo = root.findViewById(R.id.lineChartWeightInfo);
        this.loadingView = root.findViewById(R.id.loadingView);
        setRootTag(root);
    }

    public static WeightHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_weight_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WeightHeaderBinding bind(View root) {
        return new WeightHeaderBinding(root);
    }

    public int getSelectedTab() {
        return mSelectedTab;
    }

    public void setSelectedTab(int selectedTab) {
        this.mSelectedTab = selectedTab;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        // Tabs are added after the selection is set, so it is applied on the rebind that follows.
        if (dirty) {
            TabLayout.Tab tab = tabLayoutTabsFragment.getTabAt(mSelectedTab);
            if (tab != null) {
                tab.select();
            }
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
