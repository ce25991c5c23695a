/*
 * Base type for a content frame binding that keeps no view references; the contentFrame argument
 * is accepted but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {

  public ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
  }


}
