/*
 * Binds a layout that is inflated straight into an existing parent, so the parent itself becomes
 * the binding's root. inflate adds the layout's views to the parent and then calls bind on the
 * parent. bind finds the PagerProgressBar and the ViewPager2 beneath it.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivinix.app.home.R;
import com.brivinix.app.home.business.product.ui.widget.PagerProgressBar;

public final class TinyDetailBannerBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate, this is the parent rather than a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final PagerProgressBar pagerProgressBar;

  @NonNull
  public final ViewPager2 viewPager;

  public TinyDetailBannerBinding(@NonNull View rootView,
      @NonNull PagerProgressBar pagerProgressBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pagerProgressBar = pagerProgressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is attached to it and then searched; this check
    // fails early with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the new views to parent, so bind must search parent rather
    // than a returned root.
    inflater.inflate(R.layout.home_view_tiny_detail_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static TinyDetailBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager_progress_bar;
      PagerProgressBar pagerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pagerProgressBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TinyDetailBannerBinding(rootView, pagerProgressBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
