/*
 * Handles clicks on GenerateDietFragment views, with type chosen at construction. Type 0 calls c()
 * on the A_2 returned by the activity's c(), 1 calls the fragment's generateDiet, and 2 or any
 * other value finish the host activity.
 */
package app.diet;

import Af.b0_2;

import android.app.Activity;
import android.view.View;

import b.A_2;
import b.n_2;

import com.zalnerix.diet.ui.fragments.GenerateDietFragment;

public final class GenerateDietClickListener implements View.OnClickListener {
    public final int type;
    public final GenerateDietFragment fragment;

    public GenerateDietClickListener(GenerateDietFragment generateDietFragment, int type) {
        this.type = type;
        this.fragment = generateDietFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    int i = GenerateDietFragment.ZERO_INDEX;
                    b0_2.v(this.fragment, "this$0");
                    // H() here returns an n_2, and both it and the A_2 from c() are checked for
                    // null, so the click does nothing when either is missing.
                    n_2 activity = this.fragment.H();
                    if (activity != null) {
                        A_2 dispatcher = activity.c();
                        if (dispatcher != null) {
                            dispatcher.c();
                        }
                    }
                    break;
                }
            case 1:
                {
                    int i = GenerateDietFragment.ZERO_INDEX;
                    b0_2.v(this.fragment, "this$0");
                    // generateDiet runs directly on the fragment, and this listener adds no checks
                    // of its own.
                    this.fragment.generateDiet();
                    break;
                }
            case 2:
                {
                    int i = GenerateDietFragment.ZERO_INDEX;
                    b0_2.v(this.fragment, "this$0");
                    Activity activity = this.fragment.H();
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
                }
            default:
                {
                    // Any type above 2 behaves exactly like 2.
                    int i = GenerateDietFragment.ZERO_INDEX;
                    b0_2.v(this.fragment, "this$0");
                    Activity activity = this.fragment.H();
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
                }
        }
    }
}
