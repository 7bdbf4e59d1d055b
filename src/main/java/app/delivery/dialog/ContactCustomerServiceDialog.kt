/*
 * Shows a bottom sheet of customer-service contact options. The companion's show method puts a
 * flag and an optional support bean into the arguments Bundle, and the lazy properties read them
 * back when first used. initView sets which rows are visible from the flag and fills the email and
 * phone text from the bean. It then wires clicks that open chat, copy text, compose an email or
 * open the dialer, and it dismisses the sheet after the chat, email and dial actions.
 */
package app.delivery.dialog

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.binding2.ContactCustomerDialogBinding
import app.framework.extension.KotlinExtendUtils.getParcelableCompat
import app.framework.extension.KotlinExtendUtils
import app.framework.extension.getFormattedString
import router.Router2
import com.brivinix.app.common.R
import com.brivinix.app.common.business.order.bean.AfterSalesSupportBean
import com.brivinix.app.framework.utils.AppUtils
import com.brivinix.app.framework.widget.dialog.BaseBottomDialogFragment

class ContactCustomerServiceDialog : BaseBottomDialogFragment<ContactCustomerDialogBinding>() {
    // When true, the online and phone service rows are hidden.
    private val extraBoolean: Boolean by lazy {
        arguments?.getBoolean(
            "extra_boolean", true
        ) ?: true
    }

    /**
     * Null when show got no bean, so the email and phone text from the layout stay as they are.
     */
    private val extraData: AfterSalesSupportBean? by lazy {
        arguments?.getParcelableCompat(
            "extra_data", AfterSalesSupportBean::class.java
        )
    }

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            extraBoolean: Boolean = true,
            extraData: AfterSalesSupportBean? = null
        ): ContactCustomerServiceDialog {
            val dialog = ContactCustomerServiceDialog()
            // These keys must match the ones the lazy properties read, because a missing boolean
            // falls back to true and hides the rows.
            dialog.arguments = Bundle().apply {
                putBoolean(
                    "extra_boolean", extraBoolean
                )
                if (extraData != null) {
                    putParcelable("extra_data", extraData)
                }
            }
            dialog.show(fragmentManager, "ContactCustomerServiceDialog")
            return dialog
        }
    }

    /**
     * The binding root is inflated without being attached to the container.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ContactCustomerDialogBinding = ContactCustomerDialogBinding.inflate(layoutInflater)

    @SuppressLint("IntentReset")
    override fun ContactCustomerDialogBinding.initView() {
        titleBar.closeView.setOnClickListener {
            dismiss()
        }

        onlineLayout.isVisible = !extraBoolean
        phoneLayout.isVisible = !extraBoolean

        // With a bean, the phone description row is made visible; without one, it keeps the
        // visibility set in the layout.
        extraData?.let {
            emailText.text = it.email
            phoneServiceText.setText(R.string.common_contact_after_sales_service_phone)
            phoneText.text = it.phone
            phoneServiceDescText.isVisible = true
            phoneServiceDescText.text = it.phoneDesc
        }

        with(KotlinExtendUtils) {
            consultNowText.setOnSingleClickListener {
                Router2.build("message/im_chat").start()
                dismiss()
            }

            emailText.setOnSingleClickListener {
                context?.let {
                    AppUtils.copyToClipboard(it, emailText.text.toString())
                }
            }

            emailNowText.setOnSingleClickListener {
                try {
                    // The address comes from the text on screen, so it is the bean's email or the
                    // layout's default.
                    val emailAddress = emailText.text.toString()
                    val emailIntent =
                        Intent(Intent.ACTION_SENDTO).apply {
                            type = "text/plain"
                            // A mailto URI with ACTION_SENDTO targets apps that handle that
                            // scheme.
                            data = Uri.parse("mailto:" + emailAddress)
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
                        }
                    startActivity(emailIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    displayToast(getFormattedString(R.string.common_contact_customer_service_email_send_failed))
                }
                dismiss()
            }

            phoneText.setOnSingleClickListener {
                context?.let {
                    AppUtils.copyToClipboard(it, phoneText.text.toString())
                }
            }

            phoneNowText.setOnSingleClickListener {
                try {
                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    // ACTION_DIAL opens the dialer with the shown number filled in but does not
                    // place the call.
                    dialIntent.data = Uri.parse("tel:${phoneText.text}")
                    startActivity(dialIntent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                dismiss()
            }
        }
    }

}
