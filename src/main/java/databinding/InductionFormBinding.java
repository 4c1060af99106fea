package databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.questionnaires.R;

import android.view.LayoutInflater;

import questionnairesbinding.InductionFormBindingImpl;

/**
 * Data binding of the induction form (fragment_induction_form): its toolbar, the form (tabs and
 * pager of pages) in contentLayout, the loading view, the success message and the two buttons: the
 * primary one (also named actionButton, enabled once the form is complete) sends the answers, the
 * secondary one cancels the assistant. Its variables (the form status and the primary colour) live
 * in InductionFormBindingImpl.
 */
public abstract class InductionFormBinding extends ViewDataBinding {
    public final ToolbarComponent toolbar;
    public final View contentLayout;
    public final View loadingLayout;
    public final SuccessLayoutBinding successLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final Button btnPrimary;
    public final Button actionButton;
    public final Button btnSecondary;
    /** The pager's colour, as the data-binding variable primaryColor holds it. */
    public int primaryColor;

    protected InductionFormBinding(View root) {
        super((Object) null, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.loadingLayout = root.findViewById(R.id.loadingLayout);
        this.successLayout = SuccessLayoutBinding.bind(root.findViewById(R.id.successLayout));
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.btnPrimary = root.findViewById(R.id.btnPrimary);
        this.actionButton = this.btnPrimary;
        this.btnSecondary = root.findViewById(R.id.btnSecondary);
    }

    public static InductionFormBinding inflate(LayoutInflater inflater) {
        return new InductionFormBindingImpl(inflater.inflate(R.layout.fragment_induction_form, null, false));
    }
}
