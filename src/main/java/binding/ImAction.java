/*
 * Gives typed access to the title bar's back icon, title and action text. inflate adds the
 * layout's views straight into the given container, then bind finds each child by id under it and
 * builds the binding. A missing child throws, naming its resource, so a binding is never built
 * with a child missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivinix.app.framework.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

/**
 * Binding for common_title_view (CommonTitleView): back icon, title and action text, inflated into
 * the view itself, so rootView is the container passed to inflate.
 */
public final class ImAction implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvAction;

  public ImAction(@NonNull View rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvAction) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAction inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are attached to parent itself, so a null parent fails here before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With no attachToRoot argument the inflated views join parent, which is why bind searches
    // parent and not a returned view.
    inflater.inflate(R.layout.common_title_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ImAction bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run iv_back, tv_title, tv_action; id keeps the one last tried, so the error names
    // the first missing view.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new ImAction(rootView, ivBack, tvTitle, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
