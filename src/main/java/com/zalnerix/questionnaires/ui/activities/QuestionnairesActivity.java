/*
 * An activity that inflates its layout, checks for fragmentContainerQuestionnaire, sets the root
 * as its content view and then registers signOffReceiver for a sign-off broadcast action. The
 * receiver is registered in onCreate and unregistered in onDestroy, so the two calls pair over the
 * activity's lifetime.
 */
package com.zalnerix.questionnaires.ui.activities;

import base.BaseActivity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalnerix.questionnaires.R;

import app.support.NotifyReceiver;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

public final class QuestionnairesActivity extends BaseActivity {
    /**
     * Created for each instance with 16 and this activity. The same object must be passed to both
     * register and unregister.
     */
    public final NotifyReceiver signOffReceiver = new NotifyReceiver(16, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(2131558444, null, false);
        int i = R.id.fragmentContainerQuestionnaire;
        FragmentContainerView fragmentContainerQuestionnaire = (FragmentContainerView) ViewBindings.findChildViewById(root, i);
        if (fragmentContainerQuestionnaire == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        setContentView((ConstraintLayout) root);

        // Receiver
        IntentFilter signOffFilter = new IntentFilter("com.Zaltalin.TgApp.SIGN_OFF");
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver. Registering
        // after the view check means a failed check throws before any receiver is registered.
        ContextCompat.registerReceiver(this, signOffReceiver, signOffFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public final void onDestroy() {
        // Unregisters before super.onDestroy. This relies on onCreate having reached the register
        // call; unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered.
        unregisterReceiver(signOffReceiver);
        super.onDestroy();
    }
}
