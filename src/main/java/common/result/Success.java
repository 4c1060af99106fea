package common.result;

import Af.b0_2;

/**
 * Successful outcome, whose data is checked to be non-null.
 */
public final class Success extends Result {
    public final Object data;

    public Success(Object data) {
        super();
        b0_2.v(data, "data");
        this.data = data;
    }
}
