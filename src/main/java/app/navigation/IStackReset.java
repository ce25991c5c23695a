package app.navigation;

/**
 * A tab content that goes back to its first page when its tab is tapped again.
 */
public interface IStackReset {
    void resetStack();
}
