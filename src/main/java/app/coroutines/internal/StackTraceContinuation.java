/*
 * Presents the continuation stack held in a ComposableKeyEnum as one continuation plus a chain of
 * caller frames. getCallerFrame walks the continuations array from lastIndex downward, one slot
 * per call. getContext borrows the context of the topmost usable continuation. resumeWith hands
 * control back to the frames object, either continuing its loop or resuming the root with an
 * exception.
 */
package app.coroutines.internal;

import Af.b0_2;

import bh.m_2;
import bh.n_2;

import fh.e_2;
import fh.j_2;

import hh.d_2;

public final class StackTraceContinuation implements e_2, d_2 {
    /**
     * Integer.MIN_VALUE means no walk is in progress, so the next getCallerFrame starts again at
     * lastIndex.
     */
    public int frameIndex = Integer.MIN_VALUE;
    public final ComposableKeyEnum frames;

    public StackTraceContinuation(ComposableKeyEnum composableKeyEnum) {
        this.frames = composableKeyEnum;
    }

    @Override
    public final d_2 getCallerFrame() {
        e_2 continuation = FallbackFrame.INSTANCE;
        ComposableKeyEnum composableKeyEnum = this.frames;
        if (this.frameIndex == Integer.MIN_VALUE) {
            this.frameIndex = composableKeyEnum.lastIndex;
        }
        int i3 = this.frameIndex;
        // With lastIndex 2, successive calls return slots 2, 1, 0 and then null, which also resets
        // the walk; an empty or unreadable slot leaves the index in place and falls back to
        // FallbackFrame.
        if (i3 < 0) {
            continuation = null;
            this.frameIndex = Integer.MIN_VALUE;
        } else {
            try {
                e_2 frame = composableKeyEnum.continuations[i3];
                if (frame != null) {
                    this.frameIndex = i3 - 1;
                    continuation = frame;
                }
            } catch (Throwable unused) {
                // The fallback frame is reported when the stack can't be read.
            }
        }
        if (continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return null;
    }

    @Override
    public final j_2 getContext() {
        ComposableKeyEnum composableKeyEnum = this.frames;
        e_2 continuation = composableKeyEnum.continuations[composableKeyEnum.lastIndex];
        // Skips itself so the lookup never recurses into its own context; with no other non-null
        // slot it throws.
        if (continuation == this || continuation == null) {
            for (int i3 = composableKeyEnum.lastIndex - 1; i3 >= 0; i3--) {
                e_2 continuation2 = composableKeyEnum.continuations[i3];
                if (continuation2 != this && continuation2 != null) {
                    return continuation2.getContext();
                }
            }
            throw new IllegalStateException("Not started".toString());
        }
        return continuation.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        ComposableKeyEnum composableKeyEnum = this.frames;
        // Any value that is not an m_2 continues the frames' loop with runLoop(false); an m_2 has
        // its Throwable extracted and passed, wrapped, to resumeRoot.
        if (!(obj instanceof m_2)) {
            composableKeyEnum.runLoop(false);
            return;
        }
        Throwable exception = n_2.a(obj);
        b0_2.s(exception);
        composableKeyEnum.resumeRoot(e7.a_2.b0(exception));
    }
}
