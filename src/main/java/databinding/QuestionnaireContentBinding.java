package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.questionnaires.R;

/**
 * The form part of a questionnaire or the induction form (content_questionnaire_fragment): the
 * page's title and description, the tabs, the pager of pages, and the loading view shown in place
 * of the form.
 */
public final class QuestionnaireContentBinding implements ViewBinding {
    public final View root;
    public final ConstraintLayout frameContent;
    public final TextView textTitle;
    public final TextView textDescription;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final View loadingLayout;

    private QuestionnaireContentBinding(View root) {
        this.root = root;
        this.frameContent = root.findViewById(R.id.frameContent);
        this.textTitle = root.findViewById(R.id.textTitle);
        this.textDescription = root.findViewById(R.id.textDescription);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.loadingLayout = root.findViewById(R.id.loadingLayout);
    }

    public static QuestionnaireContentBinding bind(View root) {
        return new QuestionnaireContentBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
