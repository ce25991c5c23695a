/*
 * Places a tab indicator drawable between two tab titles during a transition, moving its left and
 * right edges at different rates.
 */
package app.tabindicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

/**
 * インジケータの左端と右端を別々のイージング（sin / 1 - cos）で動かすインタポレータ。
 * 移動方向に応じて、先に動く側と後から追いつく側の関数を入れ替える。
 */
public class SineTabIndicatorInterpolator extends a_2 {

	@Override
	public void b(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
		RectF startIndicator = a_2.a(tabLayout, startTitle);
		RectF endIndicator = a_2.a(tabLayout, endTitle);
		float left;
		float right;
		// When moving right, the left edge eases in slowly while the right edge leads with sine.
		// At fraction 0.5, left is about 0.29 and right about 0.71, so the indicator stretches
		// before it shrinks. Moving left swaps the two curves.
		if (startIndicator.left < endIndicator.left) {
			left = easeInSine(fraction);
			right = (float) Math.sin(fraction * Math.PI / 2.0);  // 0to1
		} else {
			left = (float) Math.sin(fraction * Math.PI / 2.0);  // 0to1
			right = easeInSine(fraction);
		}
		// Top and bottom come from the drawable's current bounds, so only the horizontal edges
		// change.
		indicator.setBounds(
				q4.a_2.a((int) startIndicator.left, (int) endIndicator.left, left),
				indicator.getBounds().top,
				q4.a_2.a((int) startIndicator.right, (int) endIndicator.right, right),
				indicator.getBounds().bottom
		);
	}

	/**
	 * Gives 0 at fraction 0 and 1 at fraction 1, starting slowly and speeding up.
	 */
	public static float easeInSine(float fraction) {
		return (float) (1 - Math.cos(fraction * Math.PI / 2.0));
	}

}
