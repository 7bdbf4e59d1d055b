/*
 * Lets the user bind a notification email or phone number, or replace the one already stored.
 * Intent extras, read lazily, choose between email and phone, between first bind and update
 * (`extraData`), and which titles and tips appear (`from`, `bindTip`). `initViews` shows one input
 * and wires its watcher and click listeners. A submit click validates the text and calls
 * `AccountViewModel.bindUpdateEmailPhone`. Events from the view model, observed in `onViewReady`,
 * drive the country-code dialog, loading, toasts and the verification page. When that page returns
 * OK, `resultLauncher` shows a toast, sets RESULT_OK and finishes.
 */
package com.brivinix.app.account.ui.setting.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.address.areacode.AreaCodeSelectDialog
import bind.BindPageType
import com.brivinix.app.account.R
import com.brivinix.app.account.bean.AuthWay
import com.brivinix.app.account.utils.AccountUtils
import com.brivinix.app.account.vm.AccountViewModel
import com.brivinix.app.account.vm.AccountViewModel.Event
import com.brivinix.app.common.bean.BindFrom
import com.brivinix.app.common.bean.BindSource
import com.brivinix.app.common.bean.BindType
import com.brivinix.app.common.bean.CloudAppConfig
import com.brivinix.app.common.business.address.utils.ValidUtils
import com.brivinix.app.framework.extension.SingleClickListener
import app.framework.extension.loadImage
import com.brivinix.app.framework.ui.BaseActivity
import com.brivinix.app.framework.utils.KeyboardUtils
import com.didi.drouter.annotation.Router
import config.CloudAppConfigManager
import dagger.hilt.android.AndroidEntryPoint
import app.account.binding.BindModifyEmailPhoneBinding
import logging.Logger
import router.Router2

