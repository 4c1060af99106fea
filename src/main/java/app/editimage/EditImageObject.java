/*
 * Parcelable pair of an image URI and a CropShape, with value equality over both fields.
 * writeToParcel and CREATOR must agree on field order: the URI first, then the shape's enum name.
 */
package app.editimage;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class EditImageObject implements Parcelable {
    public static final Creator<EditImageObject> CREATOR = new Creator<EditImageObject>() {
        @Override
        public EditImageObject createFromParcel(Parcel parcel) {
            // Reads in the same order that writeToParcel wrote. The URI is read with this class's
            // loader, then the name string that valueOf turns back into a CropShape. An unknown or
            // null name makes valueOf throw.
            Uri uri = parcel.readParcelable(EditImageObject.class.getClassLoader());
            return new EditImageObject(uri, CropShape.valueOf(parcel.readString()));
        }

        @Override
        public EditImageObject[] newArray(int size) {
            return new EditImageObject[size];
        }
    };
    public final Uri imageUri;
    public final CropShape typeImageAction;

    /**
     * Both arguments are checked for null, so the two final fields are never null, and hashCode
     * and writeToParcel can dereference them.
     */
    public EditImageObject(Uri uri, CropShape accountState) {
        Intrinsics.checkNotNullParameter(uri, "imageUri");
        Intrinsics.checkNotNullParameter(accountState, "typeImageAction");
        this.imageUri = uri;
        this.typeImageAction = accountState;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditImageObject)) {
            return false;
        }
        EditImageObject editImageObject = (EditImageObject) obj;
        if (!Intrinsics.areEqual(this.imageUri, editImageObject.imageUri)) {
            return false;
        }
        if (this.typeImageAction != editImageObject.typeImageAction) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equals 31 times the URI hash plus the shape hash, so objects that are equal under equals
        // get the same hash.
        return this.typeImageAction.hashCode() + (this.imageUri.hashCode() * 31);
    }

    public final String toString() {
        return "EditImageObject(imageUri=" + this.imageUri + ", typeImageAction=" + this.typeImageAction + ')';
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(this.imageUri, i);
        parcel.writeString(this.typeImageAction.name());
    }
}
