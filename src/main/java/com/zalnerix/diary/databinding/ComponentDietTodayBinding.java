/*
 * Binds component_diet_today in one pass. dietContent, emptyState and btnDiaryGenerateDiet are
 * each wrapped in their own binding, built from the view found under that id. rootLayout,
 * secondaryLayout and progressLoading stay plain views. The nested bindings are built in argument
 * order before the outer constructor runs.
 */
package com.zalnerix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of component_diet_today.xml. Today's diet card: the diet summary, the empty
 * placeholder and loading indicator.
 */
public final class ComponentDietTodayBinding implements ViewBinding {
    private final View rootView;

    public final View rootLayout;
    /**
     * A nested binding whose lookups start at the dietContent view, so its ids cannot match views
     * outside that subtree.
     */
    public final DiaryDietContentBinding dietContent;
    public final DiaryEmptyStateBinding emptyState;
    public final View secondaryLayout;
    public final View progressLoading;
    public final DiaryButtonBinding btnDiaryGenerateDiet;

    private ComponentDietTodayBinding(View rootView, View rootLayout, DiaryDietContentBinding dietContent, DiaryEmptyStateBinding emptyState, View secondaryLayout, View progressLoading, DiaryButtonBinding btnDiaryGenerateDiet) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.dietContent = dietContent;
        this.emptyState = emptyState;
        this.secondaryLayout = secondaryLayout;
        this.progressLoading = progressLoading;
        this.btnDiaryGenerateDiet = btnDiaryGenerateDiet;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ComponentDietTodayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentDietTodayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so a non-null parent can still give layout params; the view
        // is added only when attachToParent is true.
        View root = inflater.inflate(R.layout.component_diet_today, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If an include id is missing, findViewById returns null, and the nested bind then throws
     * NullPointerException when it calls findViewById on it. A missing plain view only leaves its
     * field null.
     */
    public static ComponentDietTodayBinding bind(View rootView) {
        return new ComponentDietTodayBinding(rootView,
                rootView.findViewById(R.id.rootLayout),
                DiaryDietContentBinding.bind(rootView.findViewById(R.id.dietContent)),
                DiaryEmptyStateBinding.bind(rootView.findViewById(R.id.emptyState)),
                rootView.findViewById(R.id.secondaryLayout),
                rootView.findViewById(R.id.progressLoading),
                DiaryButtonBinding.bind(rootView.findViewById(R.id.btnDiaryGenerateDiet)));
    }
}