@Router(path = "user/bind_update_notify")
@AndroidEntryPoint
class BindUpdateNotifyMethodActivity :
    Hilt_BindUpdateNotifyMethodActivity<BindModifyEmailPhoneBinding>() {
    /**
     * Must match `BindType.EMAIL` or `BindType.PHONE`; -1 means the extra was missing, and
     * `initViews` then calls `finish()`.
     */
    private val extraType by lazy {
        intent.getIntExtra("extra_type", -1)
    }

    /**
     * The value being replaced; null or empty means a first bind. For phones it has the form
     * "<area code>+<number>", and `submitBinding` compares the new input against it.
     */
    private val extraData by lazy {
        intent.getStringExtra("extra_data")
    }

    /**
     * Sent to the view model with the bind request and forwarded as "extra_id" to the verification
     * page.
     */
    private val source by lazy {
        intent.getStringExtra("extra_key_word") ?: BindSource.Default.source
    }

    /**
     * HTML tip text; when non-empty it replaces the plain tip with `bindTipImg`.
     */
    private val bindTip by lazy {
        intent.getStringExtra("extra_url") ?: ""
    }
    /**
     * Selects the title and tip pair in `initViews`, which tip layout is visible, and the success
     * toast.
     */
    private val from by lazy {
        intent.getIntExtra("extra_from", BindFrom.Default.from)
    }

    /**
     * Only its emptiness matters here: empty opens verification as `BIND_UPDATE_EMAIL_PHONE`,
     * otherwise as `LOGIN_BIND_PHONE`. It is also forwarded unchanged.
     */
    private val email by lazy {
        intent.getStringExtra("extra_email") ?: ""
    }

    /**
     * Registered as a property initializer so it exists before the activity starts. A non-OK
     * result is ignored and the screen stays open. The toast is the coin tip for `FeedCoin`, else
     * the returned "extra_data", else a bind or update string. For example, `from` Default,
     * `extraData` null and no returned data gives `account_bind_notify_success`.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val email = it.data?.getStringExtra("extra_data")
            val toastId =
                if (extraData.isNullOrEmpty()) R.string.account_bind_notify_success else R.string.account_update_notify_success
            val res = when (from) {
                BindFrom.FeedCoin.from -> getString(R.string.account_bind_mail_coin_tip)
                else -> email ?: getString(toastId)
            }
            showToastIfNotEmpty(res)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
    private val viewModel: AccountViewModel by viewModels()

    /**
     * The focus request runs whenever `extraData` is non-null, even if it is empty;
     * `focusAndShowKeyboard` focuses the field again anyway.
     */
    private fun setupEmailInput(binding: BindModifyEmailPhoneBinding) {
        if (extraData != null) {
            binding.emailEditText.requestFocus()
        }
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit enables or disables submit, hides the error tip once the text is a valid
            // email or empty, and clears the red error background set by `submitBinding`.
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton(binding, s)
                if (binding.invalidInputTip.isVisible && AccountUtils.isValidEmail(s.toString())) {
                    binding.invalidInputTip.visibility = View.GONE
                }
                if (s.toString().isEmpty()) {
                    binding.invalidInputTip.visibility = View.GONE
                }
                binding.emailEditText.setBackgroundResource(R.drawable.account_bg_email_login)
            }
        })
        focusAndShowKeyboard(binding.emailEditText)
    }

    private fun setupPhoneInput(binding: BindModifyEmailPhoneBinding) {
        if (!extraData.isNullOrEmpty()) {
            binding.phoneEditText.requestFocus()
            // a stored phone number has the form "<area code>+<number>"
            val currentCode = extraData!!.split("+")[0]
            Logger.info(" current area code: $currentCode update: $extraData")
            // For example, `extraData` "86+13800000000" gives `currentCode` "86", and the label
            // shows "+86".
            binding.tvCountryCode.text = "+${currentCode}"
        }
        binding.phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton(binding, s)
                // Validity is checked on the label plus the typed digits, the same string
                // `submitBinding` validates, so the tip hides exactly when submission would pass
                // that check.
                if (binding.invalidInputTip.isVisible && ValidUtils.isValidPhoneNumber(null, "${binding.tvCountryCode.text}${s}")) {
                    binding.invalidInputTip.visibility = View.GONE
                }
                if (s.toString().isEmpty()) {
                    binding.invalidInputTip.visibility = View.GONE
                }
                binding.phoneLoginInput.setBackgroundResource(R.drawable.account_bg_email_login)
            }
        })
        // Limits typed characters to digits, space and hyphen and keeps the phone keypad.
        binding.phoneEditText.keyListener = PhoneKeyListener()
        binding.selectCountryCodeLayout.setOnClickListener(
            CountryCodeClickListener(
                binding.selectCountryCodeLayout,
                activity = this,
                binding = binding
            )
        )
        focusAndShowKeyboard(binding.phoneEditText)
    }

    /**
     * Reads the current label, so it must run after the label is set. "+86" caps input at 11
     * characters and "+1" at 10; any other code removes all filters. The cap counts spaces and
     * hyphens too.
     */
    private fun applyPhoneLengthFilter() {
        val code = binding.tvCountryCode.text.toString()
        val maxLength = when (code) {
            "+86" -> 11
            "+1" -> 10
            else -> -1
        }
        if (maxLength > 0) {
            binding.phoneEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        } else {
            binding.phoneEditText.filters = arrayOf()
        }
    }

    /**
     * `finish()` does not return early, so the rest of the setup still runs when `extraType` is
     * -1.
     */
    override fun BindModifyEmailPhoneBinding.initViews(savedInstanceState: Bundle?) {
        if (extraType == -1) finish()
        // Example: `from` Default, `extraType` PHONE and `extraData` "1+5550100" give
        // `account_update_notify_phone` with the phone tip. `Register` has no tip (-1), so the tip
        // text is left as laid out.
        val (title, tip) = when (from) {
            BindFrom.Default.from -> {
                var title = if (extraData.isNullOrEmpty()) {
                    R.string.account_bind_notify_email
                } else {
                    R.string.account_update_notify_email
                }
                val tip = R.string.account_notify_email_tip
                if (extraType == BindType.PHONE.type) {
                    title = if (extraData.isNullOrEmpty()) {
                        R.string.account_bind_notify_phone
                    } else {
                        R.string.account_update_notify_phone
                    }
                    title to R.string.account_notify_phone_tip
                } else {
                    title to tip
                }
            }

            BindFrom.FeedCoin.from -> R.string.account_bind_email_title to R.string.account_bind_mail_tip
            BindFrom.Register.from -> R.string.account_bind_phone_title to -1
            else -> -1 to -1
        }

        setTitleRes(title)
        if (tip != -1) {
            bindUpdateEmailPhoneTip.text = getString(tip)
        }

        // A non-empty `bindTip` hides the plain tip and shows the HTML one in its place; an empty
        // one does the reverse.
        bindUpdateEmailPhoneTip.visibility = if (bindTip.isNotEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        bindTipImg.visibility = if (bindTip.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        bindTipImg.text = Html.fromHtml(bindTip, Html.FROM_HTML_MODE_LEGACY)

        emailEditText.visibility = if (extraType == BindType.EMAIL.type) {
            View.VISIBLE
        } else {
            View.GONE
        }
        phoneLoginInput.visibility = if (extraType == BindType.PHONE.type) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Any type other than email takes the phone branch, even when both inputs are hidden.
        if (emailEditText.isVisible) {
            setupEmailInput(this)
        } else {
            setupPhoneInput(this)
        }
        //submit bind email or phone
        btnNext.setOnClickListener(
            SubmitClickListener(btnNext, activity = this@BindUpdateNotifyMethodActivity, binding = this)
        )
        bindTipLayout.visibility = if (from == BindFrom.FeedCoin.from) {
            View.VISIBLE
        } else {
            View.GONE
        }

        bindPhoneTip.visibility = if (from == BindFrom.Register.from) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Starts disabled at alpha 0.4 whatever the fields hold; the watchers re-enable it on the
        // next edit.
        updateSubmitButton(this, null)
        applyPhoneLengthFilter()
        // Fills the `FeedCoin` promo block from cloud config, using content entries 0–2; a missing
        // entry leaves an empty placeholder in its string.
        val topicMsg =
            CloudAppConfigManager.getCloudAppConfig().value?.getMsg(CloudAppConfig.SceneType.BindMail, CloudAppConfig.NoticeTopic.BindEmail)
        if (topicMsg != null) {
            titleIcon.loadImage(topicMsg.icon)
            titleTv.text = topicMsg.title
            feedCoin.text =
                getString(R.string.account_bind_coin_tip, "${topicMsg.contentList?.getOrNull(0)?.text ?: ""}")
            gift.text =
                getString(R.string.account_bind_feed_tip, "${topicMsg.contentList?.getOrNull(1)?.text ?: ""}")
            endTip.text = getString(R.string.account_bind_speed_tip, "${topicMsg.contentList?.getOrNull(2)?.text ?: ""}")
        }
    }

    override fun inflateBinding(): BindModifyEmailPhoneBinding {
        return BindModifyEmailPhoneBinding.inflate(layoutInflater)
    }

    /**
     * Validates only the visible input, so a phone number is checked in its displayed form and
     * then rebuilt into the stored "<code>+<number>" form. That form is compared with `extraData`
     * and sent. For example, label "+1" and number "5550100" validate as "+15550100" and are sent
     * as "1+5550100". An unchanged value is refused with a toast.
     */
    private fun submitBinding(binding: BindModifyEmailPhoneBinding) {
        //确认
        var emailOrPhone = if (extraType == BindType.EMAIL.type) {
            binding.emailEditText.text.toString()
        } else {
            "${binding.tvCountryCode.text}${binding.phoneEditText.text}"
        }
        if (binding.emailEditText.isVisible) {
            if (!AccountUtils.isValidEmail(emailOrPhone)) {
                binding.emailEditText.setBackgroundResource(R.drawable.account_background_login_input_wrong)
                binding.invalidInputTip.visibility = View.VISIBLE
                binding.invalidInputTip.text = getString(R.string.account_error_wrong_email)
                return
            }
            if (emailOrPhone == extraData) {
                showToastRes(R.string.account_update_new_email)
                return
            }
        }
        if (binding.phoneLoginInput.isVisible) {
            if (!ValidUtils.isValidPhoneNumber(null, emailOrPhone)) {
                binding.phoneLoginInput.setBackgroundResource(R.drawable.account_background_login_input_wrong)
                binding.invalidInputTip.visibility = View.VISIBLE
                binding.invalidInputTip.text = getString(R.string.account_error_wrong_phone_number)
                return
            }
            emailOrPhone = binding.tvCountryCode.text.toString().replace("+", "") + "+" + binding.phoneEditText.text
            if (emailOrPhone == extraData) {
                showToastRes(R.string.account_update_new_phone)
                return
            }
        }
        val type =
            if (extraType == BindType.EMAIL.type) AuthWay.EMAIL_AUTH.code else AuthWay.PHONE_NUMBER_AUTH.code
        viewModel.bindUpdateEmailPhone(type, emailOrPhone, source)
    }

    /**
     * Moves the cursor to the end of any prefilled text before showing the keyboard.
     */
    private fun focusAndShowKeyboard(text: EditText) {
        text.requestFocus()
        if (text.text.isNotEmpty()) {
            text.setSelection(text.text.length)
        }
        KeyboardUtils.showKeyboard(text, window)
    }

    override fun onViewReady() {
        // Observed with this activity as lifecycle owner, so events stop arriving after it is
        // destroyed.
        viewModel.events.observe(this) {
            when (it) {
                is Event.ShowCountryCodeList -> {
                    AreaCodeSelectDialog.newInstance(
                        it.index,
                        ArrayList(it.list)
                    ) { position ->
                        binding.tvCountryCode.text = "+${it.list[position].regionCode}"
                        applyPhoneLengthFilter()
                    }.show(
                        supportFragmentManager, "CountryCodeSelectedDialog"
                    )
                }

                is Event.ShowToast -> showClientError(it.msg ?: "")
                is Event.UpdateBindEmailPhone -> Router2.build("user/opt_verify")
                    .setResultLauncher(resultLauncher)
                    .putString("extra_data", it.authWay)
                    .putString("extra_key_word", it.bindEmailPhone)
                    .putInt("extra_type", if (email.isEmpty()) BindPageType.BIND_UPDATE_EMAIL_PHONE.code else BindPageType.LOGIN_BIND_PHONE.code)
                    .putString("extra_id", source)
                    .putString("extra_email", email)
                    .open(this)

                is Event.ShowLoading -> showLoading()
                is Event.HideLoading -> hideLoading()
                else -> {}
            }
        }
    }

    /**
     * Debounced by `SingleClickListener` (800 by default). It sends the current label to the view
     * model, which answers with `ShowCountryCodeList`.
     */
    class CountryCodeClickListener(
        view: View,
        duration: Long = 800,
        private val activity: BindUpdateNotifyMethodActivity,
        private val binding: BindModifyEmailPhoneBinding,
    ) : SingleClickListener(view, duration) {
        override fun onSingleClick(view: View) {
            activity.viewModel.showCountryCodeList(binding.tvCountryCode.text.toString())
        }
    }

    /**
     * Debounced the same way, so a quick double tap does not send two bind requests.
     */
    class SubmitClickListener(
        view: View,
        duration: Long = 800,
        private val activity: BindUpdateNotifyMethodActivity,
        private val binding: BindModifyEmailPhoneBinding,
    ) : SingleClickListener(view, duration) {
        override fun onSingleClick(view: View) {
            activity.submitBinding(binding)
        }
    }

    /**
     * Accepted characters include space and hyphen, which reach `isValidPhoneNumber` unchanged.
     */
    class PhoneKeyListener : DigitsKeyListener() {
        override fun getAcceptedChars() = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', ' ', '-')

        override fun getInputType() = InputType.TYPE_CLASS_PHONE
    }

    /**
     * Null and empty both disable and dim the button, which is why `initViews` can pass null.
     */
    private fun updateSubmitButton(binding: BindModifyEmailPhoneBinding, s: Editable?) {
        binding.btnNext.isEnabled = !s.isNullOrEmpty()
        binding.btnNext.alpha = if (s.isNullOrEmpty()) 0.4f else 1f
    }

}
