package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.training.R;

/**
 * Binding of serie_fields: one serie's row label and the container its parameter rows are
 * added to (SerieFieldsViewHolder).
 */
public final class SerieFieldsBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView labelText;

    public final LinearLayout lyContents;

    public SerieFieldsBinding(LinearLayout root, TextView labelText, LinearLayout lyContents) {
        this.root = root;
        this.labelText = labelText;
        this.lyContents = lyContents;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.root;
    }

    public static SerieFieldsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.serie_fields, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static SerieFieldsBinding bind(View rootView) {
        TextView labelText = rootView.findViewById(R.id.label_text);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: label_text");
        }
        LinearLayout lyContents = rootView.findViewById(R.id.ly_contents);
        if (lyContents == null) {
            throw new NullPointerException("Missing required view with ID: ly_contents");
        }
        return new SerieFieldsBinding((LinearLayout) rootView, labelText, lyContents);
    }
}
