/*
 * Binds the dialog_remark_display layout: a ConstraintLayout root with a close icon, a
 * LinearLayout, a RecyclerView for images and two text views. inflate creates the view tree and
 * forwards it to bind. bind resolves the five children in a fixed order and returns a populated
 * binding only when each exists; it throws on the first one absent.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.cart.R;

public final class DialogRemarkDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * This field is stored as a LinearLayout, so the view under ll_remark must be of that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llRemark;

  /**
   * Only the RecyclerView itself is bound here; setting an adapter or layout manager is left to
   * whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogRemarkDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llRemark,
      @NonNull RecyclerView rvImg, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRemark = llRemark;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarkDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent forced to false, so the parent only supplies
    // layout parameters. The explicit addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remark_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkDisplayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each check sets id first, so when a lookup returns null and breaks out, id still names the
    // view that failed.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The block ends here once all five lookups succeed. The root cast happens only now, so a
      // root that is not a ConstraintLayout throws ClassCastException instead of the missing-view
      // error.
      return new DialogRemarkDisplayBinding((ConstraintLayout) rootView, ivClose, llRemark, rvImg,
          tvContent, tvTitle);
    }
    // For example, with iv_close and ll_remark present but rv_img absent, the third check breaks
    // out and the message reports R.id.rv_img by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
