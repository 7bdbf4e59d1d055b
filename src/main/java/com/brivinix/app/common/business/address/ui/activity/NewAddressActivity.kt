/*
 * Hosts the screen for adding a new receiving address or editing one passed in the intent.
 * Country, province and city live in three MutableLiveData fields that observers copy into text
 * views, while the other fields are plain EditTexts checked by TextWatchers while typing and again
 * on focus loss. The search box, street field and postal code field each ask the view model for
 * suggestions, and the answers come back as AddressEvent objects that fill one shared result list.
 * Saving runs every validator, builds a ReceiveAddressBean and asks the view model to look up the
 * postal code. The reply either sends the update at once or opens a confirm dialog first.
 */
package com.brivinix.app.common.business.address.ui.activity

import app.address.adapter.AddressSearchResultAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import bus.BusEvent
import bus.EventBus
import com.brivinix.app.common.R
import com.brivinix.app.common.business.address.bean.AreaBean
import com.brivinix.app.common.business.address.bean.ReceiveAddressBean
import com.brivinix.app.common.business.address.utils.ValidUtils
import com.brivinix.app.common.business.address.vm.NewAddressViewModel
import com.brivinix.app.common.business.address.vm.NewAddressViewModel.AddressEvent
import com.brivinix.app.common.utils.input.NoneChineseCharacterFilter
import com.brivinix.app.framework.R as FrameworkR
import app.framework.extension.KotlinExtendUtils.safeClick
import app.framework.extension.loadImage
import app.framework.extension.safePost
import com.brivinix.app.framework.utils.DensityUtils
import com.brivinix.app.framework.utils.KeyboardUtils
import com.brivinix.app.framework.widget.dialog.CommonDialog
import com.didi.drouter.annotation.Router
import country.CountryCode
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ActivityNewAddressBinding
import app.binding2.DialogPostalCodeWarnBinding
import kotlinx.coroutines.Job
import login.LoginManager
import app.address.areacode.AreaCodeSelectDialog
import app.address.areacode.AreaSelectDialogFragment
import tips.TipDialogFragment

@Router(path = "/user/new_address")
@AndroidEntryPoint
class NewAddressActivity : Hilt_NewAddressActivity<ActivityNewAddressBinding>() {

    /**
     * Shared view model for every network request on this screen; its single event LiveData
     * carries every reply that onViewReady reacts to.
     */
    private val viewModel: NewAddressViewModel by viewModels()
    /**
     * When true, the default toggle is hidden and forced on in initView, and a successful save
     * also posts a BusEvent before finishing.
     */
    private val extraBoolean by lazy { intent.getBooleanExtra("extra_boolean", false) }
    /**
     * Non-null means edit mode: the title switches, fillForm prefills the form, the fetched
     * default country is ignored and its id is carried into the saved bean.
     */
    private val receiveAddress by lazy { intent.getParcelableExtra<ReceiveAddressBean>("extra_data") }

    /**
     * These three values drive tvCountryOrRegion, tvProvince and tvCity through observers; submit
     * reads the name and areaCode of each back out of them.
     */
    private val countryLiveData = MutableLiveData<AreaBean>()
    private val provinceLiveData = MutableLiveData<AreaBean>()
    private val cityLiveData = MutableLiveData<AreaBean>()

    /**
     * One adapter serves all three search sources. Tapping a row copies the suggestion into the
     * form and closes the result list.
     */
    private val searchResultAdapter by lazy {
        AddressSearchResultAdapter().apply {
            setOnItemClickListener { _, _, position ->
                getItem(position)?.also { bean ->
                    with(binding) {
                        // Clearing the search box also triggers its TextWatcher, which cancels any
                        // pending search and, because the keyword is now empty, hides the list.
                        if (etSearchByAddress.isFocused) {
                            etSearchByAddress.setText("")
                            KeyboardUtils.hideKeyboard(etSearchByAddress, window)
                        }
                        if (etStressAddress.isFocused) {
                            KeyboardUtils.hideKeyboard(etStressAddress, window)
                        }
                        if (etPostalCode.isFocused) {
                            KeyboardUtils.hideKeyboard(etPostalCode, window)
                        }
                        // A null street or apartment leaves the field the user already typed
                        // untouched instead of blanking it.
                        bean.street?.also {
                            etStressAddress.setText(it)
                        }
                        bean.apartment?.also {
                            etApartmentAddress.setText(it)
                        }
                        // City and province are set before the postal code on purpose, since
                        // setText on etPostalCode fires its watcher, whose updateSaveButton then
                        // already sees the new city and province text.
                        cityLiveData.value = AreaBean(bean.cityCode, bean.city, null)
                        provinceLiveData.value = AreaBean(bean.stateCode, bean.state, null)
                        // The list is hidden and the address block revealed so the filled fields
                        // are on screen even if the user never pressed the manual input entry.
                        etPostalCode.setText(bean.zipCode)
                        lySearchResult.isVisible = false

                        showAddressInfo(this)
                    }
                }
            }
        }
    }

