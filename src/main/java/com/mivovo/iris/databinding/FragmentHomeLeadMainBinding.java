/*
 * Wraps the fragment_home_lead_main layout, whose root must be a ScrollView. No children are
 * looked up, so bind only checks for null and casts, and the binding gives access to nothing but
 * that root.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivovo.iris.R;

public final class FragmentHomeLeadMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentHomeLeadMainBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLeadMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLeadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_lead_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLeadMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unlike DividerBinding, which keeps any View as it is, this cast makes a root that is not a
    // ScrollView throw ClassCastException.
    return new FragmentHomeLeadMainBinding((ScrollView) rootView);
  }
}
