/*
 * Binds a dialog layout to typed fields: a root linear layout, a progress bar, a title section, a
 * PDF view and a print text view. inflate creates the view tree from the layout resource and hands
 * it to bind. bind resolves each child by id in a fixed order and throws on the first one that is
 * absent. The title section is kept as its own nested binding rather than a raw view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.brivinix.app.common.R;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ExpressReceiptDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BottomDialogTitleBinding titleBar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final AppCompatTextView print;

  public ExpressReceiptDialogBinding(@NonNull LinearLayout root,
      @NonNull ProgressBar progressBar, @NonNull BottomDialogTitleBinding titleBar,
      @NonNull PDFView pdfView, @NonNull AppCompatTextView print) {
    this.root = root;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.pdfView = pdfView;
    this.print = print;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpressReceiptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressReceiptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below when requested. In
    // that case the parent must be non-null.
    View root = inflater.inflate(R.layout.common_dialog_express_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressReceiptDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.loading_view;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The title child is fetched as a plain View because it is handed on to
      // BottomDialogTitleBinding.bind, whose result is what the field stores. That nested bind
      // runs before pdf_view is even looked up.
      id = R.id.ly_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      BottomDialogTitleBinding binding_titleBar = BottomDialogTitleBinding.bind(titleBar);

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv_print;
      AppCompatTextView print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      return new ExpressReceiptDialogBinding((LinearLayout) rootView, progressBar, binding_titleBar,
          pdfView, print);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
