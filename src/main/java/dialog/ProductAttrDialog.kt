/*
 * The product page's parameter sheet: a title bar with a close icon over a list of attribute rows.
 * The view binding and adapter are created with the dialog and wired up in onCreate, and setData
 * replaces the rows.
 */
package dialog

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.adapter.ProductParamAdapter
import app.home.binding.DialogProductParamsBinding
import com.brivinix.app.framework.widget.dialog.BottomDialog
import com.brivinix.app.home.R
import com.brivinix.app.home.bean.ProductDetails

/** The product page's parameters sheet: each attribute of the product with its value. */
class ProductAttrDialog(context: Context) : BottomDialog(context) {

    /**
     * Inflated when the dialog is built, so setContentView in onCreate uses this same view tree.
     */
    private val binding = DialogProductParamsBinding.inflate(layoutInflater)

    private val adapter = ProductParamAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleBar.titleText.setText(R.string.home_product_params)
        binding.titleBar.closeIcon.setOnClickListener { dismiss() }
        binding.rvParamsList.layoutManager = LinearLayoutManager(context)
        binding.rvParamsList.adapter = adapter
    }

    fun setData(list: List<ProductDetails.ProductAttr>) {
        // The adapter exists from construction, so this can be called before or after show.
        adapter.submitList(list)
    }
}
