/*
 * Declares no methods, so implementing it takes no code.
 */
package health.adapters;

public interface AdapterListener {
}
