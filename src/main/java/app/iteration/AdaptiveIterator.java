/*
 * Read-only iterator with two modes, chosen by which constructor is used. Mode 0 wraps an iterator
 * and returns each element paired with a running index. Mode 1 drops the first count elements of a
 * SkipSpec's sequence and then returns the rest. In mode 1 the dropping is lazy: it happens in
 * whichever of hasNext or next is called first, and later calls find remaining already at zero.
 * remove throws in both modes.
 */
package app.iteration;

import app.instance.ListUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import app.markers.IteratorMarker;
import app.sequences.SkipSpec;

public final class AdaptiveIterator implements Iterator, IteratorMarker {
    // 0: pairs every element with its index, 1: skips the first `remaining` elements
    public final int mode;
    public final Iterator source;
    /**
     * In mode 0 this is the next index to hand out; it starts at the default 0 because that
     * constructor never sets it. In mode 1 it is how many elements are still to be dropped.
     */
    public int remaining;

    public AdaptiveIterator(SkipSpec skipSpec) {
        mode = 1;
        source = skipSpec.sequence.iterator();
        remaining = skipSpec.count;
    }

    public AdaptiveIterator(Iterator iterator) {
        mode = 0;
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.source = iterator;
    }

    public final boolean hasNext() {
        int i = this.mode;
        Iterator it = this.source;
        switch (i) {
            case 0:
                return it.hasNext();
            default:
                // Example: remaining 2 over source a, b, c consumes a and b and leaves remaining
                // at 0, so the result only reports whether c exists. A count larger than the
                // source simply empties it and returns false.
                while (true) {
                    int i2 = this.remaining;
                    if (i2 <= 0 || !it.hasNext()) {
                        break;
                    }
                    it.next();
                    this.remaining = i2 - 1;
                }
                return it.hasNext();
        }
    }

    public final Object next() {
        int i = this.mode;
        Iterator it = this.source;
        switch (i) {
            case 0:
                int i2 = this.remaining;
                this.remaining = i2 + 1;
                // A negative old value means the counter wrapped past Integer.MAX_VALUE, so an
                // overflow error is raised instead of handing out a negative index.
                if (i2 < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                return new ConstraintLayoutState(i2, it.next());
            default:
                // Repeats the drop loop so next is correct even when hasNext was never called
                // first.
                while (true) {
                    int i3 = this.remaining;
                    if (i3 <= 0 || !it.hasNext()) {
                        break;
                    }
                    it.next();
                    this.remaining = i3 - 1;
                }
                return it.next();
        }
    }

    public final void remove() {
        int i = this.mode;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
