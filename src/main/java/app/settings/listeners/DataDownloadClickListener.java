/*
 * Handles the two clicks of a DataDownloadSettingsFragment, chosen by the index passed at
 * construction. Index 0 performs a back press through the activity's dispatcher, and any other
 * index starts the data download request. The request path shows the fragment's progress bar and
 * launches RefreshStatus in the view model's scope, so the work is tied to the view model's
 * lifetime rather than the view's.
 */
package app.settings.listeners;

import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.settings.ui.DataDownloadSettingsFragment;

import settingsbinding.DataDownloadBinding;
import app.account.DataDownloadSettingsViewModel;
import app.account.RefreshStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class DataDownloadClickListener implements View.OnClickListener {

    public final int switching_field;
    public final DataDownloadSettingsFragment fragment;

    public DataDownloadClickListener(DataDownloadSettingsFragment dataDownloadSettingsFragment, int i) {
        this.switching_field = i;
        this.fragment = dataDownloadSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OnBackPressedDispatcher onBackPressedDispatcher;
        switch (this.switching_field) {
            case 0:
                DataDownloadSettingsFragment dataDownloadSettingsFragment = this.fragment;
                int i = DataDownloadSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dataDownloadSettingsFragment, "this$0");
                FragmentActivity activity = dataDownloadSettingsFragment.getActivity();
                // When the fragment is detached, getActivity() returns null and the click is
                // ignored; the same happens if no dispatcher is returned.
                if (!(activity == null || (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) == null)) {
                    onBackPressedDispatcher.onBackPressed();
                    return;
                }
                return;
            default:
                DataDownloadSettingsFragment dataDownloadSettingsFragment2 = this.fragment;
                int i2 = DataDownloadSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dataDownloadSettingsFragment2, "this$0");
                DataDownloadBinding dataDownloadBinding = dataDownloadSettingsFragment2.binding;
                if (dataDownloadBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    dataDownloadBinding = null;
                }
                // 0 is View.VISIBLE. Nothing in this listener hides the bar again;
                // FragmentResultObserver's index 0 branch hides the fragment's progress bar once
                // it observes a Boolean result.
                dataDownloadBinding.progressBar.setVisibility(0);
                DataDownloadSettingsViewModel dataDownloadSettingsViewModel = (DataDownloadSettingsViewModel) dataDownloadSettingsFragment2.viewModel.getValue();
                // Each click launches a new coroutine with the default context and start mode; the
                // listener neither disables the button nor checks for a request already running.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(dataDownloadSettingsViewModel), null, null, new RefreshStatus(dataDownloadSettingsViewModel, null), 3, null);
                return;
        }
    }
}
