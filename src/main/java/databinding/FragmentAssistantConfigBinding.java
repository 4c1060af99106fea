package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.R;

/**
 * View binding of fragment_assistant_config.xml: the toolbar, the switch that turns the onboarding
 * assistant on or off, in the center's primary colour, and the spinner shown while it is saved.
 */
public final class FragmentAssistantConfigBinding implements ViewBinding {
    private final View rootView;

    public final ToolbarComponent toolbarTop;
    public final SwitchCompat animateClickComponent;
    public final ProgressBar circularProgress;

    private int primaryColor;

    private FragmentAssistantConfigBinding(View rootView, ToolbarComponent toolbarTop, SwitchCompat animateClickComponent,
            ProgressBar circularProgress) {
        this.rootView = rootView;
        this.toolbarTop = toolbarTop;
        this.animateClickComponent = animateClickComponent;
        this.circularProgress = circularProgress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    /** Background of the toolbar and tint of the switch's thumb. */
    public void setPrimaryColor(int color) {
        this.primaryColor = color;
        toolbarTop.setBackgroundColor(color);
        animateClickComponent.setThumbTintList(ColorStateList.valueOf(color));
    }

    public static FragmentAssistantConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAssistantConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_assistant_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAssistantConfigBinding bind(View rootView) {
        return new FragmentAssistantConfigBinding(rootView,
                rootView.findViewById(R.id.toolbarTop),
                rootView.findViewById(R.id.animateClickComponent),
                rootView.findViewById(R.id.circularProgress));
    }
}
