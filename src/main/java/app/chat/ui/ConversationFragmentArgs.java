/*
 * Builds and compares the conversation screen's navigation arguments: a required conversation and
 * an optional staff category. fromBundle throws for a missing or null conversation but lets the
 * category default to null. A built instance therefore always has a conversation and may lack a
 * category. equals, hashCode and toString all cover both values.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import java.io.Serializable;

import tvi.webrtc.OutlinedCode;

import androidx.navigation.NavArgs;

public final class ConversationFragmentArgs implements NavArgs {
    public final ConversationActive conversation;
    /**
     * Null when the bundle has no "staffcategory" entry or that entry holds null.
     */
    public final String staffCategory;

    public ConversationFragmentArgs(ConversationActive conversationActive, String str) {
        conversation = conversationActive;
        staffCategory = str;
    }

    public static final ConversationFragmentArgs fromBundle(Bundle bundle) {
        String string;
        if (!OutlinedCode.fromBundleHasKey(bundle, "bundle", ConversationFragmentArgs.class, "conversation")) {
            throw new IllegalArgumentException("Required argument \"conversation\" is missing and does not have an android:defaultValue");
        } else {
            // This type check depends only on the class, so it passes for every bundle or throws
            // for every bundle.
            if (!Parcelable.class.isAssignableFrom(ConversationActive.class) && !Serializable.class.isAssignableFrom(ConversationActive.class)) {
                throw new UnsupportedOperationException(ConversationActive.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                ConversationActive conversationActive = (ConversationActive)bundle.get("conversation");
                if (conversationActive == null) {
                    throw new IllegalArgumentException("Argument \"conversation\" is marked as non-null but was passed a null value.");
                } else {
                    // The bundle key is all lower case, unlike the field name; a bundle written
                    // under "staffCategory" yields null here.
                    if (bundle.containsKey("staffcategory")) {
                        string = bundle.getString("staffcategory");
                    } else {
                        string = null;
                    }

                    return new ConversationFragmentArgs(conversationActive, string);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ConversationFragmentArgs)) {
            return false;
        } else {
            ConversationFragmentArgs other = (ConversationFragmentArgs)obj;
            // Intrinsics.areEqual is null-safe, which matters for staffCategory because it may be
            // null.
            if (!Intrinsics.areEqual(this.conversation, other.conversation)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.staffCategory, other.staffCategory);
            }
        }
    }

    @Override
    public final int hashCode() {
        int conversationHash = conversation.hashCode();
        String category = staffCategory;
        int categoryHash;
        if (category == null) {
            categoryHash = 0;
        } else {
            categoryHash = category.hashCode();
        }

        // Combines the hashes as conversation*31 + category, with a null category counting as 0.
        // For example, a conversation hash of 2 and no category gives 62.
        return conversationHash * 31 + categoryHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConversationFragmentArgs(conversation=");
        sb.append(this.conversation);
        sb.append(", staffcategory=");
        sb.append(this.staffCategory);
        sb.append(")");
        return sb.toString();
    }
}
