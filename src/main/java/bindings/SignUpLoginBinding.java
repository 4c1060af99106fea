package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Data binding of the login and sign-up tabs (layout n2131558641, SignUpLoginFragment): the centre's
 * logo or its placeholder, and the tabs over the container of the tab's screen. The one variable, the
 * primary colour, lives in FragmentSingUpLoginBinding.
 */
public abstract class SignUpLoginBinding extends ViewDataBinding {
    /** Read (and discarded) before the binding is inflated, as the generated class's statics are. */
    public static final int INIT_MARKER = 0;

    public final View root;
    public final ImageView logoImage;
    public final ImageView placeholderImage;
    public final TabLayout tabLayout;

    protected SignUpLoginBinding(View root, ImageView logoImage, ImageView placeholderImage, TabLayout tabLayout) {
        super((Object) null, root, 0);
        this.root = root;
        this.logoImage = logoImage;
        this.placeholderImage = placeholderImage;
        this.tabLayout = tabLayout;
    }
}
