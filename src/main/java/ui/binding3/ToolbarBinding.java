package ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * View binding of the result screen: toolbar, header with two texts, the frame that receives the
 * content layout of the result type, and the default button. ResultScreenFragment looks the
 * children up itself and builds this binding from them.
 */
public final class ToolbarBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final Button btnResultScreenDefault;
    public final ConstraintLayout contentData;
    public final FrameLayout frameLayout;
    public final HeaderDoubleText headerDoubleText;
    public final ToolbarComponent toolbar;

    public ToolbarBinding(CoordinatorLayout rootView, Button btnResultScreenDefault, ConstraintLayout contentData,
            FrameLayout frameLayout, HeaderDoubleText headerDoubleText, ToolbarComponent toolbar) {
        this.rootView = rootView;
        this.btnResultScreenDefault = btnResultScreenDefault;
        this.contentData = contentData;
        this.frameLayout = frameLayout;
        this.headerDoubleText = headerDoubleText;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
