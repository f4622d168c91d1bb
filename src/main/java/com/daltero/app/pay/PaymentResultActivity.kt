/*
 * Shows whether the payment succeeded and the amount paid, both bound to the layout from extras
 * set by startPaymentResult. It offers to view the order detail or to return to the main screen.
 */
package com.daltero.app.pay

import android.content.Intent
import android.os.Bundle
import com.beltebex.core.activity.BaseActivity
import com.beltebex.core.vm.NoViewModel
import com.daltero.app.R
import com.daltero.app.databinding.ActivityPaymentResultBinding
import com.daltero.app.main.MainActivity
import com.daltero.app.main.mine.order.detail.startOrderDetail

/**
 *@Describe: 付款结果
 */
class PaymentResultActivity : BaseActivity<NoViewModel,Any,ActivityPaymentResultBinding>(){

    private var mAmount:String?=null
    private var mOrderNo:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_result)
        setToolBar(mBinding.toolbar, ivBack = mBinding.ivBack)

        mBinding.tvCheckOrder.setOnClickListener {
            // With no order number, this button only closes the page.
            mOrderNo?.let { startOrderDetail(mContext, it) }
            finish()
        }

        mBinding.tvBackToHome.setOnClickListener {
            // Unlike checking the order, going home leaves this page open underneath.
            Intent(this,MainActivity::class.java)
                .apply {
                    putExtra("index",0)
                    startActivity(this)
                }
        }

        mAmount = intent.getStringExtra(PAYMENT_AMOUNT)
        mOrderNo = intent.getStringExtra(ORDER_NO)
        // A missing result extra defaults to false, so the page shows a failed payment.
        val isSuccess = intent.getBooleanExtra(PAYMENT_RESULT,false)
        mBinding.success = isSuccess
        mBinding.amount= mAmount
    }

}
