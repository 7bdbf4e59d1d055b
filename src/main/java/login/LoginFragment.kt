/*
 * Drives the account login screen. The user can sign in by email, by phone number with a
 * selectable area code, or with Google. initData observes the shared AccountViewModel's events,
 * which restore the last login method, user name and area code, show a banner, and finish the
 * activity on success. initView wires the widgets, and submitLogin validates the chosen input
 * before calling loginWithAuthWay. Input values and the chosen area code are sent back to the view
 * model through UpdateLoginInfo actions. The protocol checkbox and, on phone login, the
 * SMS-consent checkbox gate both submission and area-code selection.
 */
package login

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.address.areacode.AreaCodeSelectDialog
import app.account.binding.AccountLoginBinding
import app.cache2.CacheKey
import com.brivinix.app.account.bean.AccountInfo
import com.brivinix.app.account.bean.AuthWay
import com.brivinix.app.account.utils.AccountUtils
import com.brivinix.app.account.vm.AccountViewModel
import com.brivinix.app.common.business.address.bean.AreaCodeBean
import com.brivinix.app.common.business.address.utils.ValidUtils
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.KeyboardUtils
import com.brivinix.app.framework.utils.StatusBarUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import app.framework.extension.KotlinExtendUtils.singleClick
import app.framework.extension.loadImage
import app.framework.extension.safePost
import logging.Logger
import app.signin.SignInHelper
import app.framework.ui.BaseFragment
import com.brivinix.app.account.ui.setting.activity.BindUpdateNotifyMethodActivity.PhoneKeyListener

class LoginFragment : BaseFragment<AccountLoginBinding>() {

    /**
     * Factory with no arguments; the fragment takes no bundle, so all its state comes from the
     * view model events.
     */
    companion object {
        fun newInstance() = LoginFragment()
    }

    /**
     * Last area code applied through applyAreaCode. Its isoCode feeds phone validation, so
     * validation gets a null isoCode until one has been applied.
     */
    private var areaCode: AreaCodeBean? = null

