/*
 * Plays a custom animation on a fragment's view. setTransitionAnimId stores the animation resource
 * id in the fragment's arguments, and applyTransition reads it back from there. The duration is
 * the platform's short animation time, read once in the constructor.
 */
package app.quatedor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

public class FragmentTransition {
    public final long duration;

    public FragmentTransition(Context context) {
        this.duration = (long) context.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    public void applyTransition(Context context, Fragment destinationFragment) {
        View view;
        long transitionDuration = this.duration;
        // Nothing happens for a null context or fragment, a fragment that has no view yet, or a
        // view that is not VISIBLE (value 0).
        if (!(context == null || destinationFragment == null || (view = destinationFragment.getView()) == null || view.getVisibility() != 0)) {
            Bundle arguments = destinationFragment.getArguments();
            if (arguments != null && arguments.containsKey("custom_fragment_transition_anime_id")) {
                // The animation is loaded with the application context, and its own duration is
                // replaced by the stored short time.
                Animation anime = AnimationUtils.loadAnimation(context.getApplicationContext(), arguments.getInt("custom_fragment_transition_anime_id"));
                anime.setDuration(transitionDuration);
                view.startAnimation(anime);
            }
        }
    }

    public int setTransitionAnimId(Fragment fragment, int animId) {
        // An id of 0 is not stored, and nothing is stored when the fragment has no arguments
        // bundle; in every case animId is returned unchanged.
        if (animId != 0) {
            Bundle args = fragment.getArguments();
            if (args != null) {
                args.putInt("custom_fragment_transition_anime_id", animId);
            }
        }
        return animId;
    }
}
