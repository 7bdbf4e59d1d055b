/*
 * Hilt entry point installed in the fragment component that exposes injectCartFragment.
 * CartBaseFragment.inject casts its component to this type and calls that method.
 */
package app.cart.hilt;

import com.brivinix.app.cart.business.cart.ui.fragment.CartFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CartFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CartFragmentComponent {
    void injectCartFragment(CartFragment cartFragment);
}
