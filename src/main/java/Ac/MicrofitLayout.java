package Ac;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.healthtest.R;

/**
 * Binding of the Microfit battery screen: its list, shown or hidden by the screen, and the loading
 * indicator, tinted with the palette's primary colour.
 */
public class MicrofitLayout extends ViewDataBinding {
    public final RecyclerView recyclerViewHealthTest;
    public final ProgressBar progressLoading;
    private int mPrimaryColor;
    // Set when the colour changed and not applied yet; starts set so the first rebind applies it.
    private boolean mDirty = true;

    protected MicrofitLayout(View root) {
        super((Object) null, root, 0);
        this.recyclerViewHealthTest = root.findViewById(R.id.recyclerViewHealthTest);
        this.progressLoading = root.findViewById(R.id.progressLoading);
        // The root carries the binding, as data binding's attach listener looks it up there.
        setRootTag(root);
    }

    public static MicrofitLayout inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MicrofitLayout inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_microfit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MicrofitLayout bind(View root) {
        return new MicrofitLayout(root);
    }

    public int getPrimaryColor() {
        return mPrimaryColor;
    }

    public void setPrimaryColor(int primaryColor) {
        this.mPrimaryColor = primaryColor;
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
        if (dirty && progressLoading != null) {
            progressLoading.setIndeterminateTintList(ColorStateList.valueOf(mPrimaryColor));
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
