/*
 * Shows the amount due and, when either payment option is tapped, asks the server to pay the
 * order, then opens the result screen and closes itself. The order number and amount arrive as
 * intent extras set by startPaymentOptions and are stored in onCreate, which pay() relies on. Both
 * options run the same request, and which one was tapped is not sent.
 */
package com.daltero.app.pay

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.common.utils.text.TextUtils
import com.beltebex.core.activity.BaseActivity
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.ui.BaseView
import com.beltebex.core.vm.NoViewModel
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.R
import com.daltero.app.databinding.ActivityPaymentOptionsBinding
import com.daltero.app.network.mcwApi
import com.daltero.app.utils.orderAmountBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PaymentOptionsActivity : BaseActivity<NoViewModel, Any, ActivityPaymentOptionsBinding>() {

    /**
     * Amount text from the intent. It may be null, and it is passed on as an empty string when
     * missing.
     */
    private var mAmount:String?=null
    private var mOrderNo:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_options)
        setToolBar(mBinding.toolbar, ivBack = mBinding.ivBack)
        mAmount = intent.getStringExtra(PAYMENT_AMOUNT)
        mOrderNo = intent.getStringExtra(ORDER_NO)

        mBinding.tvAmount.text = TextUtils.getBuilder("付款金额")
            .append("\n")
            .orderAmountBuilder(mAmount).create()


        mBinding.flAlipay.setOnClickListener {
            pay()
        }
        mBinding.flWechatPay.setOnClickListener {
            pay()
        }
    }

    fun pay(){
        // Without an order number the tap is ignored: no request is made and no loading state is
        // shown.
        val orderNo=mOrderNo?:return
        val flow = mcwApi.orderPay(orderNo).mapBaseResp()
        val view: BaseView = this

        // loading, error and content states follow the request on the IO dispatcher
        scope().launch {
            flow.flowOn(Dispatchers.IO)
                .onStart { view.showLoading() }
                .onCompletion { cause -> if (cause == null) view.showSuccess() }
                .catch { e ->
                    view.showError()
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    // When the request fails, the error state is shown and the shared handler
                    // runs. Collect is skipped, so this page stays open.
                    ExceptionHandle.handleException(e).commonHandleException()
                }
                .collect { result ->
                    try {
                        // Only a result of exactly true counts as success, while false or null
                        // open the result page as failed. mOrderNo is non-null here because pay
                        // returned early otherwise.
                        startPaymentResult(mContext,mOrderNo!!,mAmount?:"",result == true)

                        // Closing here means back from the result page does not return to this
                        // screen.
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }

    }

}
