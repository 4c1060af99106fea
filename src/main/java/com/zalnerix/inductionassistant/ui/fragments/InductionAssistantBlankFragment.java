/*
 * Fragment that only inflates one fixed layout resource into the supplied container, with
 * attachment left to the caller through the false third argument. A null inflater throws before
 * any inflation.
 */
package com.zalnerix.inductionassistant.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

import fragment.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class InductionAssistantBlankFragment extends BaseFragment {
    
    public InductionAssistantBlankFragment() {
        super();
    }
    
    @java.lang.Override()
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(2131558576, container, false);
    }
}
