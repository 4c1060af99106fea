package app.zalvevex;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData for a health test screen's loaded result: loaders post the result (null on error) from
 * any thread, and the screen adds and removes its result observer.
 */
public final class ResultLiveData extends MutableLiveData {

    public final void post(Object value) {
        postValue(value);
    }

    public final void addResultObserver(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public final void removeResultObserver(Observer observer) {
        removeObserver(observer);
    }
}
