/*
 * Binds a pager player layout and exposes its ConstraintLayout root, a close image, a
 * SlideCloseLayout, a RecyclerView and a position text view as final fields. Both inflate methods
 * inflate the layout and route through bind, which is the only path that checks the children. bind
 * resolves the four ids in the order close, slide-close layout, list, position. It stops at the
 * first one missing and throws with that id's resource name, so a returned binding always holds
 * four non-null children.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.R;
import com.brivinix.app.framework.widget.viewgroup.SlideCloseLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PagerPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * findChildViewById returns the generic type the assignment asks for, so a view of another class
   * under ly_slide_close fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final SlideCloseLayout slideClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView position;

  public PagerPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close,
      @NonNull SlideCloseLayout slideClose, @NonNull RecyclerView list,
      @NonNull AppCompatTextView position) {
    this.rootView = rootView;
    this.close = close;
    this.slideClose = slideClose;
    this.list = list;
    this.position = position;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent supplies only layout parameters; the addView below
    // attaches when requested.
    View root = inflater.inflate(R.layout.common_activity_pager_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first. A break from, say, the rv_list check therefore leaves id at
    // R.id.rv_list, and tv_position is never searched.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ly_slide_close;
      SlideCloseLayout slideClose = ViewBindings.findChildViewById(rootView, id);
      if (slideClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several of them
      // share a type family and the compiler may not catch a swap; the root cast needs a
      // ConstraintLayout.
      return new PagerPlayerBinding((ConstraintLayout) rootView, close, slideClose, list,
          position);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException if the id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
