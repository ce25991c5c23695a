/*
 * Inflates view_movie_fragment_tool_bar into itself on construction, attached as a child, and
 * keeps the generated CloseBarBaseBinding so callers can reach the toolbar's views.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.binding.CloseBarBaseBinding;

import jp.daichimiura.R;

/**
 * 動画画面のツールバー. Holds view_movie_fragment_tool_bar, whose close icon the movie screen
 * wires up.
 */
public class MovieToolBar extends FrameLayout {

    public CloseBarBaseBinding binding;

    public MovieToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_movie_fragment_tool_bar, this, true);
    }

    /**
     * Returns the same object as the public binding field.
     */
    public CloseBarBaseBinding getViewMovieToolBar() {
        return binding;
    }
}
