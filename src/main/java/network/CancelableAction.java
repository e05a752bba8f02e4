package network;

/** An action run once, or skipped when it has been cancelled. */
public interface CancelableAction {

    void perform();
}
