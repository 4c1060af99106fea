/*
 * Holds typed references to the fragment_add_or_replace_activity_detail layout, wraps two included
 * layouts in their own bindings, and keeps two display settings for later reads. inflate creates
 * the layout and calls bind, which checks twelve child views in order and throws on the first
 * absent one. Only when all twelve are found does bind build AddOrReplaceHeaderBinding and
 * SerieRowBinding from the included views and call the constructor. The two settings change no
 * view; they hold only what their setters last stored.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.training.R;

/**
 * Binding of fragment_add_or_replace_activity_detail: detail of an activity to add or replace: header, image, name, add/select tabs, the duration serie, the summary and the confirm bar.
 */
public final class FragmentAddOrReplaceActivityDetailBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Built in bind from the toolbar_instructions view, so that view must be the root the nested
     * binding expects.
     */
    public final AddOrReplaceHeaderBinding toolbarInstructions;

    public final ImageView ivExerciseDetail;

    public final TextView activityTitle;

    public final TabLayout tabLayout;

    public final LinearLayout tabAdd;

    public final LinearLayout tabSelect;

    public final TextView serieTitle;

    /**
     * Built in bind from the serie view through SerieRowBinding.bind.
     */
    public final SerieRowBinding serie;

    public final TextView activitySummary;

    public final TextView addOrReplaceHint;

    public final FrameLayout layoutButtonAddOrReplace;

    public final Button addOrReplace;

    /**
     * Neither setting has a constructor parameter, so they stay false and null until their setters
     * run.
     */
    private boolean isTimeFormatted24h;

    private RegionalConfigurationDataSettings regionalConfiguration;

    public FragmentAddOrReplaceActivityDetailBinding(LinearLayout rootView, AddOrReplaceHeaderBinding toolbarInstructions, ImageView ivExerciseDetail, TextView activityTitle, TabLayout tabLayout, LinearLayout tabAdd, LinearLayout tabSelect, TextView serieTitle, SerieRowBinding serie, TextView activitySummary, TextView addOrReplaceHint, FrameLayout layoutButtonAddOrReplace, Button addOrReplace) {
        this.rootView = rootView;
        this.toolbarInstructions = toolbarInstructions;
        this.ivExerciseDetail = ivExerciseDetail;
        this.activityTitle = activityTitle;
        this.tabLayout = tabLayout;
        this.tabAdd = tabAdd;
        this.tabSelect = tabSelect;
        this.serieTitle = serieTitle;
        this.serie = serie;
        this.activitySummary = activitySummary;
        this.addOrReplaceHint = addOrReplaceHint;
        this.layoutButtonAddOrReplace = layoutButtonAddOrReplace;
        this.addOrReplace = addOrReplace;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Returns only the stored flag; nothing in this class reads a device or system time setting.
     */
    public final boolean getIsTimeFormatted24h() {
        return this.isTimeFormatted24h;
    }

    /**
     * Whether times show in the 24-hour format.
     */
    public final void setIsTimeFormatted24h(boolean isTimeFormatted24h) {
        this.isTimeFormatted24h = isTimeFormatted24h;
    }

    /**
     * Returns null until setRegionalConfiguration has been called.
     */
    public final RegionalConfigurationDataSettings getRegionalConfiguration() {
        return this.regionalConfiguration;
    }

    /**
     * The member's units (distances and weights).
     */
    public final void setRegionalConfiguration(RegionalConfigurationDataSettings regionalConfiguration) {
        // The reference is kept as passed, null included, and is not copied.
        this.regionalConfiguration = regionalConfiguration;
    }

    /**
     * Passes a null parent, so the root gets no layout parameters from a parent.
     */
    public static FragmentAddOrReplaceActivityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added afterwards only when attachToParent is true, which
     * then needs a non-null parent.
     */
    public static FragmentAddOrReplaceActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_or_replace_activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static FragmentAddOrReplaceActivityDetailBinding bind(View rootView) {
        // The include is looked up as a plain View, and it is turned into its nested binding only
        // after all twelve checks pass.
        View toolbarInstructionsView = rootView.findViewById(R.id.toolbar_instructions);
        if (toolbarInstructionsView == null) {
            throw new NullPointerException("Missing required view with ID: toolbar_instructions");
        }
        ImageView ivExerciseDetail = rootView.findViewById(R.id.iv_exercise_detail);
        if (ivExerciseDetail == null) {
            throw new NullPointerException("Missing required view with ID: iv_exercise_detail");
        }
        TextView activityTitle = rootView.findViewById(R.id.activity_title);
        if (activityTitle == null) {
            throw new NullPointerException("Missing required view with ID: activity_title");
        }
        // The assignment casts to the declared type, so tab_layout must be a TabLayout, and
        // tab_add and tab_select must be LinearLayouts, or ClassCastException is thrown.
        TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: tab_layout");
        }
        LinearLayout tabAdd = rootView.findViewById(R.id.tab_add);
        if (tabAdd == null) {
            throw new NullPointerException("Missing required view with ID: tab_add");
        }
        LinearLayout tabSelect = rootView.findViewById(R.id.tab_select);
        if (tabSelect == null) {
            throw new NullPointerException("Missing required view with ID: tab_select");
        }
        TextView serieTitle = rootView.findViewById(R.id.serie_title);
        if (serieTitle == null) {
            throw new NullPointerException("Missing required view with ID: serie_title");
        }
        // Like the toolbar, the serie include is checked here as a plain View and passed to
        // SerieRowBinding.bind in the final step.
        View serieView = rootView.findViewById(R.id.serie);
        if (serieView == null) {
            throw new NullPointerException("Missing required view with ID: serie");
        }
        TextView activitySummary = rootView.findViewById(R.id.activity_summary);
        if (activitySummary == null) {
            throw new NullPointerException("Missing required view with ID: activity_summary");
        }
        TextView addOrReplaceHint = rootView.findViewById(R.id.add_or_replace_hint);
        if (addOrReplaceHint == null) {
            throw new NullPointerException("Missing required view with ID: add_or_replace_hint");
        }
        FrameLayout layoutButtonAddOrReplace = rootView.findViewById(R.id.layout_button_add_or_replace);
        if (layoutButtonAddOrReplace == null) {
            throw new NullPointerException("Missing required view with ID: layout_button_add_or_replace");
        }
        Button addOrReplace = rootView.findViewById(R.id.add_or_replace);
        if (addOrReplace == null) {
            throw new NullPointerException("Missing required view with ID: add_or_replace");
        }
        // rootView must be a LinearLayout, or this cast throws ClassCastException after both
        // nested bindings have been built.
        return new FragmentAddOrReplaceActivityDetailBinding((LinearLayout) rootView, AddOrReplaceHeaderBinding.bind(toolbarInstructionsView), ivExerciseDetail, activityTitle, tabLayout, tabAdd, tabSelect, serieTitle, SerieRowBinding.bind(serieView), activitySummary, addOrReplaceHint, layoutButtonAddOrReplace, addOrReplace);
    }
}
