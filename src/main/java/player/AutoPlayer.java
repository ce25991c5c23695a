package player;

import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import jp.co.jalmevel.emtgapp.activities.MovieFullScreenActivity;

/**
 * The app's movie player on ExoPlayer. The feed shares one instance (EpisodeAdapter) that plays
 * the selected row's movie in that row's player view; the full-screen movie (MovieFragment)
 * prepares its own. Whether the feed plays at all is decided by the feed from the auto-play
 * setting before it calls play.
 */
public class AutoPlayer {
    /** The view and url now playing; null when nothing plays. */
    public StyledPlayerView playerView;
    public String url;
    /** Position in milliseconds where playback paused. */
    public long position;
    /** The player; null until the first prepare and after release. */
    public ExoPlayer exoPlayer;

    /**
     * The feed's play: as prepare, and the view's full-screen control opens the movie in
     * MovieFullScreenActivity.
     */
    public void play(Context context, StyledPlayerView playerView, String url, boolean playWhenReady, boolean muted) {
        prepare(context, playerView, url, playWhenReady, muted);
        playerView.setFullscreenButtonClickListener(isFullScreen -> {
            pause();
            context.startActivity(new Intent(context, MovieFullScreenActivity.class)
                    .putExtra("extra_movie_url", url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
    }

    /**
     * Shows the player in playerView and loads url, unless it is already loaded; muted plays
     * without sound.
     */
    public void prepare(Context context, StyledPlayerView playerView, String url, boolean playWhenReady, boolean muted) {
        if (exoPlayer == null) {
            exoPlayer = new ExoPlayer.Builder(context).build();
        }
        if (this.playerView != playerView) {
            StyledPlayerView.switchTargetView(exoPlayer, this.playerView, playerView);
            this.playerView = playerView;
        }
        if (!url.equals(this.url)) {
            this.url = url;
            position = 0;
            exoPlayer.setMediaItem(MediaItem.fromUri(url));
            exoPlayer.prepare();
        }
        exoPlayer.setVolume(muted ? 0f : 1f);
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    public void pause() {
        if (exoPlayer != null) {
            exoPlayer.pause();
            position = exoPlayer.getCurrentPosition();
        }
    }

    public void release() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        if (playerView != null) {
            playerView.setPlayer(null);
        }
        playerView = null;
        url = null;
        position = 0;
    }
}
