package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.R;

/**
 * View binding of fragment_bascule_config.xml: toolbar, the height rows in centimetres or in feet
 * and inches, and the confirm button, in the center's colours.
 */
public final class FragmentBasculeConfigBinding implements ViewBinding {
    private final View rootView;

    public final ToolbarComponent toolbarTop;
    public final LinearLayout cmLayout;
    public final LinearLayout footLayout;
    public final Button buttonConfirm;

    private int primaryColor;
    private int secondaryColor;

    private FragmentBasculeConfigBinding(View rootView, ToolbarComponent toolbarTop, LinearLayout cmLayout, LinearLayout footLayout,
            Button buttonConfirm) {
        this.rootView = rootView;
        this.toolbarTop = toolbarTop;
        this.cmLayout = cmLayout;
        this.footLayout = footLayout;
        this.buttonConfirm = buttonConfirm;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    /** Background of the toolbar and of the confirm button. */
    public void setPrimaryColor(int color) {
        this.primaryColor = color;
        toolbarTop.setBackgroundColor(color);
        buttonConfirm.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    /** Text colour of the confirm button. */
    public void setSecondaryColor(int color) {
        this.secondaryColor = color;
        buttonConfirm.setTextColor(color);
    }

    public static FragmentBasculeConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBasculeConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bascule_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBasculeConfigBinding bind(View rootView) {
        return new FragmentBasculeConfigBinding(rootView,
                rootView.findViewById(R.id.toolbarTop),
                rootView.findViewById(R.id.cmLayout),
                rootView.findViewById(R.id.footLayout),
                rootView.findViewById(R.id.buttonConfirm));
    }
}
