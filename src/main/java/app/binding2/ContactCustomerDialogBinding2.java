/*
 * Gives typed access to the views of common_dialog_contact_customer: a card, two images and four
 * text views inside a ConstraintLayout root. Either inflate overload creates the tree and forwards
 * it to bind, so every inflated instance passes the same seven id checks. A missing child stops
 * construction with a NullPointerException naming its resource, and no binding object is returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivinix.app.common.R;
import com.google.android.material.card.MaterialCardView;

public final class ContactCustomerDialogBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView cvContactEmail;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvContactEmail;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvEmailAddress;

  @NonNull
  public final AppCompatTextView tvSend;

  /**
   * Only assigns the views; bind does all the lookups and passes the views in the order its
   * lookups run.
   */
  public ContactCustomerDialogBinding2(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView cvContactEmail, @NonNull AppCompatImageView ivCopy,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvContactEmail,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvEmailAddress,
      @NonNull AppCompatTextView tvSend) {
    this.root = root;
    this.cvContactEmail = cvContactEmail;
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.tvContactEmail = tvContactEmail;
    this.tvContent = tvContent;
    this.tvEmailAddress = tvEmailAddress;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContactCustomerDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactCustomerDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root instead of the parent; any
    // parent only supplies layout params until it is attached below.
    View root = inflater.inflate(R.layout.common_dialog_contact_customer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactCustomerDialogBinding2 bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_contact_email;
      MaterialCardView cvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvContactEmail == null) {
        // For example, if tv_content were absent, the first four lookups would succeed, id would
        // hold R.id.tv_content when the break jumps out, and the exception would name that
        // resource; tv_email_address and tv_send would never be searched.
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_contact_email;
      AppCompatTextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_email_address;
      AppCompatTextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ContactCustomerDialogBinding2((ConstraintLayout) rootView, cvContactEmail, ivCopy,
          ivLogo, tvContactEmail, tvContent, tvEmailAddress, tvSend);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
