/*
 * Adds nothing to ImageView; the two-argument constructor lets layouts inflate it, and the lint
 * suppression allows a plain ImageView subclass.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ホーム一覧のアイテム種別アイコン.
 */
@SuppressLint("AppCompatCustomView")
public class HomeItemIconView extends ImageView {

    public HomeItemIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
