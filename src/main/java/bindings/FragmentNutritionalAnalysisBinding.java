package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.healthtest.R;

/**
 * View binding of the nutritional analysis screen: the list of its results.
 */
public final class FragmentNutritionalAnalysisBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerView;

    protected FragmentNutritionalAnalysisBinding(View root) {
        this.rootView = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentNutritionalAnalysisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNutritionalAnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_nutritional_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNutritionalAnalysisBinding bind(View root) {
        return new FragmentNutritionalAnalysisBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
