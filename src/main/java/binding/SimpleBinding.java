package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout with a single content view inside its root (for example the poll dialog's
 * list). kind tells which layout it was built from.
 */
public final class SimpleBinding implements ViewBinding {
    public final int kind;
    public final View content;
    public final View root;

    public SimpleBinding(int kind, View content, View root) {
        this.kind = kind;
        this.content = content;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
