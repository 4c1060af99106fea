/*
 * Binds component_last_weight. weightData, scaleAccess and manualScale are nested bindings built
 * from the views under those ids. rootLayout and progressLoading are plain views. scaleAccess and
 * manualScale share the type DiaryScaleCardBinding, each bound to its own view.
 */
package com.zalnerix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of component_last_weight.xml. Last weight card: weight data, scale access and
 * manual entry cards, loading indicator.
 */
public final class ComponentLastWeightBinding implements ViewBinding {
    private final View rootView;

    public final View rootLayout;
    public final DiaryWeightDataBinding weightData;
    /**
     * Bound from the view under R.id.scaleAccess, while manualScale is bound from
     * R.id.manualScale. The two are separate instances of one type.
     */
    public final DiaryScaleCardBinding scaleAccess;
    public final DiaryScaleCardBinding manualScale;
    public final View progressLoading;

    private ComponentLastWeightBinding(View rootView, View rootLayout, DiaryWeightDataBinding weightData, DiaryScaleCardBinding scaleAccess, DiaryScaleCardBinding manualScale, View progressLoading) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.weightData = weightData;
        this.scaleAccess = scaleAccess;
        this.manualScale = manualScale;
        this.progressLoading = progressLoading;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ComponentLastWeightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentLastWeightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_last_weight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested bindings are created inside the argument list, in field order, before the
     * constructor runs. An absent include id hands null to DiaryWeightDataBinding.bind or
     * DiaryScaleCardBinding.bind.
     */
    public static ComponentLastWeightBinding bind(View rootView) {
        return new ComponentLastWeightBinding(rootView,
                rootView.findViewById(R.id.rootLayout),
                DiaryWeightDataBinding.bind(rootView.findViewById(R.id.weightData)),
                DiaryScaleCardBinding.bind(rootView.findViewById(R.id.scaleAccess)),
                DiaryScaleCardBinding.bind(rootView.findViewById(R.id.manualScale)),
                rootView.findViewById(R.id.progressLoading));
    }
}
