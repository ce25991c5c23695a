/*
 * Full-screen modal player hosting one MovieFragment in the wide_over_layer container. On a fresh
 * start the movie URL comes from the "extra_movie_url" extra; after recreation Icepick restores
 * mUrl and the fragment is looked up by its class-name tag. If the container already holds a
 * MovieFragment it is kept; otherwise any old reference is removed and a new fragment is added
 * with the URL and is_modal set. Slide animations mark entry and exit, and Back closes the
 * activity.
 */
package jp.co.jalmevel.emtgapp.activities;

import util.TextBuilder;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.ContentFrameBinding;

import icepick.Icepick;
import icepick.State;

import jp.co.jalmevel.emtgapp.fragments.player.MovieFragment;
import jp.daichimiura.R;

import logging.Log2;

import base.BaseActivity;

// プレーヤー
public class MovieFullScreenActivity extends BaseActivity {
    /**
     * Taken once when the instance is constructed and reused by onCreate.
     */
    public final FragmentManager fragmentManager;

    public MovieFragment movieFragment;

    /**
     * 動画URL
     */
    @State
    public String mUrl;

    {
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log2.logger.log("onCreate");

        ContentFrameBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_full_screen);

        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Without an intent there is no URL, so the screen closes before any fragment or
            // animation is set up.
            if (intent == null) {
                Log2.logger.error("MovieFullScreenActivity onCreate intent is null error");
                finish();
                return;
            }
            mUrl = intent.getStringExtra("extra_movie_url");
        } else {
            Icepick.restoreInstanceState(this, savedInstanceState);
            movieFragment = (MovieFragment) fragmentManager.findFragmentByTag(MovieFragment.class.getName());
        }
        this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.none_fade);
        // A fragment already in the container was restored with the activity, so adding another
        // would place a second player in it.
        if (fragmentManager.findFragmentById(R.id.wide_over_layer) instanceof MovieFragment) {
            Log2.logger.log(TextBuilder.of("MovieFragment re use : ").append(movieFragment).toString());
        } else {
            if (this.movieFragment != null) {
                Log2.logger.error(TextBuilder.of("MovieFragment delete : ").append(movieFragment).toString());
                FragmentTransaction t = fragmentManager.beginTransaction();
                t.remove(movieFragment);
                t.commit();
            }
            MovieFragment fragment = new MovieFragment();
            Bundle args = new Bundle();
            args.putString("load_url", mUrl);
            args.putBoolean("is_modal", true);
            fragment.setArguments(args);
            movieFragment = fragment;
            FragmentTransaction t = fragmentManager.beginTransaction();
            // The tag is the class name, the same key used to find the fragment again after
            // recreation.
            t.add(R.id.wide_over_layer, movieFragment, movieFragment.getClass().getName());
            t.addToBackStack(null);
            t.commit();
            Log2.logger.log("MovieFragment start : " + movieFragment);
        }
    }


    @Override
    public void onDestroy() {
        Log2.logger.log("onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Log2.logger.log("onPause");
        super.onPause();
        // The exit animation is set only when the activity is really closing, not on an ordinary
        // pause.
        if (isFinishing()) {
            this.overridePendingTransition(R.anim.none_fade, R.anim.slide_out_bottom);
        }
    }

    @Override
    public void onResume() {
        Log2.logger.log("onResume");
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log2.logger.log("onSaveInstanceState");
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onStop() {
        Log2.logger.log("onStop");
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Closes the whole activity rather than popping the back stack entry added in onCreate.
        finish();
    }
}
