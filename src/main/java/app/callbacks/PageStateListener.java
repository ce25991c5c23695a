package app.callbacks;

/**
 * Web page whose loading state and content the plug-in listeners drive.
 */
public interface PageStateListener {
    void setLoading(boolean loading);

    void reload();
}
