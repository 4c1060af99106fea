/*
 * Contract for delegates that read and write a property value for an owner.
 */
package app.observable;

import kotlin.reflect.KProperty;

public interface ReadWriteProperty {
    Object getValue(Object thisRef, KProperty property);

    void setValue(Object thisRef, KProperty property, Object value);
}
