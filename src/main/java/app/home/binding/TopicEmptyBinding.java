package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivinix.app.home.R;

/**
 * View binding for the {@code layout_topic_empty} layout.
 */
public final class TopicEmptyBinding implements ViewBinding {
  public final @NonNull LinearLayout rootView;

  /**
   * content comes from the id tv_content, and that id name is what a failed lookup reports.
   */
  public final @NonNull AppCompatTextView content;

  public TopicEmptyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link TopicEmptyBinding} for a View. This overload will not attach the new View to
   * it's parent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   */
  @NonNull
  public static TopicEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link TopicEmptyBinding} for a View with the given parent. This overload will attach
   * the new View to it's parent only if you pass true for attachToParent.
   * @param inflater The LayoutInflater which will be used to inflate the View.
   * @param parent The parent that the resulting View may be attached to.
   * @param attachToParent Whether to attach the inflated View to the given parent.
   */
  @NonNull
  public static TopicEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. The root is attached below, and only if
    // asked.
    View root = inflater.inflate(R.layout.layout_topic_empty, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link TopicEmptyBinding} to an {@link android.view.View}.
   * @param rootView The {link android.view.View} to bind {@link TopicEmptyBinding} to.
   */
  @NonNull
  public static TopicEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A break means tv_content was not found below the root, and id keeps that value for the
    // message.
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new TopicEmptyBinding((LinearLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
