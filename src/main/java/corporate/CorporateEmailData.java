/*
 * Parcelable value carried as the dataToRegister navigation argument of the two sign-up routes in
 * CorporateRoutes. It holds an email, a registering centre and an optional temporary hash token.
 * email and center are checked for null at construction, but the token is not. Equality and hash
 * cover all three fields, and the parcel is written as email, then center, then token.
 */
package corporate;

import kotlin.jvm.internal.Intrinsics;
import parcels.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.proto.OutlineHelper;

import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

public final class CorporateEmailData implements Parcelable {

    public static final Parcelable.Creator<CorporateEmailData> CREATOR;
    public final String email;
    public final CenterRegisterInfo center;
    public final String temporalHashToken;

    static {
        int stable = CenterRegisterInfo.$stable;
        // The creator is a ParcelCreator built with 29, and it must read the fields back in the
        // same order writeToParcel writes them.
        CREATOR = new ParcelCreator(29);
    }

    public CorporateEmailData(String email, CenterRegisterInfo center, String temporalHashToken) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(center, "center");
        this.email = email;
        this.center = center;
        // The token is not null-checked, so it may be absent. equals, hashCode and the parcel all
        // handle a null token.
        this.temporalHashToken = temporalHashToken;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CorporateEmailData)) {
            return false;
        }
        CorporateEmailData corporateEmailData = (CorporateEmailData) obj;
        if (!Intrinsics.areEqual(this.email, corporateEmailData.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.center, corporateEmailData.center)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temporalHashToken, corporateEmailData.temporalHashToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (email hash × 31 + center hash) × 31 plus the token hash. A null token adds
        // 0, leaving (email × 31 + center) × 31.
        int hashCode = ((this.center.hashCode() + (this.email.hashCode() * 31)) * 31) + (this.temporalHashToken == null ? 0 : this.temporalHashToken.hashCode());
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccionaEmailData(email=");
        sb.append(this.email);
        sb.append(", center=");
        sb.append(this.center);
        sb.append(", temporalHashToken=");
        return OutlineHelper.appendAndBuild(sb, this.temporalHashToken, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.email);
        // The centre is nested as a parcelable, with the caller's flags passed through.
        parcel.writeParcelable(this.center, flags);
        // writeString accepts null, so a missing token is written as null and not skipped.
        parcel.writeString(this.temporalHashToken);
    }
}
