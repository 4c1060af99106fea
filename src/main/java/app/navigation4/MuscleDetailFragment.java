package app.navigation4;

import kotlin.jvm.internal.Intrinsics;

import T1.B_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ch.C_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * Muscle detail fragment; logs two analytics events on creation and inflates a fixed layout.
 */
public final class MuscleDetailFragment extends B_2 {
    // muscle id to its icon drawable
    public static final Map<Integer, Integer> muscleIcons = C_2.I1(new bh.j_2[]{new bh.j_2(1, 2131231254), new bh.j_2(2, 2131231258), new bh.j_2(3, 2131231252), new bh.j_2(4, 2131231256), new bh.j_2(5, 2131231243), new bh.j_2(6, 2131231255), new bh.j_2(7, 2131231246), new bh.j_2(8, 2131231259), new bh.j_2(9, 2131231245), new bh.j_2(10, 2131231249), new bh.j_2(12, 2131231247), new bh.j_2(13, 2131231251), new bh.j_2(14, 2131231253), new bh.j_2(15, 2131231244), new bh.j_2(17, 2131231250), new bh.j_2(18, 2131231248)});

    @Override
    public final void a0(Bundle bundle) {
        super.a0(bundle);
        FirebaseAnalytics.getInstance(s0()).a.c(null, "View_Training_detalle_Musculos", null, false);
        FirebaseAnalytics.getInstance(s0()).a.c(null, "Evnt_Tab_EntrenoDetalleScreen_Musculos", null, false);
    }

    @Override
    public final View b0(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Each required child view is looked up in turn, and i tracks the id being checked, so the
        // exception below names the first view that is missing.
        View viewInflate = K().inflate(2131558648, null, false);
        int i = 2131362757;
        ImageView imageView = (ImageView) s1.m_2.V(2131362757, viewInflate);
        if (imageView != null) {
            i = 2131362926;
            LinearLayout linearLayout = (LinearLayout) s1.m_2.V(2131362926, viewInflate);
            if (linearLayout != null) {
                i = 2131363517;
                TextView textView = (TextView) s1.m_2.V(2131363517, viewInflate);
                if (textView != null) {
                    i = 2131363522;
                    TextView textView2 = (TextView) s1.m_2.V(2131363522, viewInflate);
                    if (textView2 != null) {
                        i = 2131363586;
                        TextView textView3 = (TextView) s1.m_2.V(2131363586, viewInflate);
                        if (textView3 != null) {
                            i = 2131363587;
                            TextView textView4 = (TextView) s1.m_2.V(2131363587, viewInflate);
                            if (textView4 != null) {
                                i = 2131363588;
                                TextView textView5 = (TextView) s1.m_2.V(2131363588, viewInflate);
                                if (textView5 != null) {
                                    return (CoordinatorLayout) viewInflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void n0(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
