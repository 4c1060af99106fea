package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.shop.R;

/**
 * Binding of the product detail screen: the list with the product and its highlights and the
 * loading indicator, tinted with the app's primary colour; hexColorPrimary is the same colour as
 * text for the list's web parts.
 */
public class FragmentShopProductBinding extends ViewDataBinding {
    public final ProgressBar loading;
    public final RecyclerView recyclerView;
    // The loading indicator under the name the screen's delayed UI actions use.
    public final View loadingView;
    private int mPrimaryColor;
    private String mHexColorPrimary;
    // Set when a variable changed and was not applied yet; starts set so the first rebind applies it.
    private boolean mDirty = true;

    protected FragmentShopProductBinding(View root) {
        super((Object) null, root, 0);
        this.loading = root.findViewById(R.id.loading);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.loadingView = this.loading;
        // As the generated bindings do: a root attached later finds its binding through this tag.
        setRootTag(root);
    }

    public static FragmentShopProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShopProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shop_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentShopProductBinding bind(View root) {
        return new FragmentShopProductBinding(root);
    }

    public int getPrimaryColor() {
        return mPrimaryColor;
    }

    public void setPrimaryColor(int primaryColor) {
        this.mPrimaryColor = primaryColor;
        invalidateAll();
    }

    public String getHexColorPrimary() {
        return mHexColorPrimary;
    }

    public void setHexColorPrimary(String hexColorPrimary) {
        this.mHexColorPrimary = hexColorPrimary;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        if (dirty && loading != null) {
            loading.setIndeterminateTintList(ColorStateList.valueOf(mPrimaryColor));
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
