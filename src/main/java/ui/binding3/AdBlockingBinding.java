package ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Views of app.dialog.AdBlockingDialogFragment's layout: the call-to-action button, the guideline
 * it hangs from, the commercial image, the bottom view and the toolbar (back closes the ad). The
 * dialog finds the views itself and builds this holder.
 */
public final class AdBlockingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnAccept;
    public final Guideline guideline;
    public final AppCompatImageView ivCommercial;
    public final View view;
    public final ToolbarComponent toolbar;

    public AdBlockingBinding(ConstraintLayout root, Button btnAccept, Guideline guideline, AppCompatImageView ivCommercial, View view, ToolbarComponent toolbar) {
        this.root = root;
        this.btnAccept = btnAccept;
        this.guideline = guideline;
        this.ivCommercial = ivCommercial;
        this.view = view;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