    /**
     * Index last chosen in the area code dialog, passed back as its initial selection the next
     * time the list is shown.
     */
    private var position = 0

    /**
     * Only the search box keeps its Job so a new keystroke can cancel the previous request; street
     * and postal searches rely on the keyword check in the event handler instead.
     */
    private var searchJob: Job? = null

    override fun onViewReady() {
        with(viewModel) {
            // Every reply from the view model passes through this single when; event types not
            // listed fall into the empty else and are ignored.
            getEventLiveData().observe(this@NewAddressActivity) { event ->
                when (event) {
                    is AddressEvent.FetchDefaultCountryOrRegionSuccessEvent -> {
                        // In edit mode fillForm has already set the country, so the fetched
                        // default must not overwrite it.
                        if (receiveAddress == null) {
                            countryLiveData.value = event.bean
                        }
                    }

                    is AddressEvent.FetchCountryOrRegionListFailedEvent -> {
                        if (event.isServerError) {
                            showServerError(event.errorMsg)
                        } else {
                            showClientError(event.errorMsg)
                        }
                    }

                    is AddressEvent.FetchAreaCodeListSuccessEvent -> {
                        // The list is copied into an ArrayList for the dialog; picking an entry
                        // stores the index and pushes that area code to the view model, whose
                        // LiveData observer then updates tvAreaCode.
                        AreaCodeSelectDialog.newInstance(
                            position,
                            ArrayList(event.list),
                            { index ->
                                this@NewAddressActivity.position = index
                                viewModel.updateAreaCode(event.list[index])
                            }
                        ).show(
                            supportFragmentManager,
                            AreaCodeSelectDialog::class.java.simpleName
                        )
                    }

                    is AddressEvent.FetchAreaCodeListFailedEvent -> {
                        if (event.isServerError) {
                            showServerError(event.errorMsg)
                        } else {
                            showClientError(event.errorMsg)
                        }
                    }

                    is AddressEvent.FetchUpdateReceiveAddressEvent -> {
                        // The loading indicator was shown in submit, in the match branch below or
                        // by the confirm dialog, so it is hidden before either outcome.
                        hideLoading()
                        if (event.isSuccess) {
                            if (extraBoolean) {
                                EventBus.post(BusEvent(12, true))
                            }
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            if (event.isServerError) {
                                showServerError(event.msg)
                            } else {
                                showClientError(event.msg)
                            }
                        }
                    }

                    is AddressEvent.FetchSearchAddressEvent -> {
                        // Replies can arrive out of order, so a result is shown only if its
                        // keyword still equals the box text; for example, a late reply for "12" is
                        // dropped once the box reads "123".
                        if (event.keyword == binding.etSearchByAddress.text.toString()) {
                            if (event.list.isNullOrEmpty()) {
                                binding.lySearchResult.isVisible = false
                            } else {
                                binding.recyclerView.scrollToPosition(0)
                                searchResultAdapter.submitList(event.list)
                                // Margins and scrolling are applied only when the list is hidden,
                                // so a list that is already open is refreshed in place and the
                                // page does not jump on each keystroke.
                                if (binding.lySearchResult.isGone) {
                                    val startMargin = DensityUtils.dpToPx(12)
                                    val topMargin = DensityUtils.dpToPx(94)
                                    (binding.lySearchResult.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                                        startMargin,
                                        topMargin,
                                        startMargin,
                                        0
                                    )
                                    binding.lySearchResult.isVisible = true
                                    // Posting defers the scroll until the newly visible list has
                                    // been laid out.
                                    binding.scrollView.safePost {
                                        binding.scrollView.smoothScrollTo(0, binding.lyAddress.top)
                                    }
                                }
                            }
                        }
                    }

                    is AddressEvent.FetchSearchAddressByStreetEvent -> {
                        // Same stale-reply check as the search box, compared against the untrimmed
                        // street text.
                        if (event.keyword == binding.etStressAddress.text.toString()) {
                            if (event.list.isNullOrEmpty()) {
                                binding.lySearchResult.isVisible = false
                            } else {
                                binding.recyclerView.scrollToPosition(0)
                                searchResultAdapter.submitList(event.list)
                                if (binding.lySearchResult.isGone) {
                                    val startMargin = DensityUtils.dpToPx(12)
                                    val topMargin = DensityUtils.dpToPx(146)
                                    (binding.lySearchResult.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                                        startMargin,
                                        topMargin,
                                        startMargin,
                                        0
                                    )
                                    binding.lySearchResult.isVisible = true
                                    // Street suggestions also show the manual entry row, which
                                    // closes the list and reveals the address block when tapped.
                                    binding.lyManual.isVisible = true
                                    binding.scrollView.safePost {
                                        binding.scrollView.smoothScrollTo(
                                            0,
                                            binding.lyAddress.top + binding.etStressAddress.top
                                        )
                                    }
                                }
                            }
                        }
                    }

                    is AddressEvent.FetchSearchAddressByPostalCodeEvent -> {
                        // The postal keyword is trimmed both here and when the request is sent in
                        // initView, so trailing spaces do not make every reply look stale.
                        val currentValue = binding.etPostalCode.text.toString().trim()
                        if (event.keyword == currentValue) {
                            if (event.list.isNullOrEmpty()) {
                                binding.lySearchResult.isVisible = false
                            } else {
                                binding.recyclerView.scrollToPosition(0)
                                searchResultAdapter.submitList(event.list)
                                if (binding.lySearchResult.isGone) {
                                    val startMargin = DensityUtils.dpToPx(12)
                                    val topMargin = DensityUtils.dpToPx(250)
                                    (binding.lySearchResult.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                                        startMargin,
                                        topMargin,
                                        startMargin,
                                        0
                                    )
                                    binding.lySearchResult.isVisible = true
                                    // Postal suggestions hide the manual entry row, unlike street
                                    // suggestions.
                                    binding.lyManual.isVisible = false
                                    binding.scrollView.safePost {
                                        binding.scrollView.smoothScrollTo(
                                            0,
                                            binding.lyAddress.top + binding.etPostalCode.top
                                        )
                                    }
                                }
                            }
                        }
                    }

                    is AddressEvent.FetchAddressByPostalCodeEvent -> {
                        // A match needs a non-null lookup result whose city equals the entered
                        // city ignoring case and whose state code and country code are exactly
                        // equal; for example, "Austin" against "AUSTIN" with the same codes counts
                        // as a match.
                        val isMatch =
                            (event.result != null
                                    && event.addressBean.city.equals(
                                event.result.city,
                                true
                            ) && event.addressBean.stateCode == event.result.stateCode
                                    && event.addressBean.countryCode == event.result.countryCode)
                        val modify = !isMatch
                        // On a match the address is saved straight away and the loading indicator
                        // stays up until FetchUpdateReceiveAddressEvent hides it.
                        if (isMatch) {
                            showLoading()
                            viewModel.fetchUpdateAddress(event.addressBean)
                        } else {
                            // On a mismatch the postal warning view is reused for the mismatch
                            // message, the save button is relabelled, and the dialog lets the user
                            // go back or save anyway.
                            hideLoading()
                            if (modify) {
                                binding.tvPostalCodeWarn.setText(R.string.common_postal_code_match_address_warn)
                                binding.tvPostalCodeWarn.isVisible = true
                                binding.tvSave.setText(R.string.common_save_continue)
                            }
                            showReceiveAddressConfirm(event)
                        }
                    }

                    else -> {
                    }
                }
            }

            // A null area code is skipped so the text set by fillForm stays; once the view model
            // holds a value, this observer replaces that text.
            getAreaCodeLiveData().observe(this@NewAddressActivity) { areaCodeBean ->
                areaCodeBean ?: return@observe
                binding.tvAreaCode.text = "+${areaCodeBean.regionCode}"
            }

            // A null country clears both the name and the flag image.
            countryLiveData.observe(this@NewAddressActivity) { areaBean ->
                binding.tvCountryOrRegion.text = areaBean?.name
                binding.ivFlag.loadImage(areaBean?.icon)
            }

            provinceLiveData.observe(this@NewAddressActivity) { areaBean ->
                binding.tvProvince.text = areaBean?.name
            }

            cityLiveData.observe(this@NewAddressActivity) { areaBean ->
                binding.tvCity.text = areaBean?.name
            }

            // fillForm runs before the default fetches start, so the country is already set by the
            // time the default country event arrives and is skipped.
            if (receiveAddress != null) {
                fillForm(binding, receiveAddress!!)
            }

            fetchDefaultCountryOrRegion()
            fetchDefaultCountryOrRegionCode()
        }
    }

