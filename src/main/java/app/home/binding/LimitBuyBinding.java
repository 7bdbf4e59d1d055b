/*
 * Holds typed references to the children of the home_layout_limit_buy layout, whose top view is a
 * LinearLayout. Both inflate overloads end in bind, and a caller with an already-inflated view can
 * call bind directly. bind resolves all six child ids before the constructor runs, so every field
 * of an instance built that way is non-null, and getRoot hands back the same root that was bound.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinix.app.common.widget.LimitTimerLayout;
import com.brivinix.app.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LimitBuyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView topic;

  @NonNull
  public final View shadow;

  @NonNull
  public final LimitTimerLayout timeLimitCount;

  @NonNull
  public final RecyclerView topicList;

  @NonNull
  public final TextView topicDesc;

  /**
   * Only stores the given views and does no lookup, so calling it directly skips every id check
   * that bind performs.
   */
  public LimitBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView indicator,
      @NonNull ImageView topic, @NonNull View shadow, @NonNull LimitTimerLayout timeLimitCount,
      @NonNull RecyclerView topicList, @NonNull TextView topicDesc) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.topic = topic;
    this.shadow = shadow;
    this.timeLimitCount = timeLimitCount;
    this.topicList = topicList;
    this.topicDesc = topicDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent, which is what bind needs. Attaching, when asked, is done separately with
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_layout_limit_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is overwritten before each lookup, so an early break leaves it holding the id that
    // failed. For example, if the indicator and topic are found but shadow is not, the message
    // carries the resource name of R.id.shadow and the last three ids are never tried.
    missingId: {
      id = R.id.img_indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.img_topic;
      ImageView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.time_limit_count;
      LimitTimerLayout timeLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitCount == null) {
        break missingId;
      }

      id = R.id.topic_list;
      RecyclerView topicList = ViewBindings.findChildViewById(rootView, id);
      if (topicList == null) {
        break missingId;
      }

      id = R.id.tv_topic_desc;
      TextView topicDesc = ViewBindings.findChildViewById(rootView, id);
      if (topicDesc == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LimitBuyBinding((LinearLayout) rootView, indicator, topic, shadow, timeLimitCount,
          topicList, topicDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
