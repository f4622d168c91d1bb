/*
 * Holds the login form state and runs its two requests: sending an SMS captcha, and logging in
 * with phone and captcha. Both first pass verifyPhone, then run as flows in viewModelScope on
 * Dispatchers.IO: loading on start, error on failure, content on completion. A sent captcha starts
 * a countdown that disables the send button. A successful login stores the token, runs and clears
 * loginCall, then finishes the activity.
 */
package com.daltero.app.login

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.common.utils.JUtils
import com.beltebex.common.utils.loginCall
import com.beltebex.common.utils.showToast
import com.beltebex.common.utils.setToken
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.location.curCity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Countdown start value in seconds; because the loop also emits 0, the button stays disabled for
 * 11 one-second ticks with a value of 10.
 */
private const val SMS_CAPTCHA_INTERVAL = 10

class LoginViewModel : BaseViewModel<Any>() {
    /**
     * Send-button label and enabled flag are driven by smsCountdown, while phone, code and
     * agreement are read by verifyPhone and login.
     */
    val smsBtnTextObs = ObservableField<String>("获取验证码")
    val smsBtnEnabledObs = ObservableField<Boolean>(true)
    val phoneObs = ObservableField<String>("")
    val smsCodeObs = ObservableField<String>("")
    val agreementObs = ObservableField<Boolean>(false)

    override fun initData() {}

    //获取验证码
    fun getSmsCaptcha() {
        verifyPhone()?.let { phone ->
            viewModelScope.launch {
                mcwApi.getSmsCaptcha(phone).mapBaseResp()
                    .flowOn(Dispatchers.IO)
                    .onStart { showLoading() }
                    .catch { e ->
                        showError()
                        e.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                    .onCompletion {
                        // Only replaces a status that is still LOADING, so a different status set
                        // during the flow, such as in catch, is left in place.
                        if (viewStatus.value == ViewStatus.LOADING) {
                            showContent()
                        }
                    }
                    .collect {
                        try {
                            showToast("验证码发送成功")
                            // The countdown starts only after the request succeeds, so a failed
                            // send leaves the button enabled.
                            smsCountdown()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ExceptionHandle.handleException(e).commonHandleException()
                        }
                    }
            }
        }
    }


    private fun verifyPhone(): String? {
        // Spaces are removed before checking, so an input like "123 4567" is validated and sent as
        // "1234567".
        var phone = phoneObs.get()?.replace(" ", "")
        if (phone.isNullOrBlank()) {
            showToast("请输入手机号码")
            return null
        }
        if (!JUtils.isPhone(phone)) {
            showToast("手机号码格式错误")
            return null
        }
        return phone
    }


    //短信倒计时
    private fun smsCountdown() {
        // Disabled before the flow starts and re-enabled only in onCompletion, so no second
        // request can start while the countdown runs.
        smsBtnEnabledObs.set(false)

        fun countdownReq() = flow {
            var num = SMS_CAPTCHA_INTERVAL
            // Emits 10, 9, … 0 with a one-second delay after each, including after 0, and ends
            // when num reaches -1.
            while (num >= 0) {
                emit(num)
                delay(1000)
                num--
            }
        }.onEach {
            smsBtnTextObs.set("(${it}s)后重发")
        }

        viewModelScope.launch {
            countdownReq()
                .catch { e ->
                    showError()
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    ExceptionHandle.handleException(e)
                }
                .onCompletion {
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                    smsBtnTextObs.set("重新获取")
                    smsBtnEnabledObs.set(true)
                }
                .collect {
                }
        }

    }

    fun login() {
        verifyPhone()?.let { phone ->
            val captcha = smsCodeObs.get()
            if (captcha.isNullOrEmpty()) {
                showToast("请输入短信验证码")
                // This return leaves login() itself, not just the let block, because let is
                // inline; nothing is sent without a code.
                return
            }

            if (agreementObs.get() == true) {

                // location falls back to an empty string when the current city or its adcode is
                // unknown; otherwise the adcode is sent as text.
                val map = mutableMapOf(
                    "phone" to phone,
                    "captcha" to captcha,
                    "location" to (curCity?.city?.adcode?.toString() ?: ""),
                    "deviceType" to 1
                )
                viewModelScope.launch {
                    mcwApi.loginUser(map).mapBaseResp()
                        .flowOn(Dispatchers.IO)
                        .onStart { showLoading() }
                        .catch { e ->
                            showError()
                            e.printStackTrace()
                            LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                            ExceptionHandle.handleException(e).commonHandleException()
                        }
                        .onCompletion {
                            if (viewStatus.value == ViewStatus.LOADING) {
                                showContent()
                            }
                        }
                        .collect {
                            try {
                                // The token is stored before loginCall runs, and loginCall is
                                // cleared right after, so it runs at most once for this login.
                                setToken(it?.token)
                                loginCall?.invoke()
                                loginCall = null
                                finishActivity()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ExceptionHandle.handleException(e).commonHandleException()
                            }
                        }
                }
            } else {
                showToast("请先阅读隐私协议和用户协议并勾选同意")
            }
        }
    }

}
