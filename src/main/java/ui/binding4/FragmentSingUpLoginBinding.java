package ui.binding4;

import android.view.View;

import bindings.SignUpLoginBinding;

import com.zalnerix.login.R;

/**
 * The login and sign-up tabs' binding: the primary colour marks the selected tab. Bit 1 of
 * dirtyFlags marks the colour as changed and not applied yet; SignUpLoginFragment sets it with the
 * colour and asks for the rebind.
 */
public class FragmentSingUpLoginBinding extends SignUpLoginBinding {
    public int primaryColor;
    public long dirtyFlags = 1L;

    public FragmentSingUpLoginBinding(View root) {
        super(root, root.findViewById(R.id.logoImage), root.findViewById(R.id.placeholderImage), root.findViewById(R.id.tabLayout));
        setRootTag(root);
    }

    /** Tells observers of the binding that the colour changed. */
    public void notifyPropertyChanged() {
        notifyChange();
    }

    // Public so the fragment that sets the colour can schedule the rebind.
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
        if ((flags & 1L) != 0) {
            tabLayout.setSelectedTabIndicatorColor(primaryColor);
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