    /**
     * Prefills every field from an existing address. The setText calls fire the TextWatchers in
     * typing mode, so no warnings appear, and the street and postal searches stay idle because
     * those fields are not focused.
     */
    private fun fillForm(
        binding: ActivityNewAddressBinding,
        addressBean: ReceiveAddressBean
    ) {
        // The country is built from the address's own code and name with a null third field, so
        // the flag icon read by the country observer is null as well.
        countryLiveData.value =
            AreaBean(
                addressBean.countryCode, addressBean.country, null
            )
        with(binding) {
            etFirstName.setText(addressBean.firstName)
            etLastName.setText(addressBean.lastName)
            // The phone number is stored without its area code, which lives in tvAreaCode; submit
            // later joins the two again.
            tvAreaCode.text = "+${addressBean.areaCode}"
            etPhoneNumber.setText(addressBean.phone)
            etStressAddress.setText(addressBean.street)
            etApartmentAddress.setText(addressBean.apartment)
            etPostalCode.setText(addressBean.zipCode)
        }
        cityLiveData.value =
            AreaBean(addressBean.cityCode, addressBean.city, null)
        provinceLiveData.value =
            AreaBean(addressBean.stateCode, addressBean.state, null)
        binding.ivDefaultSwitch.isSelected = addressBean.isDefault == 1
        showAddressInfo(binding)
        // Save is enabled outright, whatever the watcher calls to updateSaveButton decided while
        // the fields were being filled.
        binding.tvSave.isEnabled = true
    }

