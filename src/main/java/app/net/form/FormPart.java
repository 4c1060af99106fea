/*
 * Immutable form part whose key is fixed to "file", carrying a SizedBody as its value and required
 * headers. Equality compares key, value and headers, and hashCode combines the same three fields,
 * so equal parts hash alike.
 */
package app.net.form;

import kotlin.jvm.internal.Intrinsics;

import validation.LoginValidationError;

import compose.ComposeNodeReconciler;

public final class FormPart {
    public final String key;

    public final Object value;

    public final LoginValidationError headers;

    public FormPart(SizedBody value, LoginValidationError headers) {

        Intrinsics.checkNotNullParameter(headers, "headers");

        // The key ignores the arguments, so every part is "file".
        this.key = "file";

        this.value = value;
        this.headers = headers;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FormPart)) {
            return false;
        }
        FormPart formPart = (FormPart) object;
        if (!Intrinsics.equalsNullable(this.key, formPart.key)) {
            return false;
        }
        if (!Intrinsics.equalsNullable(this.value, formPart.value)) {
            return false;
        }
        if (!Intrinsics.equalsNullable(this.headers, formPart.headers)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The key hash times 31 is mixed with the value by mixHash, and then the headers' hash is
        // added.
        int keyHash = this.key.hashCode() * 31;
        int combined = ComposeNodeReconciler.mixHash(this.value, keyHash, 31);
        return this.headers.hashCode() + combined;
    }

    public final String toString() {
        return "FormPart(key=" + this.key + ", value=" + this.value + ", headers=" + this.headers + ")";
    }
}
