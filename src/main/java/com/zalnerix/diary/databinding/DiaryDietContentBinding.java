/*
 * Binds diary_diet_content: three TextViews and a ProgressBar looked up under the root. Besides
 * the title and the view-more link, it holds tvCaloriesConsumed and progressCalories.
 * ComponentDietTodayBinding binds it as dietContent.
 */
package com.zalnerix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of diary_diet_content.xml. Today's diet summary: its title and the link to the full
 * diet.
 */
public final class DiaryDietContentBinding implements ViewBinding {
    private final View rootView;

    public final TextView tvTitle;
    public final TextView tvViewMore;
    public final TextView tvCaloriesConsumed;
    /**
     * Typed ProgressBar, so the view under R.id.progressCalories must be a ProgressBar or
     * subclass, else bind throws ClassCastException.
     */
    public final ProgressBar progressCalories;

    private DiaryDietContentBinding(View rootView, TextView tvTitle, TextView tvViewMore, TextView tvCaloriesConsumed, ProgressBar progressCalories) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvViewMore = tvViewMore;
        this.tvCaloriesConsumed = tvCaloriesConsumed;
        this.progressCalories = progressCalories;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DiaryDietContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DiaryDietContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diary_diet_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups start at the root given, which inside ComponentDietTodayBinding is the dietContent
     * view. So tvTitle here resolves within that subtree only.
     */
    public static DiaryDietContentBinding bind(View rootView) {
        return new DiaryDietContentBinding(rootView,
                rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.tvViewMore),
                rootView.findViewById(R.id.tvCaloriesConsumed),
                rootView.findViewById(R.id.progressCalories));
    }
}
