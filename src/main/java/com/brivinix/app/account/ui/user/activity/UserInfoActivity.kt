/*
 * Shows the signed-in user's profile and lets them edit it: avatar, nickname, birthday, gender,
 * email and phone bindings, and unregistering the account. Once the view is ready, the activity
 * observes the view model's event stream and its user data, then starts a fetch. Every value
 * posted to userInfoData rebinds all rows. Each edit copies the current UserInfoBean with one
 * field changed and submits it, and the edit dialogs open only after user data has loaded. An
 * avatar change runs from the gallery or the camera, through a crop step, to an upload, and
 * returning OK from a bind page triggers a fresh fetch.
 */
package com.brivinix.app.account.ui.user.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.brivinix.app.account.vm.UserInfoViewModel
import com.brivinix.app.account.vm.UserInfoViewModel.UserInfoEvent
import com.brivinix.app.common.bean.ContentUriRequestBody
import com.brivinix.app.common.bean.UserInfoBean
import app.framework.extension.KotlinExtendUtils.throttleClick
import app.framework.extension.loadImage
import com.brivinix.app.framework.utils.NameUtil
import com.brivinix.app.framework.widget.dialog.BottomDialog
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.didi.drouter.annotation.Router
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import constant.Gender.Female
import constant.Gender.Male
import constant.Gender.Secret
import dagger.hilt.android.AndroidEntryPoint
import app.account.binding.AccountUserInfoBinding
import app.account.binding.DialogBirthdayBinding
import app.account.binding.DialogChooseAvatarBinding
import app.account.binding.DialogGenderBinding
import app.account.binding.NotifyEmailPhoneBinding
import dialog.NicknameDialog
import logging.Logger
import app.media.CropImageContract
import app.media.PickImageContract
import app.media.TakePhotoContract
import router.Router2
import com.brivinix.app.common.bean.BindType
import java.util.Calendar

@AndroidEntryPoint
@Router(path = "/user/user_info")
class UserInfoActivity : Hilt_UserInfoActivity<AccountUserInfoBinding>() {

    /**
     * Scoped to this activity, so the view model outlives configuration changes. Click handlers
     * read userInfoData.value to check whether the profile has loaded yet.
     */
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun inflateBinding() = AccountUserInfoBinding.inflate(layoutInflater)

    /**
     * The loading state of systemView stays until bindUserInfo hides it or a failed fetch swaps it
     * for the network-error view. The nickname handler gets the binding because it pre-fills its
     * dialog from the nickname text shown on screen.
     */
    override fun AccountUserInfoBinding.initView(savedInstanceState: Bundle?) {
        titleBar.getBackView().setOnClickListener(::onBackClick)
        systemView.showLoading()
        lyAvatar.setOnClickListener(::onAvatarClick)
        lyNickname.setOnClickListener { onNicknameClick(this, it) }
        lyBirthday.setOnClickListener(::onBirthdayClick)
        lyGender.setOnClickListener(::onGenderClick)
        btnUnregisterAccount.throttleClick(onClick = { showUnregisterDialog() })
    }