    /**
     * Only one of the three searchable fields can be focused at a time, so the branches decide
     * which field, together with the result list, counts as "inside" for a touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (binding.etSearchByAddress.isFocused) {
            if (!isTouchInside(
                    ev,
                    binding.lySearchResult
                ) && !isTouchInside(ev, binding.etSearchByAddress)
            ) {
                binding.lySearchResult.isVisible = false
            }
        } else if (binding.etStressAddress.isFocused) {
            if (!isTouchInside(
                    ev,
                    binding.lySearchResult
                ) && !isTouchInside(ev, binding.etStressAddress)
            ) {
                binding.lySearchResult.isVisible = false
            }
        } else if (binding.etPostalCode.isFocused) {
            if (!isTouchInside(
                    ev,
                    binding.lySearchResult
                ) && !isTouchInside(ev, binding.etPostalCode)
            ) {
                binding.lySearchResult.isVisible = false
            }
        }
        // The event is always passed on, so hiding the list never swallows the touch.
        return super.dispatchTouchEvent(ev)
    }

    // Only ACTION_DOWN events are checked; any other event counts as inside.
    private fun isTouchInside(event: MotionEvent?, view: View): Boolean {
        event ?: return true
        return if (event.action == MotionEvent.ACTION_DOWN) {
            val loc = IntArray(2)
            view.getLocationOnScreen(loc)
            val left = loc[0]
            val top = loc[1]
            // Both rawX/rawY and getLocationOnScreen use screen coordinates, so they compare
            // directly; edges count as inside. For example, a view at left 24 and width 300
            // accepts rawX from 24 through 324.
            event.rawX >= left && event.rawX <= left + view.width && event.rawY >= top && event.rawY <= top + view.height
        } else {
            true
        }
    }


    /**
     * Only toggles whether save is enabled and shows no warnings. City and province are checked
     * through their TextViews because those are filled from LiveData rather than typed.
     */
    private fun updateSaveButton(binding: ActivityNewAddressBinding) {
        binding.tvSave.isEnabled =
            (isCountryOrRegionFilled(binding) && isFirstNameFilled(binding)
                    && isLastNameFilled(binding) && isPhoneValid(binding)
                    && isStreetAddressFilled(binding) && isPostalCodeValid(binding)
                    && binding.tvCity.text.isNotEmpty() && binding.tvProvince.text.isNotEmpty())
    }

