/*
 * Hilt entry point in the fragment component. InjectableBottomDialog.inject() hands itself to it,
 * cast to ImAction, for member injection.
 */
package app.cart.coin;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImAction.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjectEntryPoint {
  void injectImAction(ImAction imAction);
}
