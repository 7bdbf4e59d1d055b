package util

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * The height of the navigation bar under a bottom sheet of this fragment's activity (0 when the
 * activity has none, or is not laid out yet), which a sheet adds to its own height.
 */
fun getDialogBottomSheetNavigationHeight(fragment: Fragment): Int {
    val decor = fragment.activity?.window?.decorView ?: return 0
    return ViewCompat.getRootWindowInsets(decor)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
}
