/*
 * Stores the push token once a token request finishes, then starts its registration. When the task
 * succeeded with a non-null token, the token is saved in the registration preferences under
 * tokenKey, and LaunchResultCoroutine is launched in the view model's scope with that same token.
 * A failed task or a null result does nothing.
 */
package app.home2;

import androidx.lifecycle.ViewModelKt;

import app.account.usecase.RegisterPushToken;
import app.prefs2.RegisterTokenPrefs;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import support.RuntimeHelpers;

public final class FcmTokenListener implements OnCompleteListener {
    public final HomeViewModel viewModel;

    public FcmTokenListener(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onComplete(Task task) {
        HomeViewModel homeViewModel = this.viewModel;
        RuntimeHelpers.checkNotNullParameter(homeViewModel, "this$0");
        RuntimeHelpers.checkNotNullParameter(task, "task");
        // Success is checked first because getResult on a failed Task throws instead of returning
        // null.
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            if (token != null) {
                RegisterPushToken registerPushToken = homeViewModel.registerTokenRepository;
                RegisterTokenPrefs tokenPrefs = registerPushToken.registerFirebasePreference;
                tokenPrefs.prefs.edit().putString(tokenPrefs.tokenKey, token).apply();
                RuntimeHelpers.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new LaunchResultCoroutine(homeViewModel, token, null), 3);
            }
        }
    }
}
