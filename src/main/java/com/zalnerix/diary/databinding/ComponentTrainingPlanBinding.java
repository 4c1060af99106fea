/*
 * Binds component_training_plan. header, layoutError, viewButton, viewPlanCard and emptyState are
 * nested bindings, each built from the view under its id; loading is the one plain view. Beyond
 * header, loading and error card, it also carries an action button, a plan card and an empty-state
 * card.
 */
package com.zalnerix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of component_training_plan.xml. Training plan card of the diary: header, loading
 * indicator and error card.
 */
public final class ComponentTrainingPlanBinding implements ViewBinding {
    private final View rootView;

    public final DiaryComponentHeaderBinding header;
    public final View loading;
    public final DiaryErrorCardBinding layoutError;
    /**
     * The same type as btnDiaryGenerateDiet in ComponentDietTodayBinding. Here its buttonCard and
     * textButton are found within this card's viewButton view.
     */
    public final DiaryButtonBinding viewButton;
    public final DiaryPlanCardBinding viewPlanCard;
    public final DiaryEmptyStateBinding emptyState;

    private ComponentTrainingPlanBinding(View rootView, DiaryComponentHeaderBinding header, View loading, DiaryErrorCardBinding layoutError, DiaryButtonBinding viewButton, DiaryPlanCardBinding viewPlanCard, DiaryEmptyStateBinding emptyState) {
        this.rootView = rootView;
        this.header = header;
        this.loading = loading;
        this.layoutError = layoutError;
        this.viewButton = viewButton;
        this.viewPlanCard = viewPlanCard;
        this.emptyState = emptyState;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ComponentTrainingPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentTrainingPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_training_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six lookups run on the root. If header, layoutError, viewButton or emptyState is absent, the
     * nested bind throws NullPointerException. A missing loading view only leaves that field null.
     */
    public static ComponentTrainingPlanBinding bind(View rootView) {
        return new ComponentTrainingPlanBinding(rootView,
                DiaryComponentHeaderBinding.bind(rootView.findViewById(R.id.header)),
                rootView.findViewById(R.id.loading),
                DiaryErrorCardBinding.bind(rootView.findViewById(R.id.layoutError)),
                DiaryButtonBinding.bind(rootView.findViewById(R.id.viewButton)),
                DiaryPlanCardBinding.bind(rootView.findViewById(R.id.viewPlanCard)),
                DiaryEmptyStateBinding.bind(rootView.findViewById(R.id.emptyState)));
    }
}