    private fun isCountryOrRegionFilled(binding: ActivityNewAddressBinding): Boolean {
        return binding.tvCountryOrRegion.text.isNotEmpty()
    }

    /**
     * A plain emptiness check on the country label; unlike the other validators it leaves the
     * background as it is.
     */
    private fun validateCountry(binding: ActivityNewAddressBinding): Boolean {
        with(binding) {
            tvCountryOrRegionWarn.isVisible =
                tvCountryOrRegion.text.isEmpty()
        }
        return binding.tvCountryOrRegionWarn.isGone
    }

    private fun isFirstNameFilled(binding: ActivityNewAddressBinding): Boolean {
        return binding.etFirstName.text.toString().isNotEmpty()
    }

    /**
     * With isTyping the warning is always hidden so it never flashes while the user types; on
     * focus loss or submit it appears only when the field is empty. The red or normal border
     * follows the warning.
     */
    private fun validateFirstName(
        binding: ActivityNewAddressBinding, isTyping: Boolean = false
    ): Boolean {
        with(binding) {
            tvFirstNameWarn.isGone =
                isTyping || etFirstName.text.toString().isNotEmpty()
            etFirstName.setBackgroundResource(if (tvFirstNameWarn.isVisible) FrameworkR.drawable.border_1_red_radius_8 else FrameworkR.drawable.border_1_radius_8)
        }
        return binding.tvFirstNameWarn.isGone
    }

    private fun isLastNameFilled(binding: ActivityNewAddressBinding): Boolean {
        return binding.etLastName.text.toString().isNotEmpty()
    }

    private fun validateLastName(
        binding: ActivityNewAddressBinding, isTyping: Boolean = false
    ): Boolean {
        with(binding) {
            tvLastNameWarn.isGone =
                isTyping || etLastName.text.toString().isNotEmpty()
            etLastName.setBackgroundResource(if (tvLastNameWarn.isVisible) FrameworkR.drawable.border_1_red_radius_8 else FrameworkR.drawable.border_1_radius_8)
        }
        return binding.tvLastNameWarn.isGone
    }

    /**
     * Joins the area code text, which includes its "+", with the trimmed number; for example, "+1"
     * and "5551234567" become "+15551234567". A missing area code passes a null iso code rather
     * than a fallback.
     */
    private fun isPhoneValid(binding: ActivityNewAddressBinding): Boolean {
        val areaCode = viewModel.getAreaCodeLiveData().value?.isoCode
        return ValidUtils.isValidPhoneNumber(
            areaCode,
            "${binding.tvAreaCode.text}${binding.etPhoneNumber.text.toString().trim()}"
        )
    }

    /**
     * When not typing, an empty field gets the "missing" message and an invalid one gets the rule
     * message. The text is set before the warning becomes visible, and the return value is true
     * only when no warning is shown.
     */
    private fun validatePhone(
        binding: ActivityNewAddressBinding, isTyping: Boolean = false
    ): Boolean {
        with(binding) {
            val isEmpty = etPhoneNumber.text.toString().trim().isEmpty()
            val shouldBeVisible = when {
                isTyping -> false
                isEmpty -> {
                    tvPhoneNumberWarn.setText(R.string.common_phone_number_warn)
                    true
                }
                isPhoneValid(binding) -> false
                else -> {
                    tvPhoneNumberWarn.setText(R.string.common_phone_number_rule)
                    true
                }
            }
            tvPhoneNumberWarn.isVisible = shouldBeVisible
            etPhoneNumber.setBackgroundResource(if (tvPhoneNumberWarn.isVisible) FrameworkR.drawable.border_1_red_radius_8 else FrameworkR.drawable.border_1_radius_8)
        }
        return binding.tvPhoneNumberWarn.isGone
    }

    private fun isStreetAddressFilled(binding: ActivityNewAddressBinding): Boolean {
        return !binding.etStressAddress.text.isNullOrEmpty()
    }

