/*
 * Inflates the exercise list header and passes its root plus five children, found by id and cast
 * to their widget types, to the constructor. Callers must attach the returned root themselves.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.R;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Binding of the header row of an exercise list (layout itemview_exercise_list_header): the
 * toolbar, the main image, the list title and the two subtitle lines.
 */
public final class HeaderBinding implements ViewBinding {
    public final View rootView;
    public final ToolbarComponent toolbar;
    public final AppCompatImageView imageHeader;
    public final TextView titleText;
    public final TextView sessionSubtitle;
    public final TextView headerSubtitle;

    /**
     * Public, so a caller can also assemble the binding from views it already holds; no argument
     * is checked for null.
     */
    public HeaderBinding(View rootView, ToolbarComponent toolbar, AppCompatImageView imageHeader, TextView titleText,
                         TextView sessionSubtitle, TextView headerSubtitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.imageHeader = imageHeader;
        this.titleText = titleText;
        this.sessionSubtitle = sessionSubtitle;
        this.headerSubtitle = headerSubtitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the header into parent without attaching it. */
    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent may be null, in which case the root's own layout params from the XML are not
        // applied.
        View root = inflater.inflate(R.layout.itemview_exercise_list_header, parent, false);
        // Each cast throws ClassCastException if the id names a view of another type, while a
        // missing id just gives a null field.
        return new HeaderBinding(root,
                (ToolbarComponent) root.findViewById(R.id.toolbar),
                (AppCompatImageView) root.findViewById(R.id.image_header),
                (TextView) root.findViewById(R.id.title_text),
                (TextView) root.findViewById(R.id.session_subtitle),
                (TextView) root.findViewById(R.id.header_subtitle));
    }
}
