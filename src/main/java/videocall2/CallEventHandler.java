/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package videocall2;

public interface CallEventHandler {
}
