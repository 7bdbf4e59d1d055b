/*
 * Hilt entry point in the activity component through which ProductDetailsActivity gets its
 * injected fields.
 */
package productdetails;

import com.brivinix.app.home.ui.ProductDetailsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ProductDetailsActivityInjector {
  // Sets the injected fields of the given activity from the component.
  void injectProductDetailsActivity(ProductDetailsActivity arg0);
}
