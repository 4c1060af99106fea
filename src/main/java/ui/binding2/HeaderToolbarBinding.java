/*
 * Exposes the weigh screen's header, progress bar, toolbar and included button binding, plus
 * currentValue, which HeaderToolbarBindingImpl turns into the progress bar tint.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

import app.binding.CustomButtonBinding;

public abstract class HeaderToolbarBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;
    public final HeaderDoubleText header;
    public final ProgressBar progressBar;
    public final CustomButtonBinding contentBinding;
    public final ToolbarComponent toolbar;
    /**
     * Read in executeBindings; assign it before bindings run.
     */
    public int currentValue;

    public HeaderToolbarBinding(Object obj, View view, HeaderDoubleText header, ProgressBar progressBar, CustomButtonBinding customButton,
        ToolbarComponent toolbar) {
        // One local field slot is reserved, though the implementation registers no observable.
        super(obj, view, 1);
        this.header = header;
        this.progressBar = progressBar;
        this.contentBinding = customButton;
        this.toolbar = toolbar;
    }

    /** Inflates the weigh screen (fragment_weigh) and binds its views by id. */
    public static HeaderToolbarBinding inflate(LayoutInflater inflater) {
        return HeaderToolbarBindingImpl.bind(inflater.inflate(R.layout.fragment_weigh, null, false));
    }
}
