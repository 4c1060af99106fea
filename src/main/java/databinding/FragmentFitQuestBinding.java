/*
 * Inflates the FitQuest layout and wraps only its root, capturing no child views. inflate goes
 * through bind, so a root inflated elsewhere is wrapped the same way.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.healthtest.R;

/**
 * View binding of the FitQuest screen; the screen only uses its root.
 */
public final class FragmentFitQuestBinding implements ViewBinding {
    private final View rootView;

    private FragmentFitQuestBinding(View rootView) {
        this.rootView = rootView;
    }

    public static FragmentFitQuestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFitQuestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the root is added at most once, by the addView below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_fit_quest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFitQuestBinding bind(View root) {
        return new FragmentFitQuestBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
