/*
 * Binds diary_error_card with one child, cardError, found by id under the root.
 * ComponentShopBinding, ComponentTrainingPlanBinding and ComponentYourDiaryBinding each bind their
 * own copy as layoutError.
 */
package com.zalnerix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of diary_error_card.xml. Error card shown when a diary card fails to load.
 */
public final class DiaryErrorCardBinding implements ViewBinding {
    private final View rootView;

    /**
     * A plain View, so the layout may use any class for cardError; it is null if the id is absent.
     */
    public final View cardError;

    private DiaryErrorCardBinding(View rootView, View cardError) {
        this.rootView = rootView;
        this.cardError = cardError;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DiaryErrorCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DiaryErrorCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diary_error_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must not be null, since findViewById on it would throw NullPointerException.
     */
    public static DiaryErrorCardBinding bind(View rootView) {
        return new DiaryErrorCardBinding(rootView,
                rootView.findViewById(R.id.cardError));
    }
}
