/*
 * Inflates or wraps item_linked_textview, keeping its root and the text view that holds the linked
 * text.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.R;

/**
 * View binding of item_linked_textview.xml: the one text view whose annotated ranges
 * linkedtext.LinkedTextSpanBinder turns into links.
 */
public final class ItemLinkedTextviewBinding implements ViewBinding {
    public final View root;
    public final TextView linkedTextView;

    private ItemLinkedTextviewBinding(View root, TextView linkedTextView) {
        this.root = root;
        this.linkedTextView = linkedTextView;
    }

    /**
     * The layout is inflated without attaching so it still gets parent's layout params, then added
     * by hand when attachToParent is true; in that case parent must be non-null, or addView
     * throws.
     */
    public static ItemLinkedTextviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_linked_textview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The given view becomes the root, and linkedTextView is looked up beneath it.
     */
    public static ItemLinkedTextviewBinding bind(View view) {
        return new ItemLinkedTextviewBinding(view, view.findViewById(R.id.linkedTextView));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
