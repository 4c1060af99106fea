/*
 * Navigation arguments holding one optional ProfessionalCategory: fromBundle reads it when
 * OutlinedCode.fromBundleHasKey reports the key and otherwise yields null. Equality, hashing and
 * text all treat null as a valid value.
 */
package chat.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import java.io.Serializable;

import tvi.webrtc.OutlinedCode;

public final class ProfessionalForNewChatActivityArgs implements NavArgs {
    public final ProfessionalCategory category;

    static {
        int i = ProfessionalCategory.$stable;
    }

    public ProfessionalForNewChatActivityArgs(ProfessionalCategory category) {
        this.category = category;
    }

    public static final ProfessionalForNewChatActivityArgs fromBundle(Bundle bundle) {
        ProfessionalCategory category;
        // Unlike a required argument, a missing key is not an error; an absent key and a stored
        // null both end up as category null.
        if (OutlinedCode.fromBundleHasKey(bundle, "bundle", ProfessionalForNewChatActivityArgs.class, "category")) {
            // The Parcelable/Serializable check runs only when the key is present, so a bundle
            // without the key never reaches this exception.
            if (Parcelable.class.isAssignableFrom(ProfessionalCategory.class) || Serializable.class.isAssignableFrom(ProfessionalCategory.class)) {
                category = (ProfessionalCategory) bundle.get("category");
            } else {
                throw new UnsupportedOperationException(ProfessionalCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            category = null;
        }
        return new ProfessionalForNewChatActivityArgs(category);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfessionalForNewChatActivityArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.category, ((ProfessionalForNewChatActivityArgs) other).category);
    }

    @Override
    public final int hashCode() {
        ProfessionalCategory professionalCategory = this.category;
        // A null category hashes to 0, matching equals, where two null categories compare equal
        // through Intrinsics.areEqual.
        if (professionalCategory == null) {
            return 0;
        }
        return professionalCategory.hashCode();
    }

    @Override
    public final String toString() {
        return "ProfessionalForNewChatActivityArgs(category=" + this.category + ")";
    }
}
