package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.shop.R;

/**
 * Binding of the category product list: the list, the loading frame that fades over it after a
 * refresh and the progress bar, tinted with the app's primary colour (settings).
 */
public class FragmentCategoriesShopBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final FrameLayout frameLoading;
    private int mSettings;
    // Set when a variable changed and was not applied yet; starts set so the first rebind applies it.
    private boolean mDirty = true;

    protected FragmentCategoriesShopBinding(View root) {
        super((Object) null, root, 0);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.frameLoading = root.findViewById(R.id.frameLoading);
        // As the generated bindings do: a root attached later finds its binding through this tag.
        setRootTag(root);
    }

    public static FragmentCategoriesShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCategoriesShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_categories_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCategoriesShopBinding bind(View root) {
        return new FragmentCategoriesShopBinding(root);
    }

    public int getSettings() {
        return mSettings;
    }

    public void setSettings(int settings) {
        this.mSettings = settings;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        if (dirty && progressBar != null) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(mSettings));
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
