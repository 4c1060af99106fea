package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.healthtest.R;

/**
 * View binding of the health test activity: the content frame (hidden with an animation when the
 * user signs off) and, inside it, the container of the test screens' navigation host.
 */
public final class HealthTestBinding implements ViewBinding {
    private final LinearLayout rootView;
    /** The included content: its root is the frame around the navigation host. */
    public final ViewBinding contentBinding;
    public final FragmentContainerView container;
    /** The test's explanation, shown over the content before the test starts. */
    public final HealthTestInfoBinding layoutInfo;

    private HealthTestBinding(LinearLayout rootView, FrameLayout content, FragmentContainerView container, HealthTestInfoBinding layoutInfo) {
        this.rootView = rootView;
        this.contentBinding = () -> content;
        this.container = container;
        this.layoutInfo = layoutInfo;
    }

    public static HealthTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HealthTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_health_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HealthTestBinding bind(View root) {
        return new HealthTestBinding((LinearLayout) root, root.findViewById(R.id.contentBinding), root.findViewById(R.id.container),
                HealthTestInfoBinding.bind(root.findViewById(R.id.layoutInfo)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
