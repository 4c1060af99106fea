/*
 * Retrofit callback that moves the outcome of an enqueued call into a PendingResult. A network
 * failure always fails the result with the thrown error. On a response, mode 0 completes the
 * result with the parsed body only for a 2xx status and otherwise fails it with an HttpException.
 * Every other mode completes it with the whole Response, whatever the status.
 */
package app.network;

import checks.NullChecks;

import results.PendingResult;
import results.ResultSink;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ResponseCallback implements Callback {
    public final int mode;
    /**
     * Typed as ResultSink but cast back to PendingResult on every use; the constructor only
     * accepts a PendingResult.
     */
    public final ResultSink target;

    public ResponseCallback(PendingResult target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(t, "t");
                PendingResult pendingResult = (PendingResult) this.target;
                pendingResult.fail(t);
                break;
            default:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(t, "t");
                ((PendingResult) this.target).fail(t);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(response, "response");
                // For example, a 404 in mode 0 fails the result with an HttpException, while in
                // mode 1 it completes the result with the 404 Response for the caller to inspect.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    ((PendingResult) this.target).complete(body);
                } else {
                    Throwable error = new HttpException(response);
                    ((PendingResult) this.target).fail(error);
                }
                break;
            default:
                NullChecks.checkNotNullParameter(call, "call");
                NullChecks.checkNotNullParameter(response, "response");
                ((PendingResult) this.target).complete(response);
        }
    }
}
