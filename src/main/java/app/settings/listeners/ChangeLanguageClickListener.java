/*
 * Click handler shared by two controls of ChangeLanguageFragment, chosen by action. Action 0
 * performs a back press through the host activity's OnBackPressedDispatcher. Any other value shows
 * frameContainer and starts a SettingsLoader load in the language view model's scope.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.zalnerix.settings.ui.ChangeLanguageFragment;

import app.account.LanguageViewModel;
import app.account.SettingsLoader;

import ui.binding5.RecyclerToolbarBinding;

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
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A fragment that is not attached to an activity has no dispatcher to use, so the
                // click does nothing.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            default:
                defaultIndex = ChangeLanguageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RecyclerToolbarBinding recyclerToolbarBinding = fragment.binding;
                // If binding has not been set, UninitializedPropertyAccessException is thrown
                // rather than a NullPointerException.
                if (recyclerToolbarBinding != null) {
                    // frameContainer is shown before the coroutine starts, so it is visible from
                    // the moment of the click.
                    recyclerToolbarBinding.frameContainer.setVisibility(View.VISIBLE);
                    LanguageViewModel viewModel = fragment.getViewModel();
                    // The launch returns at once. SettingsLoader.load runs in viewModelScope,
                    // which outlives the fragment's view and is cancelled when the view model is
                    // cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SettingsLoader(viewModel).load(continuation));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
