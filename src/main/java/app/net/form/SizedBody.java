/*
 * Pairs an optional length with a function supplying the body; neither is null-checked.
 */
package app.net.form;

import kotlin.jvm.functions.Function0;

public final class SizedBody {
    public final Long length;
    public final Function0 source;
    public SizedBody( Long length, Function0 source) {

        this.length = length;
        this.source = source;
    }

}
