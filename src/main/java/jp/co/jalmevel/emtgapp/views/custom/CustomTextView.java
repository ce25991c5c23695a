/*
 * TextView that picks its typeface from two integer XML attributes, a font family code and a
 * weight code, and turns off font padding. Fonts are applied only when both codes are positive.
 * Family 7 loads an Outfit file and family 4 a Noto Sans JP file, while any other family keeps the
 * current typeface and changes only its style. getTextWidth measures the text in the resulting
 * typeface and size.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import app.quatedor.FontDateUtils;

// 指定したフォントで描画
@SuppressLint("AppCompatCustomView")
public class CustomTextView extends TextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        // defStyleAttr is the framework textViewStyle attribute, looked up by name, so the view
        // starts from the theme's usual TextView style.
        super(context, attrs, Resources.getSystem().getIdentifier("textViewStyle","attr","android"));

        TypedArray a = context.obtainStyledAttributes(attrs, jp.co.jalmevel.emtgapp.R.styleable.CustomTextView,
                Resources.getSystem().getIdentifier("textViewStyle","attr","android"), 0);

        final int fontFamilyId = a.getInt(0, 0);
        final int fontweightId = a.getInt(1, 0);

        a.recycle();
        if (fontFamilyId > 0 && fontweightId > 0) {

            switch (fontFamilyId) {
                case 7: {
                    String fontPath = "Outfit-Bold.ttf";
                    // Weight 1 picks Medium; 2 and every other value pick Bold.
                    switch (fontweightId) {
                        // normal
                        case 1:
                            fontPath = "Outfit-Medium.ttf";
                            break;
                        // bold
                        case 2:
                        default:
                            fontPath = "Outfit-Bold.ttf";
                            break;
                    }
                    setTypeface(FontDateUtils.loadFont(context, fontPath, Typeface.NORMAL));
                    break;
                }
                case 4: {
                    String fontPath = "NotoSansJP-Medium.otf";
                    // Weight 1, or any value other than 2, keeps Medium; only 2 picks Bold.
                    switch (fontweightId) {
                        // normal
                        case 1:
                            fontPath = "NotoSansJP-Medium.otf";
                            break;
                        // bold
                        case 2:
                            fontPath = "NotoSansJP-Bold.otf";
                            break;
                    }
                    setTypeface(FontDateUtils.loadFont(context, fontPath, Typeface.NORMAL));
                    break;
                }
                default: {
                    int style = Typeface.NORMAL;
                    switch (fontweightId) {
                        // normal
                        case 1:
                            style = Typeface.NORMAL;
                            break;
                        // bold
                        case 2:
                            style = Typeface.BOLD;
                            break;
                        default:
                            break;
                    }
                    // Keeps the current typeface; when it has no bold face, the platform fakes
                    // bold in the paint.
                    setTypeface(getTypeface(), style);
                    break;
                }
            }
        }

        setIncludeFontPadding(false);
    }

    public int getTextWidth() {
        CharSequence text = getText();
        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(this.getTypeface());
        textPaint.setTextSize(this.getTextSize());
        // Measured as one unwrapped run with only typeface and size, so letter spacing and line
        // breaks are not counted; 41.6 px rounds to 42.
        return Math.round(textPaint.measureText(text.toString()));
    }
}
