package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.healthtest.R;

/**
 * View binding of cell_table_header.xml: the heading row of a health test's legend table, the
 * column title and what the values are given for (e.g. the member's sex or the unit).
 */
public final class ListItemBinding implements ViewBinding {
    private final View rootView;
    public final View titleView;
    public final View identifierView;
    /** The same two views, under the names the Rockport legend uses. */
    public final View headerTitle;
    public final View headerValue;

    private ListItemBinding(View rootView, View titleView, View identifierView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.identifierView = identifierView;
        this.headerTitle = titleView;
        this.headerValue = identifierView;
    }

    /** Inflates a legend heading row with no parent. */
    public static ListItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.cell_table_header, null, false);
        return new ListItemBinding(root, root.findViewById(R.id.titleView), root.findViewById(R.id.identifierView));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
