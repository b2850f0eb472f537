/*
 * Gives typed access to the fragment_regularize layout: a ConstraintLayout root with a
 * FloatingActionButton, a NestedScrollView and a RecyclerView, each required. inflate creates the
 * tree from the resource and passes its root to bind. bind looks up the three ids in turn and
 * either returns a binding that holds all of them or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentRegularizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabMultiSelection;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RecyclerView rvRegularizeList;

  private FragmentRegularizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabMultiSelection, @NonNull NestedScrollView ns,
      @NonNull RecyclerView rvRegularizeList) {
    this.rootView = rootView;
    this.fabMultiSelection = fabMultiSelection;
    this.ns = ns;
    this.rvRegularizeList = rvRegularizeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegularizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without a container's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegularizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, because the attach flag is false. The addView below
    // attaches the root, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_regularize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegularizeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Example: if only rvRegularizeList is absent, the first two checks pass and id is
    // R.id.rvRegularizeList at the break. The resource name of that id then ends the exception
    // message.
    missingId: {
      id = R.id.fabMultiSelection;
      FloatingActionButton fabMultiSelection = ViewBindings.findChildViewById(rootView, id);
      if (fabMultiSelection == null) {
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.rvRegularizeList;
      RecyclerView rvRegularizeList = ViewBindings.findChildViewById(rootView, id);
      if (rvRegularizeList == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentRegularizeBinding((ConstraintLayout) rootView, fabMultiSelection, ns,
          rvRegularizeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