    /**
     * The network-error view's retry action calls fetchUserInfo again, which restarts the same
     * flow.
     */
    override fun onViewReady() = with(userInfoViewModel) {
        uiStateData.observe(this@UserInfoActivity) {
            when (it) {
                is UserInfoEvent.FetchUserInfoFailedEvent -> binding.systemView.showNetworkError { fetchUserInfo() }
                is UserInfoEvent.FetchUpdateUserInfoEvent -> {
                    this@UserInfoActivity.hideLoading()
                    // A successful update only hides loading here. A failed one shows its message
                    // as a server error or a client error, depending on isServerError.
                    if (!it.isSuccess) {
                        if (it.isServerError) {
                            this@UserInfoActivity.showServerError(it.msg)
                        } else {
                            this@UserInfoActivity.showClientError(it.msg)
                        }
                    }
                }

                is UserInfoEvent.ShowLoading -> this@UserInfoActivity.showLoading()
                is UserInfoEvent.HideLoading -> this@UserInfoActivity.hideLoading()
                is UserInfoEvent.ShowToast -> this@UserInfoActivity.showClientError(it.msg)
                is UserInfoEvent.UnregisterSuccess -> Router2.build("user/unregister_success").navigate(this@UserInfoActivity)
                else -> {}
            }
        }
        userInfoData.observe(this@UserInfoActivity) { bindUserInfo(binding, it) }
        fetchUserInfo()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindAccountBindings(notify: NotifyEmailPhoneBinding, bean: UserInfoBean) {
        bean.email?.let { email ->
            notify.btnOpEmail.text = getString(com.brivinix.app.account.R.string.account_modify_txt)
            notify.btnOpEmail.background =
                getDrawable(com.brivinix.app.framework.R.drawable.border_1_red_radius_30)
            notify.btnOpEmail.setTextColor(getColor(com.brivinix.app.framework.R.color.accent_red))
            val mail = NameUtil.mail(email)
            val content = getString(com.brivinix.app.account.R.string.account_have_bind, mail)
            val builder = SpannableStringBuilder(content)
            // Highlight from the masked address to the end of the text
            val start = builder.indexOf(mail)
            builder.setSpan(
                ForegroundColorSpan(getColor(com.brivinix.app.framework.R.color.accent_black)),
                start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            notify.bindEmailContent.text = builder
        }
        bean.phoneNumber?.let { phoneNumber ->
            notify.btnOpPhone.text = getString(com.brivinix.app.account.R.string.account_modify_txt)
            notify.btnOpPhone.background =
                getDrawable(com.brivinix.app.framework.R.drawable.border_1_red_radius_30)
            notify.btnOpPhone.setTextColor(getColor(com.brivinix.app.framework.R.color.accent_red))
            val phone = NameUtil.phoneNick(phoneNumber)
            val content = getString(com.brivinix.app.account.R.string.account_have_bind, phone)
            val builder = SpannableStringBuilder(content)
            val start = builder.indexOf(phone)
            builder.setSpan(
                ForegroundColorSpan(getColor(com.brivinix.app.framework.R.color.black)),
                start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            notify.bindPhoneContent.text = builder
        }
        // These listeners are set again on every bind and replace the earlier ones, so a click
        // always sees the latest bean.
        notify.emailOpLayout.throttleClick(onClick = { onOpEmail(bean, it) })
        notify.phoneOpLayout.throttleClick(onClick = { onOpPhone(bean, it) })
        // The third-party row is made visible only when thirdPartyEmail is non-null. This method
        // never hides it again.
        bean.thirdPartyEmail?.let { thirdPartyEmail ->
            notify.thirdPartyLoginLayout.isVisible = true
            notify.bindThirdPartyContent.text = NameUtil.mail(thirdPartyEmail)
        }
    }

    /**
     * Called for every userInfoData value, so it also refreshes the screen after an edit or a
     * refetch.
     */
    private fun bindUserInfo(binding: AccountUserInfoBinding, bean: UserInfoBean) {
        binding.systemView.hide()
        binding.ivAvatar.loadImage(
            bean.photo, com.brivinix.app.account.R.drawable.account_icon_login_default
        )
        binding.tvNickname.text = bean.nickname
        binding.tvBirthday.text = bean.birthday
        // A gender value that matches none of the three types shows empty text.
        binding.tvGender.text = when (bean.gender) {
            Male.type -> getString(com.brivinix.app.account.R.string.account_male)
            Female.type -> getString(com.brivinix.app.account.R.string.account_female)
            Secret.type -> getString(com.brivinix.app.account.R.string.account_keep_secret)
            else -> ""
        }
        bindAccountBindings(binding.lyNotify, bean)
    }

    private fun onAvatarClick(view: View) {
        // Ignores clicks until the first user data has arrived.
        if (userInfoViewModel.userInfoData.value == null) return
        DialogChooseAvatarBinding.inflate(layoutInflater).also { avatarBinding ->
            val dialog = BottomDialog(this)
            dialog.setContentView(avatarBinding.root)
            avatarBinding.tvToGallery.setOnClickListener { onGalleryOptionClick(dialog, it) }
            avatarBinding.tvTakePhoto.setOnClickListener { onCameraOptionClick(dialog, it) }
            avatarBinding.tvCancel.setOnClickListener { onCancelClick(dialog, it) }
            dialog.show()
        }
    }

    private fun onGalleryOptionClick(dialog: BottomDialog, view: View) {
        dialog.dismiss()
        // Both the gallery result and the camera result go on to cropLauncher, so either source
        // ends in the same crop-and-upload path.
        pickPhotoLauncher.launch(null)
    }

    private fun onCameraOptionClick(dialog: BottomDialog, view: View) {
        dialog.dismiss()
        // When not granted, a runtime request is made; the settings tip is shown if the request is
        // denied and the platform offers no rationale.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            takePictureLauncher.launch(null)
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun onCancelClick(dialog: BottomDialog, view: View) {
        dialog.dismiss()
    }

    private fun onNicknameClick(binding: AccountUserInfoBinding, view: View) {
        // The copy comes from the userInfo captured when the dialog opened. Changing only nickname
        // keeps the other fields at the values the server last sent.
        val userInfo = userInfoViewModel.userInfoData.value ?: return
        NicknameDialog.newInstance(binding.tvNickname.text.toString()).also { dialog ->
            dialog.setOnConfirmListener { nickname: String ->
                showLoading()
                userInfoViewModel.submitUserInfo(userInfo.copy(nickname = nickname))
            }
            dialog.show(supportFragmentManager, NicknameDialog::class.java.simpleName)
        }
    }

    private fun onBirthdayCancel(dialog: BottomDialog, view: View) {
        dialog.dismiss()
    }

    private fun onBirthdayConfirm(
        binding: DialogBirthdayBinding,
        dialog: BottomDialog,
        userInfo: UserInfoBean,
        v: View
    ) {
        // Month and day are zero-padded to two digits and the year is not. For example, picking
        // 2000, 1, 5 gives "2000-01-05". The dialog is dismissed only after the update has been
        // submitted.
        val year = binding.datePicker.selectedYear.toString()
        val month = if (binding.datePicker.selectedMonth < 10) "0${binding.datePicker.selectedMonth}"
        else binding.datePicker.selectedMonth.toString()
        val date = if (binding.datePicker.selectedDay < 10) "0${binding.datePicker.selectedDay}"
        else binding.datePicker.selectedDay.toString()
        Logger.log("$year-$month-$date")
        showLoading()
        userInfoViewModel.submitUserInfo(userInfo.copy(birthday = "$year-$month-$date"))
        dialog.dismiss()
    }

    private fun onBirthdayClick(view: View) {
        // Does nothing until user data has loaded. The captured userInfo is what the confirm
        // handler copies.
        val userInfo = userInfoViewModel.userInfoData.value ?: return
        DialogBirthdayBinding.inflate(layoutInflater).also {
            val dialog = BottomDialog(this)
            dialog.setContentView(it.root)
            it.title.titleText.setText(com.brivinix.app.account.R.string.account_choose_birthday)
            it.title.closeIcon.setOnClickListener { v ->
                onBirthdayCancel(
                    dialog, v
                )
            }
            // Selectable range: from 120 years ago up to today
            val calendar = Calendar.getInstance()
            // If today falls in year Y, the earliest selectable date is the same month and day in
            // year Y-120.
            calendar.add(Calendar.YEAR, -120)
            val today = DateEntity.today()
            it.datePicker.setRange(DateEntity.target(calendar), today)
            // The picker opens on 2000-01-01, whatever birthday is already stored.
            val default = DateEntity.target(2000, 1, 1)
            it.datePicker.setDefaultValue(default)
            it.datePicker.setDateMode(0)
            it.tvConfirm.setOnClickListener { v ->
                onBirthdayConfirm(
                    it, dialog, userInfo, v
                )
            }
            dialog.show()
        }
    }

    private fun onGenderCancel(dialog: BottomDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Each gender option follows the same steps: close the sheet, show loading, then submit a copy
     * with only gender replaced.
     */
    private fun onMaleSelected(dialog: BottomDialog, userInfo: UserInfoBean, v: View) {
        dialog.dismiss()
        showLoading()
        userInfoViewModel.submitUserInfo(userInfo.copy(gender = Male.type))
    }

    private fun onFemaleSelected(dialog: BottomDialog, userInfo: UserInfoBean, v: View) {
        dialog.dismiss()
        showLoading()
        userInfoViewModel.submitUserInfo(userInfo.copy(gender = Female.type))
    }

    private fun onSecretSelected(dialog: BottomDialog, userInfo: UserInfoBean, v: View) {
        dialog.dismiss()
        showLoading()
        userInfoViewModel.submitUserInfo(userInfo.copy(gender = Secret.type))
    }

    private fun onGenderClick(view: View) {
        // Does nothing until user data has loaded. The three selectors mark whichever option
        // equals the current gender, so at most one is selected.
        val userInfo = userInfoViewModel.userInfoData.value ?: return
        DialogGenderBinding.inflate(layoutInflater).also {
            val dialog = BottomDialog(this)
            dialog.setContentView(it.root)
            it.titleBar.closeView.setOnClickListener { v ->
                onGenderCancel(
                    dialog, v
                )
            }
            it.lyMale.setOnClickListener { v ->
                onMaleSelected(
                    dialog, userInfo, v
                )
            }
            it.ivSelectorMale.isSelected = userInfo.gender == Male.type
            it.lyFemale.setOnClickListener { v ->
                onFemaleSelected(
                    dialog, userInfo, v
                )
            }
            it.ivSelectorFemale.isSelected = userInfo.gender == Female.type
            it.lySecret.setOnClickListener { v ->
                onSecretSelected(
                    dialog, userInfo, v
                )
            }
            it.ivSelectorSecret.isSelected = userInfo.gender == Secret.type
            dialog.show()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * bean.email is null when no email is bound yet.
     */
    private fun onOpEmail(bean: UserInfoBean, view: View) {
        // The bind page changes a bound email (passed as extra_data) or binds a first one.
        Router2.build("user/bind_update_notify")
            .setResultLauncher(refreshLauncher)
            .putInt("extra_type", BindType.EMAIL.type)
            .putString("extra_data", bean.email)
            .open(this)
    }

    private fun onOpPhone(bean: UserInfoBean, view: View) {
        // The bind page changes a bound phone (passed as extra_data) or binds a first one.
        Router2.build("user/bind_update_notify")
            .setResultLauncher(refreshLauncher)
            .putInt("extra_type", BindType.PHONE.type)
            .putString("extra_data", bean.phoneNumber)
            .open(this)
    }

    /**
     * Every launcher is created in a property initializer, which runs when the activity is
     * constructed, before it is started. registerForActivityResult requires that order.
     */
    private val refreshLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onRefreshResult(it)
        }

    private fun onRefreshResult(result: ActivityResult) {
        // Any other result code, such as the user backing out, leaves the shown data unchanged.
        if (result.resultCode == RESULT_OK) {
            userInfoViewModel.fetchUserInfo()
        }
    }

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onCameraPermissionResult(isGranted)
        }

    private val takePictureLauncher = registerForActivityResult(TakePhotoContract()) { uri ->
        onCameraResult(uri)
    }

    /**
     * A null URI means no photo was returned, and nothing happens.
     */
    private fun onCameraResult(uri: Uri?) {
        uri?.let {
            cropLauncher.launch(it)
        }
    }

    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // Once permission is granted, the photo is taken right away without asking the user to
            // tap again.
            takePictureLauncher.launch(null)
        } else {
            Logger.log("请求相机权限被拒")
            // After a denial, a false rationale flag means the system will not show the prompt
            // again. The tip then points the user to settings. Otherwise the denial is only
            // logged.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                showClientErrorRes(com.brivinix.app.account.R.string.account_camera_permission_setting_tips)
            }
        }
    }

    private val pickPhotoLauncher = registerForActivityResult(PickImageContract()) { uri ->
        onGalleryResult(uri)
    }

    /**
     * A null URI means nothing was picked, and the flow stops here.
     */
    private fun onGalleryResult(uri: Uri?) {
        uri?.let {
            Logger.log("选择完成，前往裁剪")
            cropLauncher.launch(it)
        }
    }

    private val cropLauncher = registerForActivityResult(CropImageContract()) { it ->
        onCropResult(it)
    }

    /**
     * A null result means cropping was cancelled. Otherwise the cropped image is streamed from its
     * content URI through the content resolver, uploaded under the crop's file name, and loading
     * stays up until the view model posts an event.
     */
    private fun onCropResult(it: CropImageContract.CropResult?) {
        it?.let {
            Logger.log("裁剪完成，开始上传头像到服务器, output: $it")
            showLoading()
            userInfoViewModel.uploadAvatar(ContentUriRequestBody(contentResolver, it.uriValue), it.fileNameValue)
        }
    }

    /**
     * Builds the dialog text from two string resources, each with its own colour. If content1 were
     * "ab" and content2 "cd", the spans would cover [0, 2) and [2, 4) of "abcd".
     */
    private fun showUnregisterDialog() {
        val content1 = getString(com.brivinix.app.account.R.string.account_unregister_account_tip_content_pre)
        val content2 = getString(com.brivinix.app.account.R.string.account_unregister_account_tip_content_last)
        val content = "$content1$content2"
        val spannableContent = SpannableStringBuilder(content)
        spannableContent.setSpan(
            ForegroundColorSpan(getColor(com.brivinix.app.framework.R.color.accent_black)),
            0, content1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableContent.setSpan(
            ForegroundColorSpan(getColor(com.brivinix.app.framework.R.color.color_131212)),
            content.indexOf(content2), content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        CommonDialog.Builder(this).apply {
            setTitle(getString(com.brivinix.app.account.R.string.account_unregister_account_tip_title))
            setContent(spannableContent)
            setLeftButtonText(getString(com.brivinix.app.account.R.string.account_unregister_account_confirm))
            setRightButtonText(getString(com.brivinix.app.account.R.string.account_unregister_account_cancel))
            setContentGravity(Gravity.START)
            // Only the left button starts unregistering. A successful result arrives as
            // UnregisterSuccess, which opens the unregister-success page.
            setOnLeftButtonClick {
                userInfoViewModel.unregisterAccount()
            }
            setCancelable(false)
        }.show()
    }
}
