package app.listener;

/**
 * A page that its close control closes by going back.
 */
public interface CloseListener {
    void handleBack();
}
