package events;

/**
 * An outside activity was started from a link.
 */
public final class ActivityStartedEvent {
}
