/*
 * Body kind whose content is read from the ByteReadChannel returned by getChannel.
 */
package httpcontent;

import io.ktor.utils.io.ByteReadChannel;

public abstract class ChannelContent extends OutgoingContent {

    public abstract ByteReadChannel getChannel();
}
