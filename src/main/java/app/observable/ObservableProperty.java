/*
 * Property delegate that holds one value. setValue first asks beforeChange for permission, and
 * only if it is granted stores the new value and passes the old and new values to afterChange.
 */
package app.observable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public abstract class ObservableProperty implements ReadWriteProperty {
    private Object value;

    public ObservableProperty(Object value) {
        this.value = value;
    }

    public abstract void afterChange(KProperty property, Object oldValue, Object newValue);

    /**
     * The default accepts every change; a subclass returns false to veto one, which leaves the
     * value unchanged and skips afterChange.
     */
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    public void setValue(Object thisRef, KProperty property, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The old value is read before assignment so afterChange receives both values.
        Object oldValue = this.value;
        if (beforeChange(property, oldValue, newValue)) {
            this.value = newValue;
            afterChange(property, oldValue, newValue);
        }
    }

    public String toString() {
        
        return "ObservableProperty(value=" + this.value + ")";
    }
}
