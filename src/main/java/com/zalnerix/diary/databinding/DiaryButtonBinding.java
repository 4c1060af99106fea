/*
 * Binds diary_button: a root, the buttonCard view and the textButton TextView.
 * ComponentDietTodayBinding and ComponentTrainingPlanBinding each bind their own copy, so the two
 * ids resolve inside whichever view the caller passes in.
 */
package com.zalnerix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of diary_button.xml. A diary card's action button: the clickable card and its
 * label. The button starts hidden; the card that owns it shows it.
 */
public final class DiaryButtonBinding implements ViewBinding {
    private final View rootView;

    /**
     * Typed as plain View, so any view class works under R.id.buttonCard.
     */
    public final View buttonCard;
    public final TextView textButton;

    private DiaryButtonBinding(View rootView, View buttonCard, TextView textButton) {
        this.rootView = rootView;
        this.buttonCard = buttonCard;
        this.textButton = textButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DiaryButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DiaryButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diary_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * textButton must be a TextView or subclass; an absent id leaves either field null.
     */
    public static DiaryButtonBinding bind(View rootView) {
        return new DiaryButtonBinding(rootView,
                rootView.findViewById(R.id.buttonCard),
                rootView.findViewById(R.id.textButton));
    }
}
