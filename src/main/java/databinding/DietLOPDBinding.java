package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.diet.R;

/**
 * Binding of the diet data consent screen (layout fragment_diet_lopd): the consent text, the
 * accept (btnYes) and decline (btnNo) buttons. themeColor is the accept button's colour and the
 * decline button's text colour, secondaryThemeColor the accept button's text colour.
 */
public class DietLOPDBinding extends ViewDataBinding {
    public final ToolbarComponent toolbar;
    public final HeaderDoubleText header;
    public final TextView tvDietLopdText;
    public final Button btnYes;
    public final Button btnNo;
    private int mThemeColor;
    private int mSecondaryThemeColor;
    // Set when a colour changed and is not applied yet.
    private boolean mDirty = true;

    protected DietLOPDBinding(View root) {
        super((Object) null, root, 0);
        // The root carries the binding, as generated bindings tag it: a rebind asked while the view is
        // detached finds the binding through it once the view is attached.
        setRootTag(root);
        this.toolbar = root.findViewById(R.id.toolbarDietLopd);
        this.header = root.findViewById(R.id.headerDietLopd);
        this.tvDietLopdText = root.findViewById(R.id.tvDietLopdText);
        this.btnYes = root.findViewById(R.id.btnDietLopdYes);
        this.btnNo = root.findViewById(R.id.btnDietLopdNo);
    }

    public static DietLOPDBinding inflate(LayoutInflater inflater) {
        return new DietLOPDBinding(inflater.inflate(R.layout.fragment_diet_lopd, null, false));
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
            btnYes.setBackgroundTintList(ColorStateList.valueOf(mThemeColor));
            btnYes.setTextColor(mSecondaryThemeColor);
            btnNo.setTextColor(mThemeColor);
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
