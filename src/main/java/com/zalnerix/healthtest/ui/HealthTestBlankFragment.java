/*
 * Fragment whose only behaviour is inflating one fixed layout resource into the given container
 * without attaching it; a null inflater is rejected before inflation.
 */
package com.zalnerix.healthtest.ui;

import kotlin.jvm.internal.Intrinsics;

import fragment.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class HealthTestBlankFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(2131558576, container, false);
    }
}
