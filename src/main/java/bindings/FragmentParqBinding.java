package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.healthtest.R;

/**
 * View binding of the PAR-Q screen: the list of its answers.
 */
public final class FragmentParqBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerView;

    protected FragmentParqBinding(View root) {
        this.rootView = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentParqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentParqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_par_q, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentParqBinding bind(View root) {
        return new FragmentParqBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
