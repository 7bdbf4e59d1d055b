/*
 * Binds a layout with a ConstraintLayout root and one required RecyclerView, and exposes both as
 * final fields. Both inflate overloads create the layout and pass it to bind. bind either returns
 * a complete binding or throws, naming the missing view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ExpressDeliveryBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView solutionList;

  public ExpressDeliveryBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView solutionList) {
    this.rootView = rootView;
    this.solutionList = solutionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressDeliveryBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressDeliveryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachToParent alone decides whether parent receives the root
    // through addView.
    View root = inflater.inflate(R.layout.common_express_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressDeliveryBinding2 bind(@NonNull View rootView) {
    int id;
    // With only one required view, this block either returns right away or breaks with id equal to
    // R.id.delivery_solution_list, and that resource name ends up in the exception text.
    missingId: {
      id = R.id.delivery_solution_list;
      RecyclerView solutionList = ViewBindings.findChildViewById(rootView, id);
      if (solutionList == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ExpressDeliveryBinding2((ConstraintLayout) rootView, solutionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