    private fun validateStreetAddress(
        binding: ActivityNewAddressBinding, isTyping: Boolean = false
    ): Boolean {
        with(binding) {
            val shouldBeVisible = !isTyping && etStressAddress.text.isNullOrEmpty()
            if (shouldBeVisible) {
                tvStressAddressWarn.setText(R.string.common_stress_and_specific_address_warn)
            }
            tvStressAddressWarn.isVisible = shouldBeVisible
            etStressAddress.setBackgroundResource(if (tvStressAddressWarn.isVisible) FrameworkR.drawable.border_1_red_radius_8 else FrameworkR.drawable.border_1_radius_8)
        }

        return binding.tvStressAddressWarn.isGone
    }


    /**
     * Falls back to the logged-in user's iso code when no area code has been loaded, so validation
     * still runs before the area code fetch returns.
     */
    private fun isPostalCodeValid(binding: ActivityNewAddressBinding): Boolean {
        val input = binding.etPostalCode.text.toString().trim()
        val areaCode = viewModel.getAreaCodeLiveData().value?.isoCode ?: LoginManager.getIsoCode()
        return ValidUtils.isValidPostalCode(areaCode, input)
    }

    /**
     * Uses the same iso code fallback as isPostalCodeValid so the rule text matches the check that
     * failed; unlisted countries get the generic rule.
     */
    private fun updatePostalCodeRule(binding: ActivityNewAddressBinding) {
        val areaCode = viewModel.getAreaCodeLiveData().value?.isoCode ?: LoginManager.getIsoCode()
        binding.tvPostalCodeWarn.setText(
            when (areaCode) {
                CountryCode.CA.isoCode -> R.string.common_ca_postal_code_rule
                CountryCode.US.isoCode -> R.string.common_us_postal_code_rule
                CountryCode.AU.isoCode -> R.string.common_au_postal_code_rule
                CountryCode.UK.isoCode -> R.string.common_uk_postal_code_rule
                else -> R.string.common_postal_code_rule
            }
        )
    }

    /**
     * Unlike the other validators, typing does show the warning for an empty or rejected code,
     * while focus loss and submit treat an empty field as no warning and show it only for a code
     * ValidUtils rejects.
     */
    private fun validatePostalCode(
        binding: ActivityNewAddressBinding, isTyping: Boolean = false
    ): Boolean {
        with(binding) {
            val show = when {
                isTyping -> etPostalCode.text.toString().trim().isEmpty() || !isPostalCodeValid(binding)
                etPostalCode.text.toString().trim().isEmpty() -> {
                    false
                }
                !isPostalCodeValid(binding) -> {
                    true
                }
                else -> {
                    false
                }
            }
            tvPostalCodeWarn.isVisible = show
            if (show) {
                updatePostalCodeRule(binding)
            }
            etPostalCode.setBackgroundResource(if (tvPostalCodeWarn.isVisible) FrameworkR.drawable.border_1_red_radius_8 else FrameworkR.drawable.border_1_radius_8)
        }
        return binding.tvPostalCodeWarn.isGone
    }

    /**
     * City and province come from the area picker rather than typing, so there is no typing mode.
     */
    private fun validateCity(binding: ActivityNewAddressBinding): Boolean {
        with(binding) {
            val shouldBeVisibleWarn = tvCity.text.isNullOrEmpty()
            tvCityWarn.isVisible = shouldBeVisibleWarn
            tvCity.setBackgroundResource(if (tvCityWarn.isVisible) FrameworkR.drawable.border_1_red_radius_8 else FrameworkR.drawable.border_1_radius_8)
        }
        return binding.tvCityWarn.isGone
    }

    private fun validateProvince(binding: ActivityNewAddressBinding): Boolean {
        with(binding) {
            val shouldBeVisibleWarn = tvProvince.text.isNullOrEmpty()
            tvProvinceWarn.isVisible = shouldBeVisibleWarn
            tvProvince.setBackgroundResource(if (tvProvinceWarn.isVisible) FrameworkR.drawable.border_1_red_radius_8 else FrameworkR.drawable.border_1_radius_8)
        }
        return binding.tvProvinceWarn.isGone
    }

