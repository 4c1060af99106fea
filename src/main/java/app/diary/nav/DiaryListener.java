package app.diary.nav;

import app.home.MainViewModel;
import app.home.RegisterDeviceResultCoroutine;
import app.workout.ui.KotlinSupport;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.diary.ui.MainDiaryFragment;

import kotlin.Unit;

import refresh.RefreshListener;

import results.LaunchResult;
import results.LaunchResultCallback;

/**
 * One class serves several callbacks; kind picks the behaviour, where 1 shows the tutorial or
 * content and every other value reloads the diary.
 */
public final class DiaryListener implements RefreshListener, LaunchResultCallback {

    public final int kind;

    public final MainDiaryFragment fragment;

    public DiaryListener(MainDiaryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        int position = MainDiaryFragment.DEFAULT_POSITION;
        MainDiaryFragment fragment = this.fragment;
        KotlinSupport.checkNotNullParameter(fragment, "this$0");
        MainViewModel viewModel = fragment.getDiaryViewModel();
        // A pull-to-refresh launches the device-registration coroutine in the view-model scope, so
        // it is cancelled when the view model is cleared.
        KotlinSupport.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RegisterDeviceResultCoroutine(viewModel, null), 3);
    }

    @Override
    public final void onResult(Object result) {
        MainDiaryFragment fragment;

        int index = this.kind;

        switch (index) {
            case 1:

                fragment = this.fragment;
                // The cast fails if a kind 1 listener receives anything other than a LaunchResult.
                LaunchResult result1 = (LaunchResult) result;

                int position = MainDiaryFragment.DEFAULT_POSITION;
                KotlinSupport.checkNotNullParameter(fragment, "this$0");
                fragment.showTutorialOrContent();
                break;

            default:

                fragment = this.fragment;
                // Non-1 kinds expect a Unit result; any other type throws ClassCastException.
                Unit result2 = (Unit) result;

                int position2 = MainDiaryFragment.DEFAULT_POSITION;
                KotlinSupport.checkNotNullParameter(fragment, "this$0");

                fragment.loadDiaryContent();
                break;
        }
    }

}
