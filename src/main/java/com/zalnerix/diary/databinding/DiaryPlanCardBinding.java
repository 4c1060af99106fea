/*
 * Gives callers typed references to the plan card's views instead of repeated id lookups. inflate
 * builds the view tree and hands its root to bind, which finds each child once and keeps it in a
 * final field, so one binding serves one inflated card.
 */
package com.zalnerix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of diary_plan_card.xml. The training plan card: the plan's name, goal, type and progress, with the goal image.
 */
public final class DiaryPlanCardBinding implements ViewBinding {
    private final View rootView;

    public final TextView tvPlanName;
    public final TextView tvGoal;
    public final TextView tvPlanType;
    public final TextView tvProgress;
    public final ProgressBar linearProgress;
    public final ImageView ivDiaryItemInfoScorePercentage;

    private DiaryPlanCardBinding(View rootView, TextView tvPlanName, TextView tvGoal, TextView tvPlanType, TextView tvProgress, ProgressBar linearProgress, ImageView ivDiaryItemInfoScorePercentage) {
        this.rootView = rootView;
        this.tvPlanName = tvPlanName;
        this.tvGoal = tvGoal;
        this.tvPlanType = tvPlanType;
        this.tvProgress = tvProgress;
        this.linearProgress = linearProgress;
        this.ivDiaryItemInfoScorePercentage = ivDiaryItemInfoScorePercentage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DiaryPlanCardBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied, and the card
        // is left unattached.
        return inflate(inflater, null, false);
    }

    public static DiaryPlanCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so parent only lends its layout params and
        // the card's own root comes back; addView attaches it, and needs a non-null parent.
        View root = inflater.inflate(R.layout.diary_plan_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DiaryPlanCardBinding bind(View rootView) {
        // Every lookup starts from the card's root; an id the layout lacks yields null from
        // findViewById and is stored unchecked.
        return new DiaryPlanCardBinding(rootView,
                rootView.findViewById(R.id.tvPlanName),
                rootView.findViewById(R.id.tvGoal),
                rootView.findViewById(R.id.tvPlanType),
                rootView.findViewById(R.id.tvProgress),
                rootView.findViewById(R.id.linearProgress),
                rootView.findViewById(R.id.ivDiaryItemInfoScorePercentage));
    }
}
