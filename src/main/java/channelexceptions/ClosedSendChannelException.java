package channelexceptions;

// Thrown on a send to a channel that was closed normally.
public final class ClosedSendChannelException extends IllegalStateException {
    /**
     * Unchecked, so a send needs no throws clause.
     */
    public ClosedSendChannelException(String message) {
        super(message);
    }
}
