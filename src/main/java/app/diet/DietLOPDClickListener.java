/*
 * Handles clicks on DietLOPDFragment views, with type chosen at construction. Type 0 passes an
 * AcceptLopdCoroutine for the fragment's DietLopdViewModel to b0_2.N; 1 and any other value finish
 * the host activity.
 */
package app.diet;

import Af.b0_2;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.diet.viewmodel.AcceptLopdCoroutine;
import app.diet.viewmodel.DietLopdViewModel;

import com.zalnerix.diet.ui.fragments.DietLOPDFragment;

public final class DietLOPDClickListener implements View.OnClickListener {
    public final int type;
    public final DietLOPDFragment fragment;

    public DietLOPDClickListener(DietLOPDFragment dietLOPDFragment, int type) {
        this.type = type;
        this.fragment = dietLOPDFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    int i = DietLOPDFragment.NO_POSITION;
                    b0_2.v(this.fragment, "this$0");
                    // viewModel is read through getValue on each click, so the view model is
                    // fetched when the click happens, not when the listener is built.
                    DietLopdViewModel dietLopdViewModel = (DietLopdViewModel) this.fragment.viewModel.getValue();
                    b0_2.N(ViewModelKt.f(dietLopdViewModel), null, null, new AcceptLopdCoroutine(dietLopdViewModel, null), 3);
                    break;
                }
            case 1:
                {
                    int i = DietLOPDFragment.NO_POSITION;
                    b0_2.v(this.fragment, "this$0");
                    // The activity is finished only when H() returns a non-null one; otherwise the
                    // click does nothing.
                    Activity activity = this.fragment.H();
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
                }
            default:
                {
                    // Any type other than 0 and 1 behaves exactly like 1.
                    int i = DietLOPDFragment.NO_POSITION;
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
