/*
 * Wraps a new kotlinx.coroutines channel, built with the given capacity and undelivered-element
 * callback, in a Channel.
 */
package channelbuilder

import channels.Channel

// Makes channels (kotlinx.coroutines.channels.Channel(capacity, onUndeliveredElement)).
object ChannelBuilder {
    @JvmStatic
    fun create(capacity: Int, onUndeliveredElement: ((Any?) -> Unit)?, mask: Int): Channel =
        Channel(kotlinx.coroutines.channels.Channel(capacity, onUndeliveredElement = onUndeliveredElement))
}
