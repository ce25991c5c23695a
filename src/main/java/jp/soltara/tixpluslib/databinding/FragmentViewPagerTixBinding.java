/*
 * Declares the binding for the view pager layout. It holds a ViewPager2, a FrameLayout and two
 * TabLayout views, all fixed at construction. It has no bindable variables. The static inflate and
 * bind methods pass the layout id fragment_view_pager_tix to the library, which creates the
 * concrete binding.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.soltara.tixpluslib.R;

public abstract class FragmentViewPagerTixBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final FrameLayout indicatorFrame;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout indicator2;

  /**
   * The constructor takes indicator, indicator2, indicatorFrame and viewPager in that order, which
   * differs from the field order. Callers must pass views in the parameter order.
   */
  public FragmentViewPagerTixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout indicator, TabLayout indicator2, FrameLayout indicatorFrame, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.indicator2 = indicator2;
    this.indicatorFrame = indicatorFrame;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentViewPagerTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPagerTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class the library builds. The result is cast to this type.
    return ViewDataBinding.<FragmentViewPagerTixBinding>inflateInternal(inflater, R.layout.fragment_view_pager_tix, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewPagerTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPagerTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root view itself.
    return ViewDataBinding.<FragmentViewPagerTixBinding>inflateInternal(inflater, R.layout.fragment_view_pager_tix, null, false, component);
  }

  public static FragmentViewPagerTixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewPagerTixBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated fragment_view_pager_tix view onto this binding type. The view must
    // come from that layout.
    return (FragmentViewPagerTixBinding)bind(component, view, R.layout.fragment_view_pager_tix);
  }
}
