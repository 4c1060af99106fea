/*
 * Shows the muscles tab of a training detail screen. It logs two analytics events when created,
 * then inflates its layout and checks that seven required child views exist before returning the
 * root. The icon table is a static map shared by all instances.
 */
package app.navigation4;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public final class MuscleDetailFragment extends Fragment {
    // muscle id to its icon drawable
    public static final Map<Integer, Integer> muscleIcons = MapsKt.mapOf(new Pair[]{new Pair(1, 2131231254), new Pair(2, 2131231258), new Pair(3, 2131231252), new Pair(4, 2131231256), new Pair(5, 2131231243), new Pair(6, 2131231255), new Pair(7, 2131231246), new Pair(8, 2131231259), new Pair(9, 2131231245), new Pair(10, 2131231249), new Pair(12, 2131231247), new Pair(13, 2131231251), new Pair(14, 2131231253), new Pair(15, 2131231244), new Pair(17, 2131231250), new Pair(18, 2131231248)});

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both events are logged with no parameters on every onCreate, so a recreated fragment,
        // for example after rotation, logs them again.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Training_detalle_Musculos", null);
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Evnt_Tab_EntrenoDetalleScreen_Musculos", null);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated without a parent and without attaching, so the fragment framework
        // attaches the returned root itself.
        View viewInflate = getLayoutInflater().inflate(2131558648, null, false);
        // i always holds the id of the view currently being looked up, so when a lookup fails the
        // exception below names exactly that missing view.
        int i = 2131362757;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362757);
        if (imageView != null) {
            i = 2131362926;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131362926);
            if (linearLayout != null) {
                i = 2131363517;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363517);
                if (textView != null) {
                    i = 2131363522;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363522);
                    if (textView2 != null) {
                        i = 2131363586;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363586);
                        if (textView3 != null) {
                            i = 2131363587;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363587);
                            if (textView4 != null) {
                                i = 2131363588;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363588);
                                if (textView5 != null) {
                                    // The root, cast to CoordinatorLayout, is returned only when
                                    // all seven views are found; the found views themselves are
                                    // not kept.
                                    return (CoordinatorLayout) viewInflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message, and the
        // NullPointerException stops view creation.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Only checks that view is non-null; no further setup happens after creation.
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
