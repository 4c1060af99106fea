/*
 * Retrofit call adapter that turns a Call into a PendingResult. adapt hands the call to
 * toPendingResult. That method creates the result, attaches a cancel listener built from the
 * result and the call, and enqueues the call with a ResponseCallback that later fills the result.
 * The mode number is passed on unchanged to both listener and callback, where it picks how a
 * response is handled.
 */
package app.network;

import checks.NullChecks;

import app.workout.navigation.FilterWorkoutsScreen;

import results.PendingResult;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class ResponseCallAdapter implements CallAdapter {
    public final Type responseType;
    /**
     * Either 0 or any other value; ResponseCallback shows how it changes the outcome.
     */
    public final int mode;

    public ResponseCallAdapter(int mode, Type responseType) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.responseType = responseType;
                break;
            default:
                this.responseType = responseType;
        }
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }

    public PendingResult toPendingResult(Call call) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(call, "call");
                PendingResult result = FilterWorkoutsScreen.createResult();
                result.setOnCancel(new CallCancelListener(result, call, 0));
                // enqueue runs the request asynchronously, so the result is returned before it is
                // filled; the callback completes or fails it later.
                call.enqueue(new ResponseCallback(result, 0));
                return result;
            default:
                NullChecks.checkNotNullParameter(call, "call");
                PendingResult pending = FilterWorkoutsScreen.createResult();
                pending.setOnCancel(new CallCancelListener(pending, call, 1));
                call.enqueue(new ResponseCallback(pending, 1));
                return pending;
        }
    }

    @Override
    public Object adapt(Call call) {
        switch (this.mode) {
            case 0:
                return toPendingResult(call);
            default:
                return toPendingResult(call);
        }
    }
}
