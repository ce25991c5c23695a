/*
 * Plays the video at the "load_url" argument full screen and shows the close toolbar only when
 * "is_modal" (default true) is set. The player lives only between onResume and onPause: a pause
 * stores the position in mPlayPosition and releases the player, and a resume builds a new one and
 * seeks back. Icepick keeps the position, URL and modal flag across recreation. An empty URL
 * closes the fragment at once.
 */
package jp.co.jalmevel.emtgapp.fragments.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.CloseBarBaseBinding;
import app.binding.MovieFullscreenBaseBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import app.blog.list.ChildRootFragment;

import icepick.Icepick;
import icepick.State;

import player.AutoPlayer;

import app.callbacks.BackKeyHandler;

import logging.Log2;

import com.google.android.exoplayer2.ExoPlayer;

public class MovieFragment extends ChildRootFragment implements BackKeyHandler {

    public static final int DEFAULT_ID = 0;

    public MovieFullscreenBaseBinding binding;
    public AutoPlayer player = null;

    @State
    public long mPlayPosition = 0;
    @State
    public boolean mIsModal = true;
    @State
    public String mUrl = null;
    public boolean stopped = false;

    @Override
    public boolean onBackPressed2() {
        return !stopped;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log2.logger.log("onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        // Landscape uses ZOOM, which fills the view and crops the overflow, and portrait uses FIT,
        // which shows the whole frame.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        } else {
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MovieFullscreenBaseBinding.inflate(inflater, container, false);
        CloseBarBaseBinding viewToolbarMovieBinding = binding.toolbar.getViewMovieToolBar();

        if (getArguments() != null) {
            Bundle args = getArguments();
            mUrl = args.getString("load_url", "");
            mIsModal = args.getBoolean("is_modal", true);
        }

        binding.toolbar.setVisibility(mIsModal ? View.VISIBLE : View.GONE);

        // This is decided on the argument URL before any saved state is restored: a modal screen
        // closes through the activity's back handling, and an embedded one through handleBack.
        if (TextUtils.isEmpty(mUrl)) {
            stopped = true;
            if (mIsModal) {
                getActivity().onBackPressed();
            } else {
                handleBack();
            }
        } else {
            if (savedInstanceState != null) {
                // Restoring after the arguments are read lets saved fields, including
                // mPlayPosition, overwrite them.
                Icepick.restoreInstanceState(this, savedInstanceState);
            }
            // Only landscape is set here, so in portrait the view keeps its layout resize mode.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            }
        }

        viewToolbarMovieBinding.iconView.setOnClickListener(v -> getActivity().onBackPressed());

        if (savedInstanceState != null) {
            Icepick.restoreInstanceState(this, savedInstanceState);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        Log2.logger.log("onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log2.logger.log("onPause");
        if (player != null) {
            // Pausing before reading the position keeps the saved value at the frame shown, and
            // releasing and nulling the player makes onResume build a fresh one.
            player.pause();
            mPlayPosition = player.position;
            Log2.logger.log("position:" + mPlayPosition + " MovieFragment:" + this);
            player.release();
            player = null;
        }
    }

    @Override
    public void onResume() {
        Log2.logger.log("onResume");
        super.onResume();
        if (player == null) {
            player = new AutoPlayer();
        }
        // seekTo takes milliseconds, so a pause at 42000 resumes 42 seconds in; a null exoPlayer
        // skips the seek.
        player.prepare(getContext(), binding.playerView, mUrl, false, false);
        ExoPlayer exoPlayer = player.exoPlayer;
        if (exoPlayer != null) {
            exoPlayer.seekTo(mPlayPosition);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log2.logger.log("onSaveInstanceState");
        // Saves the @State fields so that a recreated fragment restores them in onCreateView.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log2.logger.log("onStart");
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        Log2.logger.log("onStop");
    }
}
