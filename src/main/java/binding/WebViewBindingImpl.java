package binding;

import android.content.res.ColorStateList;
import android.view.View;

import com.zalnerix.common.R;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Applies the custom colour to the loading bar. Bit 1 of dirtyFlags marks the colour as changed
 * and not applied yet; it starts set so the first bind applies it.
 */
public class WebViewBindingImpl extends WebViewBinding {
    public int customColor;
    public long dirtyFlags = 1L;

    public WebViewBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.syncProgressBar), root.findViewById(R.id.webView));
        // The root keeps its binding, as ViewDataBinding finds it there to rebind once attached.
        setRootTag(root);
    }

    public void notifyCustomColorChanged() {
        // Observers of the binding hear of the change (0 is BR._all); the colour itself is applied
        // in executeBindings, after the rebind the caller requests.
        notifyPropertyChanged(0);
    }

    // Public so the activity that sets the colour can schedule the rebind.
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0 && syncProgressBar != null) {
            syncProgressBar.setIndeterminateTintList(ColorStateList.valueOf(customColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
