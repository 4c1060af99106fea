/*
 * Saved state that adds a map from string keys to Bundles on top of the state the superclass
 * writes. writeToParcel writes the superclass data, then the entry count, then the key array, then
 * the bundle array, with keys and bundles paired by index. The Parcel constructor reads them back
 * in exactly that order, so the two methods must change together. The Parcelable constructor
 * starts with an empty map.
 */
package app.state2;

import savedstate.ToggleCoroutine;

import creator.IndexedCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collection.ArrayMap;

public final class ExtendableSavedState extends ToggleCoroutine {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new IndexedCreator(10);
    public final ArrayMap states;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int count = parcel.readInt();
        String[] keys = new String[count];
        // Both arrays are sized to count before reading, because readStringArray and
        // readTypedArray fill an array the caller provides.
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[count];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        this.states = new ArrayMap(count);
        // Entry i is keys[i] with bundles[i], the pairing that writeToParcel produces.
        for (int i = 0; i < count; i++) {
            this.states.put(keys[i], bundles[i]);
        }
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        ArrayMap arrayMap = this.states;
        int count = arrayMap.size;
        parcel.writeInt(count);
        String[] keys = new String[count];
        Bundle[] bundles = new Bundle[count];
        // The map is split into two parallel arrays by index, the layout the Parcel constructor
        // expects.
        for (int i = 0; i < count; i++) {
            keys[i] = (String) arrayMap.keyAt(i);
            bundles[i] = (Bundle) arrayMap.valueAt(i);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }

    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        this.states = new ArrayMap(0);
    }
}
