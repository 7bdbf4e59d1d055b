/*
 * Inflates the currency unit screen layout and keeps typed references to its LinearLayout root,
 * its title bar and its RecyclerView. Both inflate overloads build the view tree and then hand it
 * to bind, and bind can also be called on a tree inflated elsewhere. Either way the same lookups
 * run, so a layout without a required child fails inside bind with a NullPointerException naming
 * that child's id.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.account.R;

import app.binding.TitleBarBinding2;

public final class ActivityCurrencyUnitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding2 titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityCurrencyUnitBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding2 titleBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's own root attributes are not turned into layout
    // params until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params, and attaching is done by hand below. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.account_activity_currency_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ly_title_bar;
      View lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }
      // The found title bar view is wrapped through TitleBarBinding2.bind before the RecyclerView
      // is looked up, so a failure there surfaces first.
      TitleBarBinding2 titleBar = TitleBarBinding2.bind(lyTitleBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityCurrencyUnitBinding((LinearLayout) rootView, titleBar, recyclerView);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, if the
    // title bar is found but the list is not, id is recycler_view and that resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
