package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.zalnerix.login.R;
import com.zalnerix.login.fragment.SignUpLoginFragment;

/**
 * Written for SignUpLoginFragment (kind 15), which names it and no file holds: the NAV_TO_HOME
 * broadcast (sent once a member has signed up and is logged in, SignUpTermsContent) takes the login
 * and sign-up tabs on to home and ends their activity, as the login screen's HOME does.
 */
public final class NavigationReceiver extends BroadcastReceiver {
    public final int kind;
    public final SignUpLoginFragment fragment;

    public NavigationReceiver(int kind, SignUpLoginFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || fragment.getView() == null) {
            return;
        }
        NavController navController = NavHostFragment.findNavController(fragment);
        NavDestination destination = navController.getCurrentDestination();
        if (destination != null && destination.getAction(R.id.action_signUpLoginFragment_to_homeActivity) != null) {
            navController.navigate(R.id.action_signUpLoginFragment_to_homeActivity);
            activity.finish();
        }
    }
}
