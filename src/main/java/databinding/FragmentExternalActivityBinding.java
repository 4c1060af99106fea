/*
 * Inflates the external activity layout and gathers its views into public final fields, all
 * resolved once in the constructor from the new root. There is no bind method, so inflate is the
 * only way to get a binding, and it always inflates a fresh root. The binding keeps no state
 * beyond the views. Filling the image, title, rows and button is left to the screen that owns it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.proyecto.activeclub.R;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * View binding of fragment_external_activity.xml, the external activity screen: the toolbar, and
 * under a pull-to-refresh the loading frame and the content (the activity's image, title, four
 * detail rows and the cancel / online access button).
 */
public final class FragmentExternalActivityBinding implements ViewBinding {
    private final View rootView;

    public final ToolbarComponent toolbarComponent;
    public final SwipeRefreshLayout swipeExternalActivity;
    /**
     * frameLoading and layoutContent are typed as plain View, so callers can switch their
     * visibility but need a cast for container-specific calls.
     */
    public final View frameLoading;
    public final View layoutContent;
    public final ImageView imageExternalActivity;
    public final View ivExternalActivityCredits;
    public final TabLayout tabLayoutTabsFragment;
    public final TextView tvExternalActivityTitle;
    public final TextView tvExternalActivityRow1;
    public final TextView tvExternalActivityRow2;
    public final TextView tvExternalActivityRow3;
    public final TextView tvExternalActivityRow4;
    public final Button btnCancelExternalActivity;

    /**
     * Private and reached only from inflate. Each lookup returns null when the layout lacks that
     * id, and the field keeps that null without a check.
     */
    private FragmentExternalActivityBinding(View rootView) {
        this.rootView = rootView;
        this.toolbarComponent = rootView.findViewById(R.id.toolbarComponent);
        this.swipeExternalActivity = rootView.findViewById(R.id.swipeExternalActivity);
        this.frameLoading = rootView.findViewById(R.id.frameLoading);
        this.layoutContent = rootView.findViewById(R.id.layoutContent);
        this.imageExternalActivity = rootView.findViewById(R.id.imageExternalActivity);
        this.ivExternalActivityCredits = rootView.findViewById(R.id.ivExternalActivityCredits);
        this.tabLayoutTabsFragment = rootView.findViewById(R.id.tabLayoutTabsFragment);
        this.tvExternalActivityTitle = rootView.findViewById(R.id.tvExternalActivityTitle);
        this.tvExternalActivityRow1 = rootView.findViewById(R.id.tvExternalActivityRow1);
        this.tvExternalActivityRow2 = rootView.findViewById(R.id.tvExternalActivityRow2);
        this.tvExternalActivityRow3 = rootView.findViewById(R.id.tvExternalActivityRow3);
        this.tvExternalActivityRow4 = rootView.findViewById(R.id.tvExternalActivityRow4);
        this.btnCancelExternalActivity = rootView.findViewById(R.id.btnCancelExternalActivity);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentExternalActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentExternalActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added just by the addView below
        // when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_external_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentExternalActivityBinding(root);
    }
}
