/*
 * Declares the views of a toolbar screen built around a CustomCompactSwitch, with a container
 * frame and a progress bar. The fields are set once in the constructor, and dirtyFlags is the
 * single int that SwitchToolbarBindingImpl applies to the switch and the progress bar.
 */
package ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class SwitchToolbarBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public int dirtyFlags;
    public final FrameLayout contentFrame;
    public final ProgressBar progressBar;
    public final CustomCompactSwitch compactSwitch;
    public final ToolbarComponent toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public SwitchToolbarBinding(Object obj, View view, FrameLayout contentFrame, ProgressBar progressBar, CustomCompactSwitch compactSwitch, ToolbarComponent toolbar1) {
        super(obj, view, 0);
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.compactSwitch = compactSwitch;
        toolbar = toolbar1;
    }
}
