/*
 * Value that holds the profile header's display name and optional photo, which
 * ProfileHeaderViewModel keeps in Compose state. equals and hashCode cover both fields, so writing
 * an identity equal to the current one does not count as a change.
 */
package app.device.sync;

import androidx.health.platform.client.proto.OutlineHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileIdentity {

    public final String profileName;
    public final String profilePhoto;

    public ProfileIdentity(String profileName, String profilePhoto) {
        // profileName must not be null, and profilePhoto may be null.
        Intrinsics.checkNotNullParameter(profileName, "profileName");
        this.profileName = profileName;
        this.profilePhoto = profilePhoto;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileIdentity)) {
            return false;
        }
        ProfileIdentity profileIdentity = (ProfileIdentity) obj;
        if (Intrinsics.areEqual(this.profileName, profileIdentity.profileName)) {
            return Intrinsics.areEqual(this.profilePhoto, profileIdentity.profilePhoto);
        }
        return false;
    }

    public final int hashCode() {
        // For example, name "A" (hash 65) with no photo gives 65 * 31 + 0 = 2015.
        int nameHash = this.profileName.hashCode() * 31;
        String str = this.profilePhoto;
        return nameHash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("State(profileName=");
        sb.append(this.profileName);
        sb.append(", profilePhoto=");
        return OutlineHelper.appendAndBuild(sb, this.profilePhoto, ")");
    }
}
