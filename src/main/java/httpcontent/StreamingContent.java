/*
 * Abstract body kind that adds no members of its own to OutgoingContent.
 */
package httpcontent;

public abstract class StreamingContent extends OutgoingContent {
}
