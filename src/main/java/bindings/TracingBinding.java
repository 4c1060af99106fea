package bindings;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.healthtest.R;

/**
 * Binding of the tracing (follow-up) screen: its results list and the loading indicator, which is tinted
 * with the progress colour the screen sets from the user's theme.
 */
public class TracingBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ProgressBar progressLoading;
    private int mProgress;
    // Set when the colour changed and not applied yet; starts set so the first rebind applies it.
    private boolean mDirty = true;

    protected TracingBinding(View root) {
        super((Object) null, root, 0);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.progressLoading = root.findViewById(R.id.progressLoading);
        // The root carries the binding, as data binding's attach listener looks it up there.
        setRootTag(root);
    }

    public static TracingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TracingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tracing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TracingBinding bind(View root) {
        return new TracingBinding(root);
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        this.mProgress = progress;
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
            progressLoading.setIndeterminateTintList(ColorStateList.valueOf(mProgress));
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
