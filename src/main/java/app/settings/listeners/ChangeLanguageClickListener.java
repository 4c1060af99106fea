package app.settings.listeners;

import Af.b0_2;

import android.view.View;

import androidx.lifecycle.V_2;

import b.A_2;
import b.n_2;

import com.zalnerix.settings.ui.ChangeLanguageFragment;

import app.account.LanguageViewModel;
import app.account.SettingsLoader;

import ui.binding5.RecyclerToolbarBinding;

/**
 * Click handler for the language screen: action 0 navigates back, any other value shows progress
 * and reloads settings.
 */
public final class ChangeLanguageClickListener implements View.OnClickListener {
    public final int action;
    public final ChangeLanguageFragment fragment;

    public ChangeLanguageClickListener(ChangeLanguageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex;
        int action = this.action;
        ChangeLanguageFragment fragment = this.fragment;
        switch (action) {
            case 0:
                defaultIndex = ChangeLanguageFragment.DEFAULT_INDEX;
                b0_2.v(fragment, "this$0");
                n_2 activity = fragment.H();
                if (activity != null) {
                    A_2 dispatcher = activity.c();
                    if (dispatcher != null) {
                        // A missing activity or dispatcher makes the click do nothing rather than
                        // fail.
                        dispatcher.c();
                        return;
                    }
                    return;
                }
                return;
            default:
                defaultIndex = ChangeLanguageFragment.DEFAULT_INDEX;
                b0_2.v(fragment, "this$0");
                RecyclerToolbarBinding recyclerToolbarBinding = fragment.binding;
                if (recyclerToolbarBinding != null) {
                    // The overlay is made visible before the load coroutine starts so the user
                    // sees progress immediately.
                    recyclerToolbarBinding.frameContainer.setVisibility(0);
                    LanguageViewModel viewModel = fragment.getViewModel();
                    b0_2.N(V_2.f(viewModel), null, null, new SettingsLoader(viewModel, null), 3);
                    return;
                }
                // A null binding means the view is gone; this reports it and throws instead of
                // continuing.
                b0_2.d0("binding");
                throw null;
        }
    }
}
