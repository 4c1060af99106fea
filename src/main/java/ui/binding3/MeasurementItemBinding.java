/*
 * Inflates one measurement row and keeps its root and three text views, so an adapter can fill
 * them without repeated lookups.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.healthtest.R;

/**
 * One row of the measurements list (layout item_measurement_row): the date, what was measured and
 * the value with its unit.
 */
public final class MeasurementItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView date;
    public final TextView descriptionText;
    public final TextView value;

    private MeasurementItemBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id that is not in the layout, and nothing here checks,
        // so a renamed id shows up later as a null field.
        this.date = root.findViewById(R.id.measurementDate);
        this.descriptionText = root.findViewById(R.id.measurementDescription);
        this.value = root.findViewById(R.id.measurementValue);
    }

    public static MeasurementItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The cast requires the layout's root to be a LinearLayout; the row is never attached
        // here, and parent only supplies layout params.
        return new MeasurementItemBinding((LinearLayout) inflater.inflate(R.layout.item_measurement_row, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
