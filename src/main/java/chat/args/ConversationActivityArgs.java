/*
 * Navigation arguments for a conversation screen: fromBundle turns a Bundle into a required
 * ConversationActive plus an optional staff category string, and rejects a missing or null
 * conversation with exceptions. equals, hashCode and toString compare and print both fields.
 */
package chat.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import java.io.Serializable;

import tvi.webrtc.OutlinedCode;

public final class ConversationActivityArgs implements NavArgs {
    public final ConversationActive conversation;
    public final String staffCategory;

    static {
        int i = ConversationActive.$stable;
    }

    public ConversationActivityArgs(ConversationActive conversation, String staffCategory) {
        this.conversation = conversation;
        this.staffCategory = staffCategory;
    }

    public static final ConversationActivityArgs fromBundle(Bundle bundle) {
        String staffCategory;
        // A missing conversation key is an error, because this argument has no default value.
        if (!OutlinedCode.fromBundleHasKey(bundle, "bundle", ConversationActivityArgs.class, "conversation")) {
            throw new IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue");
        }
        // Guards the cast from the untyped Bundle.get below; a type that is neither Parcelable nor
        // Serializable is refused with UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(ConversationActive.class) && !Serializable.class.isAssignableFrom(ConversationActive.class)) {
            throw new UnsupportedOperationException(ConversationActive.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ConversationActive conversationActive = (ConversationActive) bundle.get("conversation");
        // A key that is present but holds null is rejected too, so conversation is never null
        // after fromBundle.
        if (conversationActive == null) {
            throw new IllegalArgumentException("Argument \"conversation\" is marked as non-null but was passed a null value.");
        }
        // The bundle key is the lowercase "staffcategory"; when it is absent, staffCategory
        // becomes null rather than failing.
        if (bundle.containsKey("staffcategory")) {
            staffCategory = bundle.getString("staffcategory");
        } else {
            staffCategory = null;
        }
        return new ConversationActivityArgs(conversationActive, staffCategory);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationActivityArgs)) {
            return false;
        }
        ConversationActivityArgs conversationActivityArgs = (ConversationActivityArgs) other;
        if (!Intrinsics.areEqual(this.conversation, conversationActivityArgs.conversation) || !Intrinsics.areEqual(this.staffCategory, conversationActivityArgs.staffCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with staffCategory null the hash is conversation.hashCode() * 31 + 0; a
        // non-null category adds its String hash instead.
        int hashCode = this.conversation.hashCode() * 31;
        String str = this.staffCategory;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ConversationActivityArgs(conversation=" + this.conversation + ", staffcategory=" + this.staffCategory + ")";
    }
}
