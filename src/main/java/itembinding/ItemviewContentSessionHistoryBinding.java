package itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.training.R;

/**
 * Data binding of one session row inside a month group of the historical sessions list
 * (itemview_content_session_history): the row and its date text. The one variable, columnCount,
 * is the colour the row is drawn with.
 */
public abstract class ItemviewContentSessionHistoryBinding extends ViewDataBinding {
    public final View root;
    public final TextView dateText;

    protected ItemviewContentSessionHistoryBinding(Object bindingComponent, View root, TextView dateText) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.dateText = dateText;
    }

    public static ItemviewContentSessionHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.itemview_content_session_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemviewContentSessionHistoryBindingImpl(root);
    }
}
