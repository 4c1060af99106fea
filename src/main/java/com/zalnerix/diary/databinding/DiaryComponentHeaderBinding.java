/*
 * Binds diary_component_header: two TextViews and one plain view found under the root.
 * ComponentShopBinding, ComponentTrainingPlanBinding, ComponentYourAssistantBinding and
 * ComponentYourDiaryBinding each wrap their own header view with it.
 */
package com.zalnerix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of diary_component_header.xml. Header of a diary card: its title, description and
 * the optional action button.
 */
public final class DiaryComponentHeaderBinding implements ViewBinding {
    private final View rootView;

    public final TextView tvTitle;
    public final TextView tvDescription;
    /**
     * Held as a plain View, so no class is required of the view under R.id.itemButtonWithIcon.
     */
    public final View itemButtonWithIcon;

    private DiaryComponentHeaderBinding(View rootView, TextView tvTitle, TextView tvDescription, View itemButtonWithIcon) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.itemButtonWithIcon = itemButtonWithIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DiaryComponentHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DiaryComponentHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diary_component_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * DiaryDietContentBinding also has a tvTitle. Lookups here start from this header's root, so
     * the two resolve to different views even when both layouts sit in one screen.
     */
    public static DiaryComponentHeaderBinding bind(View rootView) {
        return new DiaryComponentHeaderBinding(rootView,
                rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.tvDescription),
                rootView.findViewById(R.id.itemButtonWithIcon));
    }
}
