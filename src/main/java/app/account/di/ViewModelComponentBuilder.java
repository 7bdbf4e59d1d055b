/*
 * Declares an empty final subclass of BaseViewModel that adds no members.
 */
package app.account.di;

import app.framework.vm.BaseViewModel;

public final class ViewModelComponentBuilder extends BaseViewModel {
}
