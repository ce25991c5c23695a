package events;

/**
 * The login state changed.
 */
public final class LoginEvent {
    public final boolean loggedOut;

    public LoginEvent(boolean loggedOut) {
        this.loggedOut = loggedOut;
    }
}
