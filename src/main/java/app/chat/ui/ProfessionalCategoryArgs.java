/*
 * Builds and compares navigation arguments holding an optional professional category. fromBundle
 * never throws for a missing key; it yields a null category. A key that is present but holds null
 * also gives null, so readers must handle null.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import java.io.Serializable;

import tvi.webrtc.OutlinedCode;

import androidx.navigation.NavArgs;

public final class ProfessionalCategoryArgs implements NavArgs {
    public final ProfessionalCategory category;

    public ProfessionalCategoryArgs(ProfessionalCategory professionalCategory) {
        category = professionalCategory;
    }

    public static final ProfessionalCategoryArgs fromBundle(Bundle bundle) {
        ProfessionalCategory professionalCategory;
        // Absence is not an error here, and the type check below runs only when the key is
        // present.
        if (!OutlinedCode.fromBundleHasKey(bundle, "bundle", ProfessionalCategoryArgs.class, "category")) {
            professionalCategory = null;
        } else if (!Parcelable.class.isAssignableFrom(ProfessionalCategory.class) && !Serializable.class.isAssignableFrom(ProfessionalCategory.class)) {
            throw new UnsupportedOperationException(ProfessionalCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // bundle.get returns whatever was stored, so a present key holding null passes through
            // as a null category.
            professionalCategory = (ProfessionalCategory)bundle.get("category");
        }

        return new ProfessionalCategoryArgs(professionalCategory);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ProfessionalCategoryArgs)) {
            return false;
        } else {
            ProfessionalCategoryArgs other = (ProfessionalCategoryArgs)obj;
            return Intrinsics.areEqual(this.category, other.category);
        }
    }

    @Override
    public final int hashCode() {
        ProfessionalCategory value = this.category;
        int hash;
        // A null category hashes to 0, matching the null-safe equals, so two instances without a
        // category are equal and hash alike.
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProfessionalForNewChatFragmentArgs(category=");
        sb.append(this.category);
        sb.append(")");
        return sb.toString();
    }
}
