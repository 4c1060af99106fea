/*
 * Callback interface with nine notifications; onEvent receives a Y3.a_2 value, and onError and
 * onAttach each receive a d_2 value.
 */
package app.listeners;

import Y3.d_2;

public interface StatusListener {
    void onResume();

    void onEvent(Y3.a_2 event);

    void onError(d_2 error);

    void onAttach(d_2 error);

    void onRetry();

    void onPause();

    void onClose();

    void onCancel();

    void onComplete();
}
