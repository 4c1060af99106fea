/*
 * Wraps the inflated profile page layout and keeps its header, name text, tabs and tab frame as
 * fields. inflate builds the view tree from the layout resource and passes it to bind, which looks
 * up each child by id once; getRoot returns the outer LinearLayout. Callers then use the fields
 * instead of repeated lookups.
 */
package profilebindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;
import com.zalnerix.profile.R;

/**
 * View binding of fragment_main_profile.xml, the profile page: the header, the member's name, the
 * tabs and the frame the chosen tab's fragment goes in.
 */
public final class FragmentMainProfileBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final HeaderAssistant headerAssistantMainProfile;
    public final TextView textFullName;
    public final TabLayout tabLayoutMainProfile;
    public final FrameLayout frameMainProfile;

    private FragmentMainProfileBinding(LinearLayout rootView, HeaderAssistant headerAssistantMainProfile, TextView textFullName,
                                       TabLayout tabLayoutMainProfile, FrameLayout frameMainProfile) {
        this.rootView = rootView;
        this.headerAssistantMainProfile = headerAssistantMainProfile;
        this.textFullName = textFullName;
        this.tabLayoutMainProfile = tabLayoutMainProfile;
        this.frameMainProfile = frameMainProfile;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMainProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that attaching happens only on request below; with
        // attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_main_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainProfileBinding bind(View rootView) {
        // The root is cast to LinearLayout, so a layout with a different top element fails here; a
        // missing id leaves that field null, since findViewById returns null when nothing matches.
        return new FragmentMainProfileBinding((LinearLayout) rootView, rootView.findViewById(R.id.headerAssistantMainProfile),
                rootView.findViewById(R.id.textFullName), rootView.findViewById(R.id.tabLayoutMainProfile),
                rootView.findViewById(R.id.frame_main_profile));
    }
}
