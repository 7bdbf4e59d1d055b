/*
 * Binds the receipt download preview dialog layout: a LinearLayout root with an included title
 * section, a loading ProgressBar, a PDF view and a confirm text view. inflate produces the tree
 * and delegates to bind. bind resolves the children in order, wrapping the included title in its
 * own BottomDialogTitleBinding. It then builds the holder, or throws naming the first missing id.
 */
package app.cart.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.BottomDialogTitleBinding;

import com.brivinix.app.cart.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ReceiptDownloadPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding for the included title layout, not a View. Its root and children are
   * reached through that binding.
   */
  @NonNull
  public final BottomDialogTitleBinding lyTitle;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  public ReceiptDownloadPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull BottomDialogTitleBinding lyTitle, @NonNull ProgressBar pbLoading,
      @NonNull PDFView pdfView, @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.lyTitle = lyTitle;
    this.pbLoading = pbLoading;
    this.pdfView = pdfView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptDownloadPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptDownloadPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's LinearLayout root. addView attaches it
    // when requested.
    View root = inflater.inflate(R.layout.cart_dialog_receipt_download_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptDownloadPreviewBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ly_title;
      // Looked up as a plain View because only its presence is checked here. The typed wrapping
      // happens in the nested bind on the next line.
      View lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }
      // The nested bind runs before pb_loading is looked up, so if it throws, the remaining
      // lookups are never made.
      BottomDialogTitleBinding binding_lyTitle = BottomDialogTitleBinding.bind(lyTitle);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The holder stores the nested binding rather than the raw title view, and the root must be
      // a LinearLayout for the cast to succeed.
      return new ReceiptDownloadPreviewBinding((LinearLayout) rootView, binding_lyTitle, pbLoading,
          pdfView, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
