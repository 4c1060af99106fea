/*
 * Failure outcome of Result. It holds the throwable and, in the two-argument form, data kept
 * alongside it; the one-argument form leaves data null.
 */
package common.result;

public final class Error<T> extends Result<T> {
    public final Throwable exception;
    public final Object data;

    public Error(Throwable exception) {
        super();
        this.exception = exception;
        this.data = null;
    }

    public Error(Object data, Throwable exception) {
        super();
        this.exception = exception;
        this.data = data;
    }

}
