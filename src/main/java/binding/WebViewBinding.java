package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Data binding of the web view screen (layout activity_web_view): its toolbar, the loading bar and
 * the WebView. The one variable, the custom colour, lives in WebViewBindingImpl.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    public static final int stable = 0;
    public final View root;
    public final ToolbarComponent toolbar;
    public final ProgressBar syncProgressBar;
    public final WebView webView;

    protected WebViewBinding(Object bindingComponent, View root, ToolbarComponent toolbar, ProgressBar syncProgressBar, WebView webView) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.toolbar = toolbar;
        this.syncProgressBar = syncProgressBar;
        this.webView = webView;
    }
}
