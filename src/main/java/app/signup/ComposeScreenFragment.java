package app.signup;

import app.workout.ui.KotlinRuntime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import base.BaseFragment;

/**
 * A fragment whose whole view is a ComposeView that shows the shared composable content.
 */
public final class ComposeScreenFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        KotlinRuntime.checkParameterNotNull(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        KotlinRuntime.checkValueNotNull(context, "getContext(...)");
        // The view uses the inflater's context rather than the fragment's, and a null context
        // fails the check above it.
        ComposeView composeView = new ComposeView(context, null, 6);
        composeView.setContent(ComposeContentHolder.composeContent);
        return composeView;
    }
}
