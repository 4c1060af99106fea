package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.training.R;

/**
 * Binding of the content block of the ObsaLin list header: the button that opens the objective
 * selector, the title and the icon.
 */
public final class ObsaLinHeaderBinding implements ViewBinding {
    public final View root;
    public final View addButton;
    public final TextView titleView;
    public final AppCompatImageView iconView;

    public ObsaLinHeaderBinding(View root, View addButton, TextView titleView, AppCompatImageView iconView) {
        this.root = root;
        this.addButton = addButton;
        this.titleView = titleView;
        this.iconView = iconView;
    }

    public static ObsaLinHeaderBinding bind(View root) {
        return new ObsaLinHeaderBinding(root, root.findViewById(R.id.obsa_lin_add_button),
                (TextView) root.findViewById(R.id.obsa_lin_title), (AppCompatImageView) root.findViewById(R.id.obsa_lin_icon));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
