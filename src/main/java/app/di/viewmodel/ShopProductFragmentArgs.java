/*
 * Navigation arguments carrying one required int, idProduct, read from a Bundle and compared by
 * value.
 */
package app.di.viewmodel;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ShopProductFragmentArgs implements NavArgs {
    public final int idProduct;

    public ShopProductFragmentArgs(int idProduct) {
        this.idProduct = idProduct;
    }

    public static final ShopProductFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ShopProductFragmentArgs.class.getClassLoader());
        // A bundle without the key throws IllegalArgumentException; if the key holds a value that
        // is not an int, getInt returns 0.
        if (!bundle.containsKey("idProduct")) {
            throw new IllegalArgumentException("Required argument \"idProduct\" is missing and does not have an android:defaultValue");
        }
        return new ShopProductFragmentArgs(bundle.getInt("idProduct"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopProductFragmentArgs)) {
            return false;
        }
        // Equality and hashCode depend only on idProduct, so two instances with id 5 are equal and
        // hash alike.
        return this.idProduct == ((ShopProductFragmentArgs) obj).idProduct;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.idProduct);
    }

    @Override
    public final String toString() {
        // For id 5 this gives ShopProductFragmentArgs(idProduct=5).
        return new StringBuilder("ShopProductFragmentArgs(idProduct=").append(this.idProduct).append(")").toString();
    }
}
