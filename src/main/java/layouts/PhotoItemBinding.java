package layouts;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding class that the shrinker merged for layouts made of a root and one child; kind says
 * which: 4 a page of a form (item_form_page: the page's question list is its root, so child and
 * root are the same RecyclerView).
 */
public final class PhotoItemBinding implements ViewBinding {
    public final int kind;
    public final View binding;
    public final View root;

    public PhotoItemBinding(int kind, View binding, View root) {
        this.kind = kind;
        this.binding = binding;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
