package app.bindings;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.chat.R;

/**
 * Binding of the new chat screen: the professionals of the chosen category and the loading
 * indicator, which the main colour tints.
 */
public class ProfessionalForNewChatBinding extends ViewDataBinding {
    public final RecyclerView recyclerProfessionals;
    public final ProgressBar loading;
    private int mMainColor;
    // Set when the colour changed and not applied yet; starts set so the first rebind applies it.
    private boolean mDirty = true;

    public ProfessionalForNewChatBinding(View root) {
        super((Object) null, root, 0);
        this.recyclerProfessionals = root.findViewById(R.id.recyclerProfessionals);
        this.loading = root.findViewById(R.id.loading);
        // The binding is found through its root's tag when the root is attached with a rebind pending.
        setRootTag(root);
    }

    public static ProfessionalForNewChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfessionalForNewChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_professional_for_new_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfessionalForNewChatBinding bind(View root) {
        return new ProfessionalForNewChatBinding(root);
    }

    public int getMainColor() {
        return mMainColor;
    }

    public void setMainColor(int mainColor) {
        this.mMainColor = mainColor;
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
        if (dirty && loading != null) {
            loading.setIndeterminateTintList(ColorStateList.valueOf(mMainColor));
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
