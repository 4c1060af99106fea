/*
 * Serves MainDiaryFragment both as a swipe refresh listener and as an activity result callback. A
 * refresh launches the device registration coroutine in the diary view model's scope. An activity
 * result shows the tutorial or content for kind 1 and reloads the diary content for any other
 * kind.
 */
package app.diary.nav;

import app.home.MainViewModel;
import app.home.RegisterDeviceResultCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.activity.result.ActivityResultCallback;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnerix.diary.ui.MainDiaryFragment;

import kotlin.Unit;

public final class DiaryListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Object> {

    public final int kind;

    public final MainDiaryFragment fragment;

    public DiaryListener(MainDiaryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // onRefresh ignores kind and does not stop the spinner itself; DiaryEventObserver's kind 0
        // branch is what sets refreshing to false.
        int position = MainDiaryFragment.DEFAULT_POSITION;
        MainDiaryFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MainViewModel viewModel = fragment.getDiaryViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RegisterDeviceResultCoroutineKt.registerDeviceResultCoroutine(viewModel, continuation));
    }

    @Override
    public final void onActivityResult(Object result) {
        MainDiaryFragment fragment;

        int index = this.kind;

        switch (index) {
            case 1:

                fragment = this.fragment;
                // The cast fails if a kind 1 listener receives anything other than the permission result.
                Boolean result1 = (Boolean) result;

                int position = MainDiaryFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The Boolean result is not inspected, so the tutorial or content is shown whether
                // or not permission was granted.
                fragment.showTutorialOrContent();
                break;

            default:

                fragment = this.fragment;
                // Any kind other than 1 expects a Unit result, and a value of another type fails
                // this cast.
                Unit result2 = (Unit) result;

                int position2 = MainDiaryFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                fragment.loadDiaryContent();
                break;
        }
    }

}