    private var selectedIndex = -1

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): AccountLoginBinding {
        return AccountLoginBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the host activity, so this instance is shared with anything else in that activity
     * that uses AccountViewModel.
     */
    private val viewModel: AccountViewModel by activityViewModels()

    /**
     * The observer is registered before the two fetch calls that request the initial data.
     * OPTVerify and ShowToast events close the loading indicator that submitLogin opens. Other
     * events are ignored here.
     */
    override fun initData() {
        viewModel.events.observe(this) {
            when (it) {
                is AccountViewModel.Event.LoginSuccess -> {
                    // Records which sign-up type succeeded so the next visit can preselect it,
                    // then shows any server message and closes the activity.
                    applySignUpType(it.userInfo)
                    it.userInfo.message?.run { displayClientToast(this) }
                    activity?.finish()
                }
                is AccountViewModel.Event.LastLoginMethod -> {
                    applyLoginMethod(it.method)
                }
                is AccountViewModel.Event.LastLoginUserName -> {
                    // Restores the fields without triggering focus changes, and puts the cursor at
                    // the end of each restored value.
                    it.lastEmail?.run { mBinding.emailEditText.setTextAndCursor(this) }
                    it.lastPhone?.run { mBinding.phoneEditText.setTextAndCursor(this) }
                    it.lastRegionCode?.run { mBinding.tvCountryCode.text = this }
                    // Passing false restores the consent layout without rewriting the area code
                    // text. The text was already set from lastRegionCode, and this avoids
                    // dispatching another UpdateLoginInfo.
                    it.lastAreaCode?.let { bean -> applyAreaCode(bean, false) }
                }

                is AccountViewModel.Event.OPTVerify, is AccountViewModel.Event.ShowToast -> dismissLoading()

                is AccountViewModel.Event.ShowCountryCodeList -> {
                    // The list is copied into an ArrayList for the dialog factory, and the event
                    // itself is handed to the selection callback together with this fragment.
                    AreaCodeSelectDialog
                        .newInstance(
                            it.index,
                            ArrayList(it.list),
                            CountryCodeSelectedDialog(this, it)
                        )
                        .show(childFragmentManager, "CountryCodeSelectedDialog")
                }
                is AccountViewModel.Event.ShowLoginBanner -> {

                    mBinding.loginAdPost.run {
                        // Height keeps the banner's aspect ratio at full screen width: screenWidth
                        // / (width / height). For example, a 750x300 banner on a 1080 px screen
                        // gives 1080 / 2.5 = 432 px. A missing width or height counts as 1.
                        layoutParams.height =
                            (DensityUtils.getScreenWidth()
                                .toFloat() / (it.loginBanner.run { width ?: 1 }
                                .toFloat() / it.loginBanner.run { height ?: 1 })).toInt()
                        (mBinding.loginMethodGroupLayout.layoutParams as ViewGroup.MarginLayoutParams).run {
                            topMargin =
                                resources.getDimensionPixelSize(com.brivinix.app.framework.R.dimen.dp_42)
                        }
                        Logger.d("")
                        loadImage(it.loginBanner.url)
                    }
                }
                else -> {}
            }
        }
        // 获取上次登录方式
        viewModel.fetchLoginInitData()
        //获取登录页活动封面
        viewModel.fetchAccountAdPoster()
    }

    /**
     * 应用地区码：选中区号后（select 为 true）显示并记住它；恢复上次登录时只恢复界面
     */
    internal fun applyAreaCode(bean: AreaCodeBean, select: Boolean = true) {
        // Stored even when select is false, so later phone validation uses the restored isoCode.
        areaCode = bean
        mBinding.run {
            if (select) {
                // When select is true, shows the region code with a leading "+" and persists that
                // text together with the bean under the last-region-code cache key.
                tvCountryCode.text = "+${bean.regionCode}"
                viewModel.dispatch(
                    AccountViewModel.Action.UpdateLoginInfo(CacheKey.INSTANCE.getLastLoginRegionCode(), tvCountryCode.text.toString(), bean)
                )
            }
            val visibility =
                if (bean.needShowSendMsgAgree()) VISIBLE else GONE
            sendMsgAgreeLayout.visibility = visibility
            // The tag keeps the bean's decision so switchLoginMethod can restore the consent
            // layout after email mode has hidden it. The checkbox starts checked only when the
            // layout is shown.
            sendMsgAgreeLayout.tag = bean.needShowSendMsgAgree()
            sendMsgAgreeCheckBox.isSelected = sendMsgAgreeLayout.visibility == VISIBLE
        }
    }

    /**
     * Unwraps the Google sign-in result and passes the account to the view model. Failures are
     * logged.
     */
    private fun handleGoogleAccount(task: Task<GoogleSignInAccount>) {
        try {
            val account = task.getResult(ApiException::class.java)
            Logger.d(" current google account display name: ${account.displayName}")
            viewModel.loginWithGoogle(account)
        } catch (e: ApiException) {
            Logger.e("signInResult:failed code = ${e.statusCode}")
            // A user cancelling the account picker gets no toast; any other failure shows the
            // exception message.
            if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                displayToast(e.message)
            }
            e.printStackTrace()
        }

    }

    /**
     * Lazy because requireActivity only works once the fragment is attached; the client is first
     * needed on the Google button click.
     */
    private val googleClient: GoogleSignInClient by lazy {
        SignInHelper.getSignInClient(requireActivity())
    }

    /**
     * Hides the keyboard from the old field, then focuses the new one 100 ms later so the hide and
     * show requests do not overlap.
     */
    private fun hideKeyboardAndFocus(hideInput: EditText, showInput: EditText) {
        KeyboardUtils.hideKeyboard(hideInput)
        mBinding.root.postDelayed({
            focusAndShowKeyboard(showInput)
        }, 100)
    }

    /**
     * Moves the cursor to the end of any existing text before showing the keyboard for the
     * activity window.
     */
    private fun focusAndShowKeyboard(showEdit: EditText) {
        showEdit.requestFocus()
        if (showEdit.text.isNotEmpty()) {
            showEdit.setSelection(showEdit.text.length)
        }
        KeyboardUtils.showKeyboard(showEdit, this@LoginFragment.activity?.window)
    }

    /**
     * Sets up the toolbar offset, the slogan spacing, the checkbox toggles, the Google button, the
     * method tabs, both text watchers, the agreement text and the area-code picker. The
     * third-party login layout is hidden when Google Play services are not available.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun AccountLoginBinding.initView() {
        toolbar.run {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            // Pushes the toolbar below the status bar.
            lp.topMargin = StatusBarUtils.getStatusBarHeight(requireActivity())
            navigationIcon = requireContext().getDrawable(com.brivinix.app.framework.R.drawable.ic_nav_back)
            setNavigationOnClickListener {
                viewModel.dispatch(AccountViewModel.Action.NavBack)
            }
        }

        sloganIcon.run {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            // Pixel devices with a density above 3 get the larger top margin; all other devices
            // use dp_50.
            val topMarginId =
                if (android.os.Build.MODEL.contains("Pixel") && Resources.getSystem().displayMetrics.density > 3) {
                    com.brivinix.app.framework.R.dimen.dp_110
                } else {
                    com.brivinix.app.framework.R.dimen.dp_50
                }
            lp.topMargin = this@LoginFragment.resources.getDimensionPixelSize(topMarginId)
        }

        // The protocol agreement starts checked. Clearing it blocks Google login, area-code
        // selection and submission.
        protocolAgreeCheckBox.isSelected = true
        protocolAgreeCheckBox.singleClick {
            it.isSelected = !it.isSelected
        }

        subscriptCheckBox.singleClick {
            it.isSelected = !it.isSelected
        }

        googleLoginLayout.singleClick {
            // 拉起 Google 登录操作.

            if (!protocolAgreeCheckBox.isSelected) {
                context?.run { displayClientToast(com.brivinix.app.account.R.string.account_notice_agree_agreement) }
                return@singleClick
            }
            initGoogleSignInClient()
        }

        // 登录方式选择.
        loginMethodGroup.setOnCheckedChangeListener { _, checkedId ->
            switchLoginMethod(this, checkedId)
        }

        emailEditText.run {
            // Both fields share the same focus listener.
            this.onFocusChangeListener = this@LoginFragment.focusChangeListener
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs on every edit. It refreshes the submit button from this field, clears the
                // invalid-email tip once the text becomes valid or empty, resets the field
                // background and persists the current text under the last-email key.
                override fun afterTextChanged(s: Editable?) {
                    updateSubmitState(this@initView, s)
                    if (emailInvalidInputTip.isVisible
                        && AccountUtils.isValidEmail(s.toString())
                    ) {
                        emailInvalidInputTip.visibility = GONE
                    }

                    if (s.toString().isEmpty()) {
                        emailInvalidInputTip.visibility = GONE
                    }
                    emailEditText.setBackgroundResource(com.brivinix.app.account.R.drawable.account_bg_email_login)
                    s?.run {
                        viewModel.dispatch(
                            AccountViewModel.Action.UpdateLoginInfo(
                                CacheKey.INSTANCE.getLastLoginEmail(),
                                this.toString()
                            )
                        )
                    }
                }

            })
        }

        // Same flow as the email watcher, but with phone validation and the last-phone key. It
        // also installs PhoneKeyListener as the key listener.
        phoneEditText.run edit@{
            onFocusChangeListener = this@LoginFragment.focusChangeListener
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    updateSubmitState(this@initView, s)
                    // Validation uses the displayed country code text plus the typed digits, for
                    // example "+1" and "5550100" become "+15550100".
                    if (invalidInputTip.isVisible &&
                        ValidUtils.isValidPhoneNumber(
                            areaCode?.isoCode,
                            "${tvCountryCode.text}$s"
                        )
                    ) {
                        invalidInputTip.visibility = GONE
                    }
                    if (s.toString().isEmpty()) {
                        invalidInputTip.visibility = GONE
                    }
                    phoneLoginInput.setBackgroundResource(com.brivinix.app.account.R.drawable.account_bg_email_login)
                    s?.run {
                        viewModel.dispatch(
                            AccountViewModel.Action.UpdateLoginInfo(
                                CacheKey.INSTANCE.getLastLoginPhone(),
                                this.toString()
                            )
                        )
                    }
                }

            })
            keyListener = PhoneKeyListener()
        }

        authLoginBtn.singleClick {
            submitLogin()
        }
        tvAgreementText.run {
            // LinkMovementMethod makes the clickable spans inside the built agreement text respond
            // to taps. The transparent highlight hides the tap flash.
            text = AgreementText.build(context)
            movementMethod = LinkMovementMethod.getInstance()
            setHighlightColor(android.graphics.Color.TRANSPARENT)
        }
        // SMS-consent checkbox starts checked. applyAreaCode later resets it to match whether its
        // layout is shown.
        sendMsgAgreeCheckBox.isSelected = true
        sendMsgAgreeCheckBox.singleClick {
            it.isSelected = !it.isSelected
        }

        selectCountryCodeLayout.singleClick {
            if (!protocolAgreeCheckBox.isSelected) {
                context?.run { displayClientToast(com.brivinix.app.account.R.string.account_notice_agree_agreement) }
                return@singleClick
            }
            // The view model receives the current missing-consent flag along with the request. It
            // answers with a ShowCountryCodeList event.
            viewModel.dispatch(AccountViewModel.Action.SelectCountryCode(isAgreementAccepted()))
        }
        // 检查play服务是否可用.
        thirdLoginLayout.visibility =
            if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(requireContext()) != ConnectionResult.SUCCESS
            ) {
            GONE
        } else {
            VISIBLE
        }

        // Toggles the slogan, third-party login and privacy rows together. The new state is chosen
        // from the phone input's visibility: when it is GONE, the rows are shown with margin dp_73
        // and rotation 0; otherwise they are hidden with margin dp_43 and rotation 180.
        expandAgreementImg.singleClick {
            val params: ViewGroup.MarginLayoutParams =
                loginMethodGroup.layoutParams as ViewGroup.MarginLayoutParams

            val visibility: Int
            if (phoneLoginMethodInput.visibility == GONE) {
                visibility = VISIBLE
                params.topMargin =
                    it.resources.getDimensionPixelSize(com.brivinix.app.framework.R.dimen.dp_73)
                expandAgreementImg.rotation = 0.0f
            } else {
                visibility = GONE
                params.topMargin =
                    it.resources.getDimensionPixelSize(com.brivinix.app.framework.R.dimen.dp_43)
                expandAgreementImg.rotation = 180.0f

            }
            expandAgreementImg.setImageResource(com.brivinix.app.account.R.drawable.account_agree_expand_icon)
            sloganIcon.visibility = visibility
            // Repeats the Play services check, so the Google row never becomes visible on a device
            // without them.
            thirdLoginLayout.visibility =
                if (GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(it.context) != ConnectionResult.SUCCESS
                ) {
                    GONE
                } else {
                    visibility
                }
            checkPrivacyLayout.visibility = visibility
        }

    }

    /**
     * Validates the active method's input and then checks the agreements. Only after both pass
     * does it show loading and start the login. Each early return leaves the loading indicator
     * unshown.
     */
    private fun submitLogin() {
        val authWay: AuthWay
        // authWay is a val assigned once in each branch. Every path that skips the assignment
        // returns early.
        val loginInfo = if (isEmailSelected()) {
            authWay = AuthWay.EMAIL_AUTH
            val loginInfo = mBinding.emailEditText.text.toString()
            if (TextUtils.isEmpty(loginInfo)) {
                mBinding.emailEditText.setBackgroundResource(com.brivinix.app.account.R.drawable.account_background_login_input_wrong)
                displayClientToast(com.brivinix.app.account.R.string.account_please_enter_email)
                return
            } else if (!AccountUtils.isValidEmail(loginInfo)) {
                mBinding.emailEditText.setBackgroundResource(com.brivinix.app.account.R.drawable.account_background_login_input_wrong)
                mBinding.emailInvalidInputTip.visibility = VISIBLE
                return
            }
            // 刷新上次登录邮箱
            viewModel.dispatch(AccountViewModel.Action.UpdateLoginInfo(CacheKey.INSTANCE.getLastLoginEmail(), loginInfo))
            loginInfo
        } else {
            val phone = mBinding.phoneEditText.text.toString()
            if (TextUtils.isEmpty(phone)) {
                displayClientToast(com.brivinix.app.account.R.string.account_please_enter_phone_number)
                return
            }
            val countryCode = mBinding.tvCountryCode.text.toString()

            // The server value moves the plus sign between code and number, while validation keeps
            // E.164 style: "+1" and "5550100" give loginInfo "1+5550100" and validPhone
            // "+15550100".
            val loginInfo = (countryCode.replace("+", "") + "+" + phone)
            val validPhone = countryCode + phone
            if (!ValidUtils.isValidPhoneNumber(areaCode?.isoCode, validPhone)) {
                mBinding.phoneLoginInput.setBackgroundResource(com.brivinix.app.account.R.drawable.account_background_login_input_wrong)
                mBinding.invalidInputTip.visibility = VISIBLE
                return
            }
            authWay = AuthWay.PHONE_NUMBER_AUTH
            // 刷新上次登录手机号、地区码
            viewModel.dispatch(AccountViewModel.Action.UpdateLoginInfo(CacheKey.INSTANCE.getLastLoginPhone(), phone))
            // The last phone and region code are persisted before the agreement checks below, so
            // they are stored even if submission stops there.
            viewModel.dispatch(AccountViewModel.Action.UpdateLoginInfo(CacheKey.INSTANCE.getLastLoginRegionCode(), countryCode))

            loginInfo
        }

        // Stops when the protocol is unchecked, or when phone mode shows the SMS-consent box
        // unchecked. The toast names whichever agreement is missing, with the protocol taking
        // priority.
        if (!mBinding.protocolAgreeCheckBox.isSelected || isAgreementAccepted()) {
            if (!mBinding.protocolAgreeCheckBox.isSelected) {
                displayClientToast(com.brivinix.app.account.R.string.account_notice_agree_agreement)
            } else {
                displayClientToast(com.brivinix.app.account.R.string.account_check_send_msg_toast)
            }
            return
        }
        // Cleared in both modes once the input has passed validation.
        mBinding.invalidInputTip.visibility = View.GONE

        // Subscription is read from its checkbox even though that row is only shown in email mode.
        val subscribe =
            if (mBinding.subscriptCheckBox.isSelected) 1 else 0
        showLoading()
        viewModel.loginWithAuthWay(loginInfo, authWay, subscribe)
    }

    // 当前选中的是否是邮箱登录方式.
    private fun isEmailSelected(): Boolean {
        return mBinding.loginMethodGroup.checkedRadioButtonId == mBinding.methodEmailLoginBtn.id
    }

    /**
     * Returns true only when phone login is active, the SMS-consent layout is visible and its
     * checkbox is not selected; in other words, it reports that consent is missing.
     */
    private fun isAgreementAccepted(): Boolean {
        return !mBinding.sendMsgAgreeCheckBox.isSelected
                && mBinding.loginMethodGroup.checkedRadioButtonId == mBinding.methodPhoneLoginBtn.id
                && mBinding.sendMsgAgreeLayout.visibility == VISIBLE
    }

    /**
     * Codes match applySignUpType: 2 (Google) only shows the Google tip. 1 selects phone, and any
     * other non-null value selects email. When the value is null, no tab is checked and the phone
     * field is focused.
     */
    private fun applyLoginMethod(loginMethod: Int?) {
        if (loginMethod == 2) {
            mBinding.lastGoogleLoginTip.visibility = View.VISIBLE
            return
        }
        var inputEdit: EditText = mBinding.phoneEditText
        loginMethod?.run {
            val position: Int
            val lastLoginButtonId =
                when (this@run) {
                    1 -> {
                        inputEdit = mBinding.phoneEditText
                        position = 1
                        mBinding.methodPhoneLoginBtn.id
                    }
                    else -> {
                        inputEdit = mBinding.emailEditText
                        position = 3
                        mBinding.methodEmailLoginBtn.id
                    }
                }
            if (inputEdit.text.isNotEmpty()) {
                inputEdit.setSelection(inputEdit.text.length)
            }

            mBinding.loginMethodGroup.check(lastLoginButtonId)
            // Posted so the tip is positioned after layout. The tab index is 1 for phone and 3 for
            // email, so on a 1080 px screen the base offset is 270 or 810 px. A fifth of the
            // label's text width, measured with the phone button's paint, is added to that.
            mBinding.root.safePost {
                mBinding.lastLoginTip.visibility = View.VISIBLE
                val lp = mBinding.lastLoginTip.layoutParams as ViewGroup.MarginLayoutParams
                val offset =
                    (DensityUtils.getScreenWidth() * (position.toFloat() / 4)).toInt()
                lp.leftMargin = offset + (DensityUtils.calcTextWidth(
                    mBinding.methodPhoneLoginBtn.paint,
                    this@LoginFragment.getString(
                        when (position) {
                            3 -> com.brivinix.app.account.R.string.account_email
                            else -> com.brivinix.app.account.R.string.account_phone
                        }
                    )
                ) / 5)
            }
        }
        // Focuses the chosen field and opens the keyboard after 300 ms.
        inputEdit.requestFocus()
        mBinding.root.postDelayed({
            KeyboardUtils.showKeyboard(inputEdit, this@LoginFragment.activity?.window)
        }, 300)
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, before it is started, as the Activity Result API requires.
     */
    private val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleGoogleAccount(task)
        }

    // 跳转 Google 登录页面, 首先需要退出 google 登录.
    private fun initGoogleSignInClient() {
        // Signing out first clears the cached Google account, so the sign-in intent lets the user
        // choose an account again. The launch waits for the sign-out to complete, whether it
        // succeeds or fails.
        googleClient.signOut()
            .addOnCompleteListener(
                requireActivity()
            ) { _ ->
                val intent: Intent = googleClient.signInIntent
                signInLauncher.launch(intent)
            }
    }

    /**
     * Enables the submit button only for non-empty text, and dims it to 40% opacity otherwise. The
     * text passed in is the one just edited.
     */
    private fun updateSubmitState(binding: AccountLoginBinding, s: Editable?) {
        val isEnabled = !(s == null || s.isEmpty())
        binding.authLoginBtn.isEnabled = isEnabled
        binding.authLoginBtn.alpha = if (isEnabled) 1f else 0.4f
    }

    private val focusChangeListener =
        View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // 失焦.
            }
        }

    /**
     * Uses an editable buffer and places the cursor after the text.
     */
    private fun EditText.setTextAndCursor(text: String) {
        setText(text, TextView.BufferType.EDITABLE)
        setSelection(text.length)
    }

    /**
     * Maps the sign-up type to the code read by applyLoginMethod: EMAIL 0, PHONE 1, GOOGLE 2, and
     * -1 for anything else, which applyLoginMethod treats as email.
     */
    private fun applySignUpType(userInfo: AccountInfo) {
        val loginMethod = when (userInfo.signUpType) {
            AccountInfo.SignUpType.EMAIL.type -> 0
            AccountInfo.SignUpType.PHONE.type -> 1
            AccountInfo.SignUpType.GOOGLE.type -> 2
            else -> -1
        }
        viewModel.dispatch(AccountViewModel.Action.UpdateLastLoginMethod(loginMethod))
    }

    private fun switchLoginMethod(binding: AccountLoginBinding, checkedId: Int) {
        binding.run {
            // Shows only the input for the checked tab. The subscription row belongs to email
            // mode.
            phoneLoginMethodInput.visibility =
                when (checkedId) {
                    methodPhoneLoginBtn.id -> VISIBLE
                    else -> GONE
                }
            emailEditTextLayout.visibility =
                when (checkedId) {
                    methodEmailLoginBtn.id -> VISIBLE
                    else -> GONE
                }
            checkSubscriptLayout.visibility =
                when (checkedId) {
                    methodEmailLoginBtn.id -> VISIBLE
                    else -> GONE
                }
            when (checkedId) {
                methodEmailLoginBtn.id -> {
                    methodEmailLoginBtn.setBackgroundResource(com.brivinix.app.account.R.drawable.account_method_login_phone_selected)
                    methodPhoneLoginBtn.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    methodEmailLoginBtn.setTextAppearance(com.brivinix.app.framework.R.style.TextStyle_Medium)
                    methodPhoneLoginBtn.setTextAppearance(com.brivinix.app.framework.R.style.TextStyle)
                    // The watchers fire only on edits, so the submit state is recomputed here from
                    // the field that just became active.
                    authLoginBtn.alpha = if (emailEditText.text.isNullOrEmpty()) 0.4f else 1f
                    authLoginBtn.isEnabled = emailEditText.text.isNotEmpty()
                    // Email mode always hides SMS consent, which keeps isAgreementAccepted from
                    // blocking email login.
                    sendMsgAgreeLayout.visibility = GONE
                    // 弹出键盘 输入 email.
                    hideKeyboardAndFocus(phoneEditText, emailEditText)
                }
                else -> {
                    methodPhoneLoginBtn.setBackgroundResource(com.brivinix.app.account.R.drawable.account_method_login_email_selected)
                    methodEmailLoginBtn.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                    methodPhoneLoginBtn.setTextAppearance(com.brivinix.app.framework.R.style.TextStyle_Medium)
                    methodEmailLoginBtn.setTextAppearance(com.brivinix.app.framework.R.style.TextStyle)

                    // 弹出键盘 输入 phone.
                    hideKeyboardAndFocus(emailEditText, phoneEditText)
                    authLoginBtn.alpha = if (phoneEditText.text.isNullOrEmpty()) 0.4f else 1f
                    authLoginBtn.isEnabled = !phoneEditText.text.isNullOrEmpty()
                    // Restores the consent layout from the tag set by applyAreaCode. With no tag
                    // yet, it defaults to visible.
                    val sendMsgAgreeLayoutVisibility =
                        if (sendMsgAgreeLayout.tag as? Boolean ?: true) VISIBLE else GONE
                    sendMsgAgreeLayout.visibility = sendMsgAgreeLayoutVisibility
                }
            }
        }

    }
}
