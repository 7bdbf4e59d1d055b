package base

/**
 * The screens' fragment base under the name some fragments use for it: the same class as
 * app.framework.ui.BaseFragment (binding in getBinding, views in initView, mBinding, toasts and
 * the loading dialog).
 */
typealias BaseBindingFragment<VB> = app.framework.ui.BaseFragment<VB>
