/*
 * Ranks how well a navigation destination matched, so that candidate matches can be sorted with
 * the greater value as the better match.
 */
package navigation;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationMatch implements Comparable {
    public final NavDestination destination;
    
    public final Bundle arguments;
    
    public final boolean isDefaultMatch;
    
    public final boolean isFullMatch;
    
    public final int specificity;
    
    public DestinationMatch(NavDestination destination, Bundle arguments, boolean isDefaultMatch, boolean isFullMatch, int specificity) {
        super();
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.destination = destination;
        this.arguments = arguments;
        this.isDefaultMatch = isDefaultMatch;
        this.isFullMatch = isFullMatch;
        this.specificity = specificity;
    }
    
    /**
     * Decides by the first rule that differs. A default match beats a non-default one, having
     * arguments beats having none, more arguments beat fewer, and a full match beats a partial
     * one. After that the specificity difference decides, e.g. 5 against 2 gives 3.
     */
    public final int compareMatch(DestinationMatch other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (this.isDefaultMatch && !other.isDefaultMatch) {
            return 1;
        } else if (!this.isDefaultMatch && other.isDefaultMatch) {
            return -1;
        }
        
        Bundle ownArguments = this.arguments;
        BaseBundle ownBundle = ownArguments;
        BaseBundle otherBundle = other.arguments;
        // A null bundle ranks below any non-null bundle, even an empty one.
        if (ownArguments != null && otherBundle == null) {
            return 1;
        } else if (ownBundle == null && otherBundle != null) {
            return -1;
        } else if (ownBundle != null) {
            Intrinsics.checkNotNull(otherBundle);
            // More matched arguments rank higher
            int sizeDifference = ownBundle.size() - otherBundle.size();
            if (sizeDifference > 0) {
                return 1;
            } else if (sizeDifference < 0) {
                return -1;
            }
        }
        
        if (this.isFullMatch && !other.isFullMatch) {
            return 1;
        } else if (!this.isFullMatch && other.isFullMatch) {
            return -1;
        }
        
        return this.specificity - other.specificity;
    }
    
    @Override
    public final int compareTo(Object other) {
        // Because of the cast, comparing against any other type throws ClassCastException.
        return this.compareMatch((DestinationMatch) other);
    }
}
