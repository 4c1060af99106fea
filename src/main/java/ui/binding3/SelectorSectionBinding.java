package ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

/**
 * Binding of a selector section (layout selector_section): the section title and the list of its
 * selectable items. kind is the binding's layout variant; the add-or-replace sections pass 10.
 */
public final class SelectorSectionBinding implements ViewBinding {
    public final View root;
    public final View listView;
    public final View titleView;
    public final int kind;

    public SelectorSectionBinding(ConstraintLayout root, RecyclerView listView, TextView titleView, int kind) {
        this.root = root;
        this.listView = listView;
        this.titleView = titleView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
