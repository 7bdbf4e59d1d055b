package app.cart.coin;

import codegen.OriginatingElement;
import components.FragmentComponent;
import hilt.InstallIn;
import internal.GeneratedEntryPoint;

/**
 * Hilt entry point, installed in the fragment component, that injects ImAction.
 */
@OriginatingElement(
    topLevelClass = ImAction.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjectEntryPoint {
  void injectImAction(ImAction imAction);
}