    /**
     * The && chain stops at the first failing validator, so only the first invalid field in form
     * order gets its warning updated. The bean is sent for a postal code check rather than saved
     * directly.
     */
    private fun submit(binding: ActivityNewAddressBinding) {
        if (validateCountry(binding) && validateFirstName(binding) && validateLastName(binding) && validatePhone(
                binding
            ) && validateStreetAddress(binding) && validatePostalCode(binding) && validateCity(binding) && validateProvince(
                binding
            )
        ) {
            val isDefault = binding.ivDefaultSwitch.isSelected
            // Missing LiveData values become empty strings. The phone is stored as the area code
            // without "+", then "+", then the number, so "+1" and "5551234567" become
            // "1+5551234567".
            val newAddressBean = ReceiveAddressBean(
                receiveAddress?.id.orEmpty(),
                binding.etFirstName.text.toString().trim(),
                binding.etLastName.text.toString().trim(),
                countryLiveData.value?.name.orEmpty(),
                countryLiveData.value?.areaCode.orEmpty(),
                provinceLiveData.value?.name.orEmpty(),
                provinceLiveData.value?.areaCode.orEmpty(),
                null,
                cityLiveData.value?.name.orEmpty(),
                cityLiveData.value?.areaCode.orEmpty(),
                binding.etStressAddress.text.toString().trim(),
                binding.etApartmentAddress.text.toString().trim(),
                binding.etPostalCode.text.toString().trim(),
                "${binding.tvAreaCode.text.toString().replace("+", "")}+${
                    binding.etPhoneNumber.text.toString().trim()
                }",
                if (isDefault) 1 else 0,
                null
            )
            // The loading indicator stays up until FetchAddressByPostalCodeEvent either hides it
            // or hands off to the update request.
            showLoading()
            viewModel.fetchAddressByPostalCode(newAddressBean)
        } else {
            // Reveals the address block so a warning on a field inside it can be seen.
            showAddressInfo(binding)
        }
    }

    /**
     * A one-way reveal: once the manual entry prompt is hidden, later calls do nothing.
     */
    private fun showAddressInfo(binding: ActivityNewAddressBinding) {
        if (binding.tvInputManual.isVisible) {
            binding.tvInputManual.isVisible = false
            binding.lyAddressInfo.isVisible = true
        }
    }

    /**
     * The picker needs a country, so taps before the default country arrives are ignored. The
     * callback refreshes the save button because the province and city TextViews have no watchers.
     */
    private fun showAreaPicker(binding: ActivityNewAddressBinding) {
        countryLiveData.value ?: return
        AreaSelectDialogFragment.newInstance(
            countryLiveData.value!!,
            provinceLiveData.value,
            cityLiveData.value
        ).also { dialog ->
            dialog.resultCallback = { province, city ->
                provinceLiveData.value = province
                cityLiveData.value = city
                updateSaveButton(binding)
            }
        }.show(supportFragmentManager, AreaSelectDialogFragment::class.java.simpleName)
    }

    /**
     * Lets the user check the entered address after the postal code lookup disagreed with it.
     */
    private fun showReceiveAddressConfirm(event: AddressEvent.FetchAddressByPostalCodeEvent) {
        val dialogBinding: DialogPostalCodeWarnBinding =
            DialogPostalCodeWarnBinding.inflate(layoutInflater)

        val dialog =
            CommonDialog.Builder(this).apply {
                setCustomView(dialogBinding.root)
            }.build()

        with(dialogBinding) {
            tvReceiveNameValue.setText(event.addressBean.receiverName)
            tvPhoneNumberValue.setText(event.addressBean.formatPhoneNumber)
            tvStreetAddressValue.setText(event.addressBean.streetAddressInfo)
            tvZipcodeValue.setText(event.addressBean.zipCode)
            tvCountryValue.setText(event.addressBean.country)

            // Dismissing leaves the form as entered so the user can correct it; the mismatch
            // warning and relabelled save button stay visible.
            tvModify.setOnClickListener {
                dialog.dismiss()
            }

            // Saving anyway sends the unchanged bean, and FetchUpdateReceiveAddressEvent later
            // hides the loading indicator.
            tvInsist.setOnClickListener {
                dialog.dismiss()
                showLoading()
                viewModel.fetchUpdateAddress(event.addressBean)
            }
        }

        dialog.show()
    }


    override fun inflateBinding(): ActivityNewAddressBinding =
        ActivityNewAddressBinding.inflate(layoutInflater)

    /**
     * Wires every input listener and the window insets handling; the title depends on whether an
     * address was passed in.
     */
    override fun ActivityNewAddressBinding.initView(savedInstanceState: Bundle?) {
        titleBar.getBackView().setOnClickListener { finish() }
        titleBar.getTitleView().setText(
            if (receiveAddress == null) R.string.common_add_receive_address else R.string.common_edit_receive_address
        )

        lySafetyTips.root.safeClick {
            TipDialogFragment.getInstance().show(supportFragmentManager, TipDialogFragment::class.java.simpleName)
        }

        // Each field follows the same pair of listeners: focus loss validates in full and shows
        // warnings, and each edit validates in typing mode and then refreshes the save button.
        etFirstName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateFirstName(this)
            }
        }
        etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateFirstName(this@initView, true)
                updateSaveButton(this@initView)
            }
        })

        etLastName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateLastName(this)
            }
        }
        etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateLastName(this@initView, true)
                updateSaveButton(this@initView)
            }
        })
        etPhoneNumber.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validatePhone(this)
            }
        }
        etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validatePhone(this@initView, true)
                updateSaveButton(this@initView)
            }
        })

        // The search box has no validator; it only drives suggestions.
        etSearchByAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Cancelling first means only the newest keyword's request stays active; an empty
                // keyword just hides the list.
                searchJob?.cancel()
                val keyword = s.toString()
                if (keyword.isEmpty()) {
                    lySearchResult.isVisible = false
                } else {
                    searchJob = viewModel.fetchSearchAddress(keyword)
                }
            }
        })
        tvInputManual.setOnClickListener {
            showAddressInfo(this)
        }

        // The street and apartment fields both get NoneChineseCharacterFilter, which applies to
        // typed and programmatically set text alike.
        etStressAddress.filters = arrayOf(NoneChineseCharacterFilter())
        etStressAddress.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateStreetAddress(this)
            }
        }

        etStressAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateStreetAddress(this@initView, true)
                updateSaveButton(this@initView)
                // The focus check keeps text set by fillForm or by a picked suggestion, while the
                // field is unfocused, from starting a street search.
                if (etStressAddress.isFocused) {
                    val keyword = s.toString()
                    if (keyword.isEmpty()) {
                        lySearchResult.isVisible = false
                    } else {
                        viewModel.fetchSearchAddressByStreet(keyword)
                    }
                }
            }
        })

        etApartmentAddress.filters = arrayOf(NoneChineseCharacterFilter())

        etPostalCode.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validatePostalCode(this)
            }
        }
        etPostalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validatePostalCode(this@initView, true)
                updateSaveButton(this@initView)
                if (etPostalCode.isFocused) {
                    // The keyword is trimmed so it matches the trimmed comparison in the postal
                    // search event handler.
                    val keyword = s.toString().trim()
                    if (keyword.isEmpty()) {
                        lySearchResult.isVisible = false
                    } else {
                        viewModel.fetchSearchAddressByPostalCode(keyword)
                    }
                }
            }
        })

        // Both labels open the same picker, which returns province and city together.
        tvCity.safeClick { showAreaPicker(this@initView) }
        tvProvince.safeClick { showAreaPicker(this@initView) }

        // The forced selection means submit always sends a default flag of 1 in this mode.
        if (extraBoolean) {
            lyDefaultAddress.isVisible = false
            ivDefaultSwitch.isSelected = true
        }
        ivDefaultSwitch.setOnClickListener { it.isSelected = !it.isSelected }
        tvSave.safeClick { submit(this@initView) }

        lyContent.setOnClickListener {
            // block the click event
        }
        recyclerView.adapter = searchResultAdapter

        // Shown only alongside street suggestions; it lets the user drop the suggestions and type
        // the address by hand.
        lyManual.setOnClickListener {
            lySearchResult.isVisible = false
            showAddressInfo(this)
        }

        // relocate the save button depending on whether the keyboard is shown
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Any non-zero bottom IME inset counts as the keyboard being open.
            val isKeyboardOpen = imeHeight > 0
            if (isKeyboardOpen) {
                // The parent check is required because addView throws IllegalStateException for a
                // view that still has a parent, and insets are dispatched many times.
                if (tvSave.parent == lyBottom) {
                    lyBottom.removeView(tvSave)
                    lyContentBottom.addView(tvSave)
                }
            } else {
                if (tvSave.parent == lyContentBottom) {
                    lyContentBottom.removeView(tvSave)
                    lyBottom.addView(tvSave)
                }
            }
            // The bottom bar is hidden while the keyboard is open, since the save button then sits
            // in the content area instead.
            lyBottom.isVisible = !isKeyboardOpen
            insets
        }
    }
}
