package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

/**
 * View binding for the {@code item_keyword} layout.
 */
public final class KeywordItemBinding implements ViewBinding {
  /**
   * tvKeyword is the only child view this binding holds. It is never null when the binding comes
   * from bind.
   */
  public final @NonNull LinearLayout rootView;

  public final @NonNull TextView tvKeyword;

  public KeywordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link KeywordItemBinding} for a View. This overload will not attach the new View
   * to it's parent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   */
  @NonNull
  public static KeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link KeywordItemBinding} for a View with the given parent. This overload
   * will attach the new View to it's parent only if you pass true for attachToParent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   * @param parent The parent that the resulting View may be attached to.
   * @param attachToParent Whether to attach the inflated View to the given parent.
   */
  @NonNull
  public static KeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here. Attaching waits for the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_keyword, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link KeywordItemBinding} to an {@link android.view.View}.
   * @param rootView The {link android.view.View} to bind {@link KeywordItemBinding} to.
   */
  @NonNull
  public static KeywordItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means tv_keyword is missing, and id keeps that value for the
    // message.
    missingId: {
      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new KeywordItemBinding((LinearLayout) rootView, tvKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
