/*
 * Keeps typed references to the weight summary's views: weight, fat and muscle values, their unit
 * and title labels, and the update text. inflate creates the tree from diary_weight_data and
 * passes its root to bind, which resolves all ten children in one pass. The fields are final, so a
 * binding always points at the views of the tree it was built from; a caller reuses it to refresh
 * text rather than looking views up again.
 */
package com.zalnerix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of diary_weight_data.xml. Last weight and body fat with their units and the update
 * date.
 */
public final class DiaryWeightDataBinding implements ViewBinding {
    private final View rootView;

    /**
     * A plain View, so callers can toggle or click the whole block without knowing its concrete
     * layout class.
     */
    public final View container;
    public final TextView tvTitle;
    public final TextView tvUpdate;
    public final TextView tvWeightUnit;
    public final TextView tvLastWeightUnit;
    public final TextView tvFatTitle;
    public final TextView tvFatUnit;
    public final TextView tvWeight;
    public final TextView tvFatMass;
    public final TextView tvMuscleMass;

    private DiaryWeightDataBinding(View rootView, View container, TextView tvTitle, TextView tvUpdate, TextView tvWeightUnit, TextView tvLastWeightUnit, TextView tvFatTitle, TextView tvFatUnit, TextView tvWeight, TextView tvFatMass, TextView tvMuscleMass) {
        this.rootView = rootView;
        this.container = container;
        this.tvTitle = tvTitle;
        this.tvUpdate = tvUpdate;
        this.tvWeightUnit = tvWeightUnit;
        this.tvLastWeightUnit = tvLastWeightUnit;
        this.tvFatTitle = tvFatTitle;
        this.tvFatUnit = tvFatUnit;
        this.tvWeight = tvWeight;
        this.tvFatMass = tvFatMass;
        this.tvMuscleMass = tvMuscleMass;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DiaryWeightDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DiaryWeightDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached even when attaching, so parent supplies layout params
        // while bind still receives this layout's own root; attachToParent true with a null parent
        // fails in addView.
        View root = inflater.inflate(R.layout.diary_weight_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DiaryWeightDataBinding bind(View rootView) {
        // Arguments follow the constructor's order, and the generic findViewById infers each
        // parameter's type; an id the layout lacks stores null.
        return new DiaryWeightDataBinding(rootView,
                rootView.findViewById(R.id.container),
                rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.tvUpdate),
                rootView.findViewById(R.id.tvWeightUnit),
                rootView.findViewById(R.id.tvLastWeightUnit),
                rootView.findViewById(R.id.tvFatTitle),
                rootView.findViewById(R.id.tvFatUnit),
                rootView.findViewById(R.id.tvWeight),
                rootView.findViewById(R.id.tvFatMass),
                rootView.findViewById(R.id.tvMuscleMass));
    }
}
