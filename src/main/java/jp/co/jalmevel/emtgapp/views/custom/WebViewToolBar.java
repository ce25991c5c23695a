package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.binding.ToolBarBaseBinding;

import jp.daichimiura.R;

/**
 * Web画面のツールバー. Holds view_web_fragment_tool_bar: the modal header with its knob and close
 * button, and the back, forward, title and reload row.
 */
public class WebViewToolBar extends FrameLayout {

    public ToolBarBaseBinding binding;

    public WebViewToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_web_fragment_tool_bar, this, true);
    }

    public ToolBarBaseBinding getViewWebFragmentToolBar() {
        return binding;
    }
}
