/*
 * Binds a keyword item: a LinearLayout root with one required keyword text view. bind finds that
 * view and throws naming its id when it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 关键词
 */
public final class ItemKeywordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView keywordText;

  public ItemKeywordBinding(@NonNull LinearLayout root, @NonNull TextView keywordText) {
    this.root = root;
    this.keywordText = keywordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root. A given parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeywordBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block. id is set before the lookup so the same value
    // feeds both the search and the error message.
    int id = R.id.tv_keyword;
    TextView keywordText = ViewBindings.findChildViewById(rootView, id);
    if (keywordText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout, and a different root type throws ClassCastException.
    return new ItemKeywordBinding((LinearLayout) rootView, keywordText);
  }
}
