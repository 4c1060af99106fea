/*
 * Declares the views of a toolbar screen with a RecyclerView list, a submit button, a container
 * frame and a progress bar. The fields are set once by the constructor; RecyclerToolbarBindingImpl
 * fills them and applies dirtyFlags and oldDirtyFlags when it binds.
 */
package ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class RecyclerToolbarBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public int dirtyFlags;
    public int oldDirtyFlags;
    public final CustomButton submitButton;
    public final FrameLayout frameContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ToolbarComponent toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerToolbarBinding(Object obj, View view, CustomButton submitButton, FrameLayout frameContainer, ProgressBar progressBar, RecyclerView recyclerView, ToolbarComponent toolbar1) {
        super(obj, view, 0);
        this.submitButton = submitButton;
        this.frameContainer = frameContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        toolbar = toolbar1;
    }
}
