/*
 * SizedBytes that also keeps a provider function. A null provider throws after the superclass has
 * stored the bytes and length.
 */
package app.net.form;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ProvidedBytes extends SizedBytes {

    public final Function0 provider;

    public ProvidedBytes(byte[] bytes,  Function0 provider, Long length) {
        super(bytes, length);

        Intrinsics.checkNotNullParameter(provider, "provider");


        this.provider = provider;
    }

}
