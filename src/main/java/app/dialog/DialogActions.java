/*
 * Declares no members, so implementing it adds only a type.
 */
package app.dialog;

public interface DialogActions {
}
