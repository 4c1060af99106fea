/*
 * Holds the e-mail verification screen's views and tints its action button. setColor stores the
 * colour and applies it to the button background at once. getColor returns that stored value,
 * which is 0 until set. Instances come only from bind, which the two inflate overloads also reach
 * after building the layout.
 */
package ui.binding4;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.login.R;

/**
 * View binding of fragment_verify_email.xml: the e-mail verification screen (toolbar, header, the
 * description, two texts and the resend button), its button coloured with the centre's colour.
 */
public final class FragmentVerifyEmailBinding implements ViewBinding {
    private final View rootView;

    public final ToolbarComponent headerToolbar;
    public final HeaderDoubleText headerDoubleText;
    public final TextView descriptionText;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final Button actionButton;

    private int color;

    /**
     * Each view is looked up by id in rootView once, when the binding is built.
     */
    private FragmentVerifyEmailBinding(View rootView) {
        this.rootView = rootView;
        this.headerToolbar = rootView.findViewById(R.id.headerToolbar);
        this.headerDoubleText = rootView.findViewById(R.id.headerDoubleText);
        this.descriptionText = rootView.findViewById(R.id.descriptionText);
        this.primaryText = rootView.findViewById(R.id.primaryText);
        this.secondaryText = rootView.findViewById(R.id.secondaryText);
        this.actionButton = rootView.findViewById(R.id.actionButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public int getColor() {
        return color;
    }

    /**
     * The centre's primary colour: the button's background.
     */
    public void setColor(int color) {
        this.color = color;
        // Only the background is tinted; the button's text colour and the other views stay as the
        // layout defines them. valueOf gives one colour for every state.
        actionButton.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /**
     * Passes a null parent and no attaching, so the root's layout_ attributes wait until a
     * container adds the view.
     */
    public static FragmentVerifyEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVerifyEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVerifyEmailBinding bind(View rootView) {
        return new FragmentVerifyEmailBinding(rootView);
    }
}
