/*
 * Base type for the app bar layout's binding: it holds the bottom navigation bar as a public final
 * field and leaves the binding lifecycle to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;

public abstract class AppBarMainBinding extends ViewDataBinding {

  @NonNull
  public final CustomBottomNavigationViewBar bottomNavigation;

  /**
   * Only bottomNavigation is kept. The appBar and the three FrameLayouts are accepted but not
   * stored.
   */
  public AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, FrameLayout coachOverLayer,
      CustomBottomNavigationViewBar bottomNavigation, FrameLayout mainContents,
      FrameLayout wideOverLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
  }
}
