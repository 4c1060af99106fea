package common.result;

import kotlin.jvm.internal.Intrinsics;

/**
 * Successful outcome, whose data is checked to be non-null.
 */
public final class Success extends Result {
    public final Object data;

    public Success(Object data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
