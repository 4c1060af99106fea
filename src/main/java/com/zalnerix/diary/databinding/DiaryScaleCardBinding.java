/*
 * Wraps the weight card's layout: inflate creates the view tree and passes its root to bind, which
 * looks up the clickable card and its title once and keeps them for the caller.
 */
package com.zalnerix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of diary_scale_card.xml. Card of the weight component that opens the scale or the
 * manual weight entry.
 */
public final class DiaryScaleCardBinding implements ViewBinding {
    private final View rootView;

    public final View cardView;
    public final TextView tvTitle;

    private DiaryScaleCardBinding(View rootView, View cardView, TextView tvTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DiaryScaleCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DiaryScaleCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards keeps parent's layout params while returning
        // the card's root rather than the parent.
        View root = inflater.inflate(R.layout.diary_scale_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DiaryScaleCardBinding bind(View rootView) {
        // Lookups run from the root; a missing id leaves its field null, with no check.
        return new DiaryScaleCardBinding(rootView,
                rootView.findViewById(R.id.cardView),
                rootView.findViewById(R.id.tvTitle));
    }
}
