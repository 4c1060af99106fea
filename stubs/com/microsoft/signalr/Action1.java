// Stand-in for the SignalR Java client (com.microsoft.signalr:signalr), which the registry here
// does not serve: only the members the app calls.
package com.microsoft.signalr;

/** A hub-message handler that receives the message's one argument. */
public interface Action1<T1> {
    void invoke(T1 param1);
}
