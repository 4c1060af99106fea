/*
 * Binds diary_empty_state: four views under the root, all held as plain View.
 * ComponentDietTodayBinding, ComponentShopBinding, ComponentTrainingPlanBinding and
 * ComponentYourDiaryBinding each bind their own copy as emptyState.
 */
package com.zalnerix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of diary_empty_state.xml. Placeholder card of a diary card with nothing to show:
 * image, title and description.
 */
public final class DiaryEmptyStateBinding implements ViewBinding {
    private final View rootView;

    public final View cvDiaryItemBasicDiary;
    public final View ivDiaryItemBasicDiaryImage;
    /**
     * The title and description fields have type View, so bind requires no particular class of
     * them, and calling setText needs a cast.
     */
    public final View tvDiaryItemBasicDiaryTitle;
    public final View tvDiaryItemBasicDiaryDescription;

    private DiaryEmptyStateBinding(View rootView, View cvDiaryItemBasicDiary, View ivDiaryItemBasicDiaryImage, View tvDiaryItemBasicDiaryTitle, View tvDiaryItemBasicDiaryDescription) {
        this.rootView = rootView;
        this.cvDiaryItemBasicDiary = cvDiaryItemBasicDiary;
        this.ivDiaryItemBasicDiaryImage = ivDiaryItemBasicDiaryImage;
        this.tvDiaryItemBasicDiaryTitle = tvDiaryItemBasicDiaryTitle;
        this.tvDiaryItemBasicDiaryDescription = tvDiaryItemBasicDiaryDescription;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DiaryEmptyStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DiaryEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diary_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView, which a parent passes when its emptyState id is absent, throws
     * NullPointerException at the first lookup. An absent inner id only leaves that field null.
     */
    public static DiaryEmptyStateBinding bind(View rootView) {
        return new DiaryEmptyStateBinding(rootView,
                rootView.findViewById(R.id.cvDiaryItemBasicDiary),
                rootView.findViewById(R.id.ivDiaryItemBasicDiaryImage),
                rootView.findViewById(R.id.tvDiaryItemBasicDiaryTitle),
                rootView.findViewById(R.id.tvDiaryItemBasicDiaryDescription));
    }
}
