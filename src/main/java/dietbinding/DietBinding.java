package dietbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.calendaritem.CalendarWeekSelector;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.diet.R;

/**
 * Binding of the diet screen (layout fragment_diet): toolbar, week calendar, day summary, the
 * menu/diet tabs, the loading indicator and the intake list. themeColor colours the tab indicator and selected tab text,
 * secondaryThemeColor the unselected tab text.
 */
public class DietBinding extends ViewDataBinding {
    public final ToolbarComponent toolbar;
    public final CalendarWeekSelector calendar;
    public final DietSummaryBinding summary;
    public final TabLayout tabs;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    private int mThemeColor;
    private int mSecondaryThemeColor;
    // Set when a colour changed and is not applied yet.
    private boolean mDirty = true;

    protected DietBinding(View root) {
        super((Object) null, root, 0);
        // The root carries the binding, as generated bindings tag it: a rebind asked while the view is
        // detached finds the binding through it once the view is attached.
        setRootTag(root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.calendar = root.findViewById(R.id.dietCalendar);
        this.summary = new DietSummaryBinding(root);
        this.tabs = root.findViewById(R.id.dietTabs);
        this.progressBar = root.findViewById(R.id.dietProgressBar);
        this.recyclerView = root.findViewById(R.id.dietRecyclerView);
    }

    public static DietBinding inflate(LayoutInflater inflater) {
        return new DietBinding(inflater.inflate(R.layout.fragment_diet, null, false));
    }

    public int getThemeColor() {
        return mThemeColor;
    }

    public void setThemeColor(int themeColor) {
        this.mThemeColor = themeColor;
        invalidateAll();
    }

    public int getSecondaryThemeColor() {
        return mSecondaryThemeColor;
    }

    public void setSecondaryThemeColor(int secondaryThemeColor) {
        this.mSecondaryThemeColor = secondaryThemeColor;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        if (dirty) {
            tabs.setSelectedTabIndicatorColor(mThemeColor);
            tabs.setTabTextColors(mSecondaryThemeColor, mThemeColor);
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
