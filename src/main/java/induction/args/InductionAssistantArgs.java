/*
 * Carries one InductionAssistantConfigData navigation argument and rebuilds it from a Bundle.
 * fromBundle first requires the key, then reads the value according to whether the config type is
 * Parcelable or Serializable, and rejects null; both read paths cast the stored object the same
 * way. Equality and hashing depend only on the config, so two args built from equal configs are
 * interchangeable.
 */
package induction.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData;

import java.io.Serializable;

public final class InductionAssistantArgs implements NavArgs {
    /**
     * Set once by the constructor; fromBundle only ever passes a non-null value here.
     */
    public final InductionAssistantConfigData inductionConfigData;

    static {
        int stability = InductionAssistantConfigData.$stable;
    }

    public InductionAssistantArgs(InductionAssistantConfigData inductionAssistantConfigData) {
        this.inductionConfigData = inductionAssistantConfigData;
    }

    public static final InductionAssistantArgs fromBundle(Bundle bundle) {
        InductionAssistantArgs inductionAssistantArgs;
        // False when the bundle lacks the required argument.
        if (tvi.webrtc.OutlinedCode.fromBundleHasKey(bundle, "bundle", InductionAssistantArgs.class, "inductionConfigData")) {
            // Parcelable types jump to the read in the second branch; a type that is neither
            // Parcelable nor Serializable fails with UnsupportedOperationException even when the
            // key exists.
            if (!Parcelable.class.isAssignableFrom(InductionAssistantConfigData.class)) {
                if (Serializable.class.isAssignableFrom(InductionAssistantConfigData.class)) {
                    Object obj = bundle.get("inductionConfigData");
                    if (obj != null) {
                        return new InductionAssistantArgs((InductionAssistantConfigData) obj);
                    }
                    // A key that is present with a null value is still rejected, because the
                    // argument is non-null.
                    throw new IllegalArgumentException("Argument \"inductionConfigData\" is marked as non-null but was passed a null value.");
                }
                throw new UnsupportedOperationException(InductionAssistantConfigData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            InductionAssistantConfigData inductionAssistantConfigData = (InductionAssistantConfigData) bundle.get("inductionConfigData");
            if (inductionAssistantConfigData != null) {
                inductionAssistantArgs = new InductionAssistantArgs(inductionAssistantConfigData);
            } else {
                throw new IllegalArgumentException("Argument \"inductionConfigData\" is marked as non-null but was passed a null value.");
            }
        } else {
            // Thrown when the key check fails, since the argument has no default value.
            throw new IllegalArgumentException("Required argument \"inductionConfigData\" is missing and does not have an android:defaultValue");
        }
        return inductionAssistantArgs;
    }

    /**
     * Equality rests only on the config object, compared through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InductionAssistantArgs)) {
            return false;
        }
        InductionAssistantArgs other = (InductionAssistantArgs) object;
        // areEqual also treats two null configs as equal without throwing.
        if (!Intrinsics.areEqual(this.inductionConfigData, other.inductionConfigData)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Derived from the same field as equals, so equal args give equal hashes.
        return this.inductionConfigData.hashCode();
    }

    @Override
    public final String toString() {
        return "InductionAssistantActivityArgs(inductionConfigData=" + this.inductionConfigData + ")";
    }
}
