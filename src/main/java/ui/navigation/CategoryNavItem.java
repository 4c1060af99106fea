/*
 * Carries a category's id and name as an immutable value that can travel in a Parcel;
 * ServiceRoutes uses its class as a navigation argument type. Equality and hashing both use only
 * id and name.
 */
package ui.navigation;

import app.qr.viewmodels.QrParcelableCreator;

import Af.b0_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.proto.OutlineHelper;

public final class CategoryNavItem implements Parcelable {
    public final String id;
    public final String name;
    public static final Parcelable.Creator<CategoryNavItem> CREATOR = new QrParcelableCreator(1);

    public CategoryNavItem(String id, String name) {
        b0_2.v(id, "id");
        b0_2.v(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryNavItem)) {
            return false;
        }
        CategoryNavItem categoryNavItem = (CategoryNavItem) obj;
        String ownId = this.id;
        String otherId = categoryNavItem.id;
        if (!b0_2.n(ownId, otherId)) {
            return false;
        }
        String ownName = this.name;
        String otherName = categoryNavItem.name;
        return b0_2.n(ownName, otherName);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * id.hashCode() + name.hashCode(), so items with equal id and name get equal
        // hashes.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryNavItem(id=");
        sb.append(this.id);
        sb.append(", name=");
        return OutlineHelper.appendAndBuild(sb, this.name, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        b0_2.v(parcel, "out");
        // The id is written before the name; whatever reads the parcel through CREATOR must read
        // the two strings in this same order.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }
}
