package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.healthtest.R;

/**
 * View binding of the Rockport test screen: the list of its results.
 */
public final class FragmentRockportBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerView;

    protected FragmentRockportBinding(View root) {
        this.rootView = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentRockportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRockportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rockport_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRockportBinding bind(View root) {
        return new FragmentRockportBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
