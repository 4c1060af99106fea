/*
 * Holds a serie_row view's title and item area once bind has found both, with inflate creating the
 * layout first. The binding keeps no state of its own, so content is set directly on the exposed
 * views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.training.R;

/**
 * Binding of serie_row: one serie parameter row: its title and the item area the parameter editor renders into.
 */
public final class SerieRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView title;

    /**
     * Area the parameter editor renders into, kept apart from title so its children can be
     * replaced without touching the title.
     */
    public final LinearLayout item;

    public SerieRowBinding(LinearLayout rootView, TextView title, LinearLayout item) {
        this.rootView = rootView;
        this.title = title;
        this.item = item;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static SerieRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attach false the parent only shapes the root's layout params. A null parent is allowed
     * unless attachToParent is true, in which case addView is called on null.
     */
    public static SerieRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.serie_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static SerieRowBinding bind(View rootView) {
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: title");
        }
        LinearLayout item = rootView.findViewById(R.id.item);
        if (item == null) {
            throw new NullPointerException("Missing required view with ID: item");
        }
        // title is checked before item, so when both are missing the exception names title. The
        // root must be a LinearLayout or the cast throws.
        return new SerieRowBinding((LinearLayout) rootView, title, item);
    }
}
