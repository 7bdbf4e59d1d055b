/*
 * Loads the language configuration list from MallApi and hands it to observers as a LanguageEvent.
 * fetchLanguageConfig runs the request on the IO dispatcher and then sets _languageState, which
 * getLanguageState exposes as read-only LiveData.
 */
package com.brivinix.app.account.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import network.api.MallApi
import com.brivinix.app.common.bean.LanguageConfigBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.framework.vm.BaseViewModel

@HiltViewModel
class LanguageSettingViewModel @Inject constructor(private val appRepository: MallApi):
    BaseViewModel() {


    private val _languageState = MutableLiveData<LanguageEvent>()
    fun fetchLanguageConfig(){
        launchTask({
            val baseResult = withContext(Dispatchers.IO) {
                appRepository.fetchLanguageConfigs()
            }
            // Both the data and errorMsg from the result are forwarded, so observers must check
            // the list for null and read the message together.
            _languageState.value = LanguageEvent.FetchLanguageConfigEvent(baseResult.data, baseResult.errorMsg)
        },{
            // The second lambda given to launchTask reports a null list with only the message it
            // receives.
            _languageState.value = LanguageEvent.FetchLanguageConfigEvent(null, it)
        })
    }

    fun getLanguageState(): LiveData<LanguageEvent> {
        return _languageState
    }

    sealed class LanguageEvent {
        data class FetchLanguageConfigEvent(val list: List<LanguageConfigBean>?, val errorMsg: String?) : LanguageEvent()
    }
}
