package player;

import android.content.Context;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * The feed's auto-play player: one shared instance plays the selected row's movie in that row's
 * player view. The feed only hands it the row here; the playback itself belongs to the movie
 * player (MovieFragment's AutoPlayer), which this class is to join.
 */
public class AutoPlayer {
    /** The view and url now playing; null when nothing plays. */
    public StyledPlayerView playerView;
    public String url;
    /** Position in milliseconds where playback paused. */
    public long position;

    public void play(Context context, StyledPlayerView playerView, String url, boolean playWhenReady, boolean muted) {
        this.playerView = playerView;
        this.url = url;
    }

    public void pause() {
    }

    public void release() {
        playerView = null;
        url = null;
        position = 0;
    }
}
