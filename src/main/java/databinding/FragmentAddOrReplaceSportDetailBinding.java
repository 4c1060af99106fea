/*
 * Binds the add-or-replace sport detail layout, whose root is a LinearLayout, to typed view
 * references for its screen. inflate builds the view tree without attaching it, adds it to the
 * parent if asked, and delegates to bind. bind resolves each id in order, throws a
 * NullPointerException naming the first absent one, and wraps the layout_time subtree in its own
 * LayoutParamControlBinding. Two int settings are kept beside the views; they start at 0 and are
 * only stored, never pushed into a view, so code that reads them sees whatever was last set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.R;

/**
 * Binding of fragment_add_or_replace_sport_detail: the add-or-replace sport detail screen: toolbar, sport image and name,
 * options/parameters tabs, the time parameter block and the confirm bar.
 */
public final class FragmentAddOrReplaceSportDetailBinding implements ViewBinding {
    /**
     * Cast from the view given to bind; a root that is not a LinearLayout fails there with
     * ClassCastException.
     */
    public final LinearLayout rootView;

    public final ToolbarComponent toolbar;

    public final ImageView ivExerciseDetail;

    public final TextView tvEquipment;

    public final TabLayout tabLayout;

    public final RecyclerView rvOptions;

    public final LinearLayout layoutConfigParams;

    public final TextView tvAddTime;

    /**
     * Nested binding for the time parameter control, built from the layout_time view so its inner
     * views are reached through this object.
     */
    public final LayoutParamControlBinding layoutTime;

    public final RecyclerView rvSeries;

    public final Button btnAddTime;

    public final FrameLayout layoutButtonAddOrReplace;

    public final Button btnAction;

    public FragmentAddOrReplaceSportDetailBinding(LinearLayout rootView, ToolbarComponent toolbar, ImageView ivExerciseDetail, TextView tvEquipment, TabLayout tabLayout, RecyclerView rvOptions, LinearLayout layoutConfigParams, TextView tvAddTime, LayoutParamControlBinding layoutTime, RecyclerView rvSeries, Button btnAddTime, FrameLayout layoutButtonAddOrReplace, Button btnAction) {
        // Only assigns; the nested layoutTime binding arrives already bound.
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivExerciseDetail = ivExerciseDetail;
        this.tvEquipment = tvEquipment;
        this.tabLayout = tabLayout;
        this.rvOptions = rvOptions;
        this.layoutConfigParams = layoutConfigParams;
        this.tvAddTime = tvAddTime;
        this.layoutTime = layoutTime;
        this.rvSeries = rvSeries;
        this.btnAddTime = btnAddTime;
        this.layoutButtonAddOrReplace = layoutButtonAddOrReplace;
        this.btnAction = btnAction;
    }

    @Override
    public final LinearLayout getRoot() {
        // Returns the stored root, the same view that inflate created or bind was handed.
        return this.rootView;
    }

    /**
     * Starts at 0; only the setter changes it, and no view is updated when it does.
     */
    private int serieLocationParameter;

    /**
     * Also 0 until set; storing 3, for example, changes nothing on screen until some caller reads
     * the getter and acts on it.
     */
    private int totalSeriesParameter;

    public final int getSerieLocationParameter() {
        return this.serieLocationParameter;
    }

    /**
     * Where the series summary sits in the rows (the serie-location setting).
     */
    public final void setSerieLocationParameter(int serieLocationParameter) {
        this.serieLocationParameter = serieLocationParameter;
    }

    public final int getTotalSeriesParameter() {
        return this.totalSeriesParameter;
    }

    /**
     * How many series the rows show (the total-series setting).
     */
    public final void setTotalSeriesParameter(int totalSeriesParameter) {
        this.totalSeriesParameter = totalSeriesParameter;
    }


    public static FragmentAddOrReplaceSportDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout parameters are not resolved and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static FragmentAddOrReplaceSportDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // expects; with true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_add_or_replace_sport_detail, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, otherwise addView is called on null and
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static FragmentAddOrReplaceSportDetailBinding bind(View rootView) {
        ToolbarComponent toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: toolbar");
        }
        ImageView ivExerciseDetail = rootView.findViewById(R.id.iv_exercise_detail);
        if (ivExerciseDetail == null) {
            throw new NullPointerException("Missing required view with ID: iv_exercise_detail");
        }
        TextView tvEquipment = rootView.findViewById(R.id.tv_equipment);
        if (tvEquipment == null) {
            throw new NullPointerException("Missing required view with ID: tv_equipment");
        }
        TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: tab_layout");
        }
        RecyclerView rvOptions = rootView.findViewById(R.id.rv_options);
        if (rvOptions == null) {
            throw new NullPointerException("Missing required view with ID: rv_options");
        }
        LinearLayout layoutConfigParams = rootView.findViewById(R.id.layout_config_params);
        if (layoutConfigParams == null) {
            throw new NullPointerException("Missing required view with ID: layout_config_params");
        }
        TextView tvAddTime = rootView.findViewById(R.id.tv_add_time);
        if (tvAddTime == null) {
            throw new NullPointerException("Missing required view with ID: tv_add_time");
        }
        // Fetched as a plain View since layout_time is an included layout; it is checked for null
        // before the nested bind below.
        View layoutTimeView = rootView.findViewById(R.id.layout_time);
        if (layoutTimeView == null) {
            throw new NullPointerException("Missing required view with ID: layout_time");
        }
        // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
        // rv_series and the later ids are checked.
        LayoutParamControlBinding layoutTime = LayoutParamControlBinding.bind(layoutTimeView);
        RecyclerView rvSeries = rootView.findViewById(R.id.rv_series);
        if (rvSeries == null) {
            throw new NullPointerException("Missing required view with ID: rv_series");
        }
        Button btnAddTime = rootView.findViewById(R.id.btn_add_time);
        if (btnAddTime == null) {
            throw new NullPointerException("Missing required view with ID: btn_add_time");
        }
        FrameLayout layoutButtonAddOrReplace = rootView.findViewById(R.id.layout_button_add_or_replace);
        if (layoutButtonAddOrReplace == null) {
            throw new NullPointerException("Missing required view with ID: layout_button_add_or_replace");
        }
        Button btnAction = rootView.findViewById(R.id.btn_action);
        if (btnAction == null) {
            throw new NullPointerException("Missing required view with ID: btn_action");
        }
        // Reached only when all twelve lookups succeeded; the argument order must match the
        // constructor's parameter order, which follows the field order.
        return new FragmentAddOrReplaceSportDetailBinding((LinearLayout) rootView, toolbar, ivExerciseDetail, tvEquipment, tabLayout, rvOptions, layoutConfigParams, tvAddTime, layoutTime, rvSeries, btnAddTime, layoutButtonAddOrReplace, btnAction);
    }
}
