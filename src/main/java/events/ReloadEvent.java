package events;

/**
 * The lists should load again.
 */
public final class ReloadEvent {
}
