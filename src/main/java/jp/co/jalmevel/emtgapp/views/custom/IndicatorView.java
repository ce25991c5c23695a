package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * ページインジケーター.
 * Draws one dot per page in a centred row; the dot of the current page is filled dark, the
 * others light.
 */
public class IndicatorView extends View {

    public int indicatorSize = 0;
    public int currentIndex = 0;
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(Color.DKGRAY);
        unselectedPaint.setColor(Color.LTGRAY);
    }

    /**
     * Sets the number of dots.
     */
    public void setIndicatorSize(int size) {
        indicatorSize = Math.max(0, size);
        requestLayout();
        invalidate();
    }

    /**
     * Marks the dot of the given page as current.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        invalidate();
    }

    /**
     * As high as one dot (8dp) and as wide as the row of dots that onDraw spaces three radii apart.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = Math.round(8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(Math.max(0, dot * (3 * indicatorSize - 1) / 2), widthMeasureSpec),
                resolveSize(dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorSize == 0) {
            return;
        }
        float radius = getHeight() / 2f;
        float step = radius * 3f;
        float start = (getWidth() - step * (indicatorSize - 1)) / 2f;
        for (int i = 0; i < indicatorSize; i++) {
            canvas.drawCircle(start + step * i, radius, radius,
                    i == currentIndex ? selectedPaint : unselectedPaint);
        }
    }
}
