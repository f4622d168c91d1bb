/*
 * Edits the user's nickname: the field is prefilled from the launching intent, and the commit
 * button validates the trimmed text and sends it to the user-info edit API. A true reply posts a
 * user-info refresh event and closes the screen.
 */
package com.daltero.app.main.mine.homepage.nickname

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.common.getRouterString
import com.beltebex.common.utils.showToast
import com.beltebex.core.activity.BaseActivity
import com.beltebex.core.event.busPostAny
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.NoViewModel
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.R
import com.daltero.app.databinding.ActivityNicknameBinding
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class NicknameActivity : BaseActivity<NoViewModel, Any, ActivityNicknameBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nickname)
        setToolBar(mBinding.toolbar, ivBack = mBinding.ivBack)
        mBinding.etNickname.run {
            setText(intent.getRouterString("key_nickname"))
            // Puts the cursor after the prefilled text, and at 0 when the field is empty.
            setSelection(this.text?.length ?: 0)
        }
        mBinding.tvEditCommit.setOnClickListener { save() }
    }

    private fun save() {
        val nickname = mBinding.etNickname.text.toString().trim()
        if (nickname.isEmpty()) {
            showToast("请输入昵称")
            return
        }
        // Length is counted after trimming, so " ab " passes with two characters while "a" is
        // rejected.
        if (nickname.length < 2) {
            showToast("昵称格式不正确")
            return
        }
        val map = mutableMapOf(
            "nickname" to nickname
        )
        // The flow is cold, so no request is sent until it is collected inside the launched
        // coroutine.
        val flow = mcwApi.editUserInfo(map).mapBaseResp()
        scope().launch {
            // flowOn moves only the upstream request onto IO; because onCompletion sits before
            // catch, it still sees a failure's cause and shows success only when none occurred.
            flow.flowOn(Dispatchers.IO)
                .onStart {
                    showLoading()
                }
                .onCompletion { cause ->
                    if (cause == null) showSuccess()
                }
                .catch { e ->
                    showError()
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    ExceptionHandle.handleException(e).commonHandleException()
                }
                .collect {
                    // Exceptions thrown here are downstream of catch and would not reach it, hence
                    // this separate try block.
                    try {
                        if (it == true) {
                            this@NicknameActivity.busPostAny("EVENT_USER_INFO_REFRESH")
                            finish()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }

}
