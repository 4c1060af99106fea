package support;

import app.weight.graph.HealthStatus;
import app.weight.graph.WeightGraphItem;

import bodyfat.BodyFatRanges;

import messages.MessageComposables;

/**
 * The body-fat status builder the weight details name (WeightProDetailsContinuation; the weight
 * detail called it through an obfuscated class): no file held it.
 */
public final class ResultSupport {
    private ResultSupport() {
    }

    /** The body-fat percentage's status on the bands for the member's sex and age. */
    public static HealthStatus buildBodyFatStatus(BodyFatRanges ranges) {
        return MessageComposables.healthStatus(ranges.value, ranges.range(), ranges.ranges(), "%", WeightGraphItem.BODY_FAT);
    }
}
