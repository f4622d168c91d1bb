/*
 * Lets the user cancel their account by typing an email or phone number. The submit button turns
 * on and off with the input field. A click sends the trimmed text through the unsubscribe request,
 * which runs on the IO dispatcher. Loading, error and success states are shown around that
 * request. Each emitted response logs the user out and opens the main page.
 */
package com.daltero.app.main.mine.settings.accountcancellation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.common.utils.logout
import com.beltebex.core.activity.BaseActivity
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.NoViewModel
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.R
import com.daltero.app.databinding.ActivityCancellationInfoBinding
import com.daltero.app.main.MainActivity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CancellationInfoActivity : BaseActivity<NoViewModel, Any, ActivityCancellationInfoBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancellation_info)
        setToolBar(arrayOf<View>(mBinding.toolbar), mBinding.ivBack)
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val emailOrPhone = s.toString()
                // The check uses the untrimmed text, so input made only of spaces enables the
                // button, while the click handler trims before sending.
                mBinding.tvCancellation.isEnabled = emailOrPhone.isNotEmpty()
            }
        })
        mBinding.tvCancellation.setOnClickListener {
            val emailOrPhone = mBinding.etInput.text.toString().trim()
            val flow = mcwApi.unsubscribe(emailOrPhone).mapBaseResp()
            scope().launch {
                // This flag is needed because once catch handles an error, onCompletion sees a
                // normal finish and could not tell failure from success by itself.
                var failed = false
                flow.flowOn(Dispatchers.IO)
                    .onStart { showLoading() }
                    .catch { e ->
                        failed = true
                        showError()
                        e.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                        // Errors from the request and from mapBaseResp land here, but errors
                        // thrown inside collect do not, since catch only covers upstream
                        // operators.
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                    .onCompletion { if (!failed) showSuccess() }
                    .collect {
                        // Log out and go back to the main page
                        try {
                            logout()
                            val intent = Intent(this@CancellationInfoActivity, MainActivity::class.java).apply {
                                putExtra("index", 0)
                            }
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ExceptionHandle.handleException(e).commonHandleException()
                        }
                    }
            }
        }
    }

}
