/*
 * Carries three independent booleans about the app version state. Nothing here makes them
 * consistent with one another, so callers decide which one takes precedence when more than one is
 * set.
 */
package app.viewmodel;

/**
 * アプリバージョン更新状態ViewModel
 */
public class VersionViewModel {
    public boolean shouldNeedsForceUpdate;
    public boolean shouldNoticeNewVersion;
    public boolean latestVersion;

    public VersionViewModel(boolean shouldNeedsForceUpdate, boolean shouldNoticeNewVersion, boolean latestVersion) {
        this.shouldNeedsForceUpdate = shouldNeedsForceUpdate;
        this.shouldNoticeNewVersion = shouldNoticeNewVersion;
        this.latestVersion = latestVersion;
    }

    @Override
    public String toString() {
        return "VersionViewModel(" +
                "mShouldNeedsForceUpdate=" + shouldNeedsForceUpdate +
                ", mShouldNoticeNewVersion=" + shouldNoticeNewVersion +
                ", mLatestVersion=" + latestVersion +
                ")";
    }
}
