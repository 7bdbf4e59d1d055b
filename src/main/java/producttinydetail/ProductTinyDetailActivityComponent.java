/*
 * Hilt entry point in the activity component through which ProductTinyDetailActivity receives its
 * injected fields.
 */
package producttinydetail;

import com.brivinix.app.home.business.product.ui.activity.ProductTinyDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductTinyDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ProductTinyDetailActivityComponent {
  // Fills the given activity's injected fields from the activity component's bindings.
  void injectProductTinyDetailActivity(ProductTinyDetailActivity arg0);
}
