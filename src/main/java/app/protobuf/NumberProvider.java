/*
 * Single-method contract for types that report an int number.
 */
package app.protobuf;

public interface NumberProvider {
    int getNumber();
}
