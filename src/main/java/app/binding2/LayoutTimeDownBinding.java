/*
 * Binds the common_layout_time_down layout: a LinearLayout root holding the tv_hour, tv_min and
 * tv_second text views plus the tv_hour_split and tv_min_split views. bind finds each of the five
 * by id and returns an instance only when all exist. Otherwise it throws a NullPointerException
 * naming the first missing id, checking in the order tv_hour, tv_hour_split, tv_min, tv_min_split,
 * tv_second.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.common.R;

public final class LayoutTimeDownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourSplit;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinSplit;

  @NonNull
  public final TextView tvSecond;

  public LayoutTimeDownBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHour,
      @NonNull TextView tvHourSplit, @NonNull TextView tvMin, @NonNull TextView tvMinSplit,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvHourSplit = tvHourSplit;
    this.tvMin = tvMin;
    this.tvMinSplit = tvMinSplit;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_time_down, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeDownBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_min_split is absent, the first three lookups succeed, id stays
    // R.id.tv_min_split and the exception message carries that resource name.
    missingId: {
      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_split;
      TextView tvHourSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourSplit == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_split;
      TextView tvMinSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinSplit == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a missing child is
      // reported before a wrong root type would be.
      return new LayoutTimeDownBinding((LinearLayout) rootView, tvHour, tvHourSplit, tvMin,
          tvMinSplit, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
