/*
 * Typed view holder for the item_announcement_list layout, rooted in a CardView that is exposed
 * twice: as the root and as cardTodo. bind casts the root first, then finds the five remaining
 * views by ID in order. The first one missing stops the search and produces a NullPointerException
 * naming its resource. Otherwise the private constructor stores all of them, each non-null.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class ItemAnnouncementListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView; it is taken from the root by cast, not looked up by
   * ID.
   */
  @NonNull
  public final CardView cardTodo;

  @NonNull
  public final ImageView ivBgIcon;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final TextView tvTodoCount;

  @NonNull
  public final TextView tvTodoDetail1;

  @NonNull
  public final TextView tvViewMore;

  private ItemAnnouncementListBinding(@NonNull CardView rootView, @NonNull CardView cardTodo,
      @NonNull ImageView ivBgIcon, @NonNull TextView tvClickHere, @NonNull TextView tvTodoCount,
      @NonNull TextView tvTodoDetail1, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.cardTodo = cardTodo;
    this.ivBgIcon = ivBgIcon;
    this.tvClickHere = tvClickHere;
    this.tvTodoCount = tvTodoCount;
    this.tvTodoDetail1 = tvTodoDetail1;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root, which bind needs; the
    // optional addView afterward requires a non-null parent.
    View root = inflater.inflate(R.layout.item_announcement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID is recorded, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view message.
      CardView cardTodo = (CardView) rootView;

      id = R.id.ivBgIcon;
      ImageView ivBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBgIcon == null) {
        break missingId;
      }

      id = R.id.tvClickHere;
      TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tvTodoCount;
      TextView tvTodoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoCount == null) {
        break missingId;
      }

      id = R.id.tvTodoDetail1;
      TextView tvTodoDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoDetail1 == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new ItemAnnouncementListBinding((CardView) rootView, cardTodo, ivBgIcon, tvClickHere,
          tvTodoCount, tvTodoDetail1, tvViewMore);
    }
    // For example, if tvViewMore is the only absent view, all four earlier lookups succeed and id
    // still holds R.id.tvViewMore when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
