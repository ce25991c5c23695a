/*
 * Compound button that inflates a label and an optional icon through data binding and styles them
 * from XML attributes read in the constructor. Enabling and click handling are forwarded to the
 * binding's divider view rather than handled by the frame itself.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.binding.ImageLabelBaseBinding;

import jp.daichimiura.R;

public class CustomButton extends FrameLayout {

    public ImageLabelBaseBinding binding;

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        this.binding =
                DataBindingUtil.inflate(inflater, R.layout.view_custom_button, this, true);

        this.setClickable(true);
        if (attrs != null) {
            TypedArray attr =
                    context.obtainStyledAttributes(attrs, jp.co.jalmevel.emtgapp.R.styleable.CustomButton);

            // Attributes are read by index within the CustomButton styleable, so each index must
            // match that array's order; reordering the styleable changes what each read returns.
            String text = attr.getString(5);
            if (text != null) {
                this.binding.label.setText(text);
            }

            // getDimension returns pixels, so the size is set in PX to avoid scaling it twice:
            // 14sp at a scale of 2 reads as 28 px and stays 28 px, where SP would give 56. A
            // missing value (-1) keeps the layout's size.
            float textSize = attr.getDimension(7, -1);
            if (textSize > 0) {
                this.binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            int textColor = attr.getColor(6, Color.BLACK);
            this.binding.label.setTextColor(textColor);

            // Bold unless the attribute is set to false.
            this.binding.label.setTypeface(attr.getBoolean(
                    0, true)
                            ? Typeface.DEFAULT_BOLD
                            : Typeface.DEFAULT);

            int imageResId = attr.getResourceId(1, 0);
            if (imageResId != 0) {
                this.binding.icon.setImageResource(imageResId);
                this.binding.icon.setVisibility(VISIBLE);
            } else {
                this.binding.icon.setVisibility(GONE);
            }

            // Dimensions are truncated to whole pixels, so 24.75 px becomes 24; missing or
            // non-positive values leave the layout's own size and margin.
            float imageSizeWidth =
                    attr.getDimension(4, -1);
            float imageSizeHeight =
                    attr.getDimension(2, -1);
            MarginLayoutParams params =
                    (MarginLayoutParams) this.binding.icon.getLayoutParams();
            if (imageSizeWidth > 0) {
                params.width = (int) imageSizeWidth;
            }
            if (imageSizeHeight > 0) {
                params.height = (int) imageSizeHeight;
            }

            float imageMarginRight =
                    attr.getDimension(3, -1);
            if (imageMarginRight > 0) {
                params.rightMargin = (int) imageMarginRight;
            }
            this.binding.icon.setLayoutParams(params);
            // Recycling returns the TypedArray for reuse, so it must not be read after this.
            attr.recycle();
        }
    }

    public void setText(int resId) {
        this.binding.label.setText(resId);
    }

    public void setText(String text) {
        this.binding.label.setText(text);
    }

    public void setTextColor(int color) {
        this.binding.label.setTextColor(color);
    }

    public void setImageResource(Integer imageResId) {
        if (imageResId != null) {
            this.binding.icon.setImageResource(imageResId);
            this.binding.icon.setVisibility(VISIBLE);
        } else {
            this.binding.icon.setImageDrawable(null);
            this.binding.icon.setVisibility(GONE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.binding.divider.setEnabled(enabled);
        // With a StateListDrawable background the alpha is left as it is; otherwise a disabled
        // button is drawn at half opacity.
        if (!(getBackground() instanceof StateListDrawable)) {
            this.setAlpha(enabled ? 1.0F : 0.5F);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener goes to the divider and super is never called, so performClick on this
        // frame does not invoke it.
        this.binding.divider.setOnClickListener(listener);
    }
}
