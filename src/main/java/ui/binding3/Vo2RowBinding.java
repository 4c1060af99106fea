package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.healthtest.R;

/**
 * View binding of cell_vo2_row.xml, a row of the VO2 test's results: the date, the label and the
 * VO2 value.
 */
public final class Vo2RowBinding implements ViewBinding {
    public final View root;
    public final TextView dateView;
    public final TextView labelView;
    public final TextView valueView;

    private Vo2RowBinding(View root, TextView dateView, TextView labelView, TextView valueView) {
        this.root = root;
        this.dateView = dateView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    /** Inflates a row into parent, without attaching it. */
    public static Vo2RowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.cell_vo2_row, parent, false);
        return new Vo2RowBinding(view, view.findViewById(R.id.dateView), view.findViewById(R.id.labelView), view.findViewById(R.id.valueView));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
