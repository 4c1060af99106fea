package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.diet.R;

/**
 * Binding of nutrient_row: one nutrient value line of an expanded diet intake (IntakeViewHolder).
 */
public final class NutrientRowBinding implements ViewBinding {
    public final View root;

    public final TextView tvValue;

    public NutrientRowBinding(View root, TextView tvValue) {
        this.root = root;
        this.tvValue = tvValue;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** Inflates a row without a parent; the caller adds it to its container. */
    public static NutrientRowBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.nutrient_row, null, false);
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks it.
     */
    public static NutrientRowBinding bind(View rootView) {
        TextView tvValue = rootView.findViewById(R.id.tv_value);
        if (tvValue == null) {
            throw new NullPointerException("Missing required view with ID: tv_value");
        }
        return new NutrientRowBinding(rootView, tvValue);
    }
}
