/*
 * Provides a fragment whose whole UI is a Compose view hosting the shared composable content from
 * ComposeContentHolder.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import fragment.BaseFragment;

public final class ComposeScreenFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The view is built from the inflater's context, and no XML layout is inflated. The
        // container argument is not used.
        ComposeView composeView = new ComposeView(context);
        composeView.setContent((kotlin.jvm.functions.Function2) ComposeContentHolder.composeContent);
        return composeView;
    }
}
