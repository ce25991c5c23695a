package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

/**
 * Base of the web toolbar's binding (view_web_fragment_tool_bar). The header row holds the close
 * knob and the close button; the main row holds back, forward, title and reload. The knob is read
 * as closeKnob, modalCloseKnob, topKnob and bottomKnob, and the reload icon as reloadIcon and
 * updateButton.
 */
public abstract class ToolBarBaseBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final ImageView forwardIcon;
    public final ImageView reloadIcon;
    public final ImageView updateButton;
    public final ImageView closeButton;
    public final LinearLayout closeKnob;
    public final LinearLayout modalCloseKnob;
    public final View topKnob;
    public final View bottomKnob;
    public final LinearLayout toolbarRoot;
    public final CustomTextView title;
    public final RelativeLayout modalHeader;
    public final RelativeLayout navigationButtons;

    public ToolBarBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView arrowRedo, ImageView arrowUndo
        , ImageView btnUpdate, ImageView closeBtn
        , LinearLayout closeKnob, LinearLayout toolbarRoot
        , CustomTextView title, RelativeLayout header
        , RelativeLayout mainItemLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = arrowUndo;
        this.forwardIcon = arrowRedo;
        this.reloadIcon = btnUpdate;
        this.updateButton = btnUpdate;
        this.closeButton = closeBtn;
        this.closeKnob = closeKnob;
        this.modalCloseKnob = closeKnob;
        this.topKnob = closeKnob;
        this.bottomKnob = closeKnob;
        this.toolbarRoot = toolbarRoot;
        this.title = title;
        this.modalHeader = header;
        this.navigationButtons = mainItemLayout;
    }
}
