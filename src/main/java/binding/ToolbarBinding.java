package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the toolbar component's layout: back and close buttons, start and end icons and
 * the title. ToolbarComponent looks the children up itself and builds this binding from them.
 */
public final class ToolbarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    /** The back button under the name the scheduled-call screen uses. */
    public final ImageView imageBack;
    /** The back button under the name the settings screens use. */
    public final ImageView toolbarBackIcon;
    /** The back button under the name the questionnaire screen uses. */
    public final ImageView back;
    /** The back button under the name the language screen uses. */
    public final ImageView buttonOption;
    /** The back button under the name the permission dialog uses. */
    public final ImageView navigationButton;
    /** The back button under the name the sign-up steps use. */
    public final ImageView customToolbarBack;
    public final ImageView closeButton;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final TextView titleText;

    public ToolbarBinding(ConstraintLayout root, ImageView backButton, ImageView closeButton, ImageView startIcon, ImageView endIcon, TextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.imageBack = backButton;
        this.toolbarBackIcon = backButton;
        this.back = backButton;
        this.buttonOption = backButton;
        this.navigationButton = backButton;
        this.customToolbarBack = backButton;
        this.closeButton = closeButton;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
