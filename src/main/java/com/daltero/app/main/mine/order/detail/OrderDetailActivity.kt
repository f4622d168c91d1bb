/*
 * Shows one order's details and adapts its buttons to the order status. onCreate reads the order
 * number from the routing intent into the view model and wires the payment, customer-service and
 * site buttons. onResume asks the view model to reload, and each loaded entity reaches dataEvent,
 * which binds it, fills the pay-stage list and total, and sets visibility per status. For an order
 * awaiting payment, a one-second ticker keeps redrawing the title from the view model's latest
 * data.
 */
package com.daltero.app.main.mine.order.detail

import android.os.Bundle
import com.beltebex.common.ext.view.gone
import com.beltebex.common.ext.view.visible
import com.beltebex.common.getRouterString
import com.beltebex.common.pop.showPromptPopupTitle
import com.beltebex.common.utils.text.TextUtils
import com.beltebex.core.activity.BaseActivity
import com.daltero.app.R
import com.daltero.app.databinding.ActivityOrderDetailBinding
import com.daltero.app.main.mine.decorationsite.startDecoSite
import com.daltero.app.main.mine.order.detail.adapter.PayStageAdapter
import com.daltero.app.main.mine.order.entity.OrderDetailEntity
import com.daltero.app.main.mine.order.entity.getOrderStatusName
import com.daltero.app.main.mine.order.evaluate.startOrderEvaluate
import com.daltero.app.pay.startPaymentOptions
import com.daltero.app.utils.AmountUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrderDetailActivity : BaseActivity<OrderDetailViewModel, OrderDetailEntity, ActivityOrderDetailBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_detail)
        setToolBar(mBinding.toolbar, mBinding.ivBack)

        // orderNo must be set here, before onResume calls initData; the evaluate button also reads
        // it.
        mViewModel.orderNo = intent.getRouterString("orderNo")
        mBinding.rvDecoStage.adapter = PayStageAdapter()

        mBinding.tvPayment.setOnClickListener {
            // Payment starts only once an entity has been bound, so a click before the first load
            // does nothing.
            mBinding.data?.let {
                startPaymentOptions(mContext, it.orderNo, it.needPayAmount)
            }
        }
        mBinding.tvCustomerService.setOnClickListener {
            showPromptPopupTitle(mContext, "客户申诉", "是否需要平台客服为您服务", onConfirmCallback = {
                mViewModel.ticketConsult()
            })
        }
        mBinding.tvDecoSite.setOnClickListener {
            // The value is null before loading, and then a null order id is passed to
            // startDecoSite.
            val data = mViewModel.data.value
            startDecoSite(mContext, data?.orderId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the status each time the screen returns to the
        // foreground.
        mViewModel.initData()
    }

    override fun dataEvent(data: OrderDetailEntity) {
        super.dataEvent(data)
        mBinding.data = data
        setTitle(mBinding, data)
        (mBinding.rvDecoStage.adapter as PayStageAdapter).setList(data.payStageList)

        mBinding.tvLumpSum.text = TextUtils.getBuilder("总金额：  ")
            .append(AmountUtils.orderAmount(data.orderAmount)).setFontFamily("sans-serif-medium")
            .create()

        // Each branch only changes the views it names, so an unlisted status leaves visibility as
        // the layout or an earlier load left it.
        when (data.orderStatus) {
            "WORKING" -> {
                // 施工中：显示工地按钮，有评价类型时底部按钮显示对应评价，否则隐藏
                mBinding.tvDecoSite.visible()
                if (data.commentType != null) {
                    // Known comment types map to fixed labels, for example "PAINT" gives 油漆评价. Any
                    // other non-null type falls back to 评价.
                    when (data.commentType) {
                        "DESIGN" -> mBinding.tvBtn.text = "设计评价"
                        "MASON" -> mBinding.tvBtn.text = "泥木评价"
                        "PAINT" -> mBinding.tvBtn.text = "油漆评价"
                        "HYDROPOWER" -> mBinding.tvBtn.text = "水电评价"
                        "COMPLETED" -> mBinding.tvBtn.text = "竣工评价"
                        else -> {
                            mBinding.tvBtn.text = "评价"
                        }
                    }
                    mBinding.tvBtn.visible()
                } else {
                    mBinding.tvBtn.gone()
                }

                // The listener is set even when the button is hidden, and it uses the view model's
                // orderNo rather than data.orderNo.
                mBinding.tvBtn.setOnClickListener {
                    startOrderEvaluate(mContext, mViewModel.orderNo)
                }
            }
            "BE_PAYED" -> {
                // 待支付：隐藏工地按钮，底部按钮用于关闭订单
                mBinding.tvDecoSite.gone()
                mBinding.tvBtn.text = "关闭订单"
                mBinding.tvBtn.visible()
                // This runs on every load in this status, but startCountdown reuses a ticker that
                // is still running.
                startCountdown()
                mBinding.tvBtn.setOnClickListener {
                    showPromptPopupTitle(mContext, "关闭订单", "确认关闭该订单吗？", onConfirmCallback = {
                        mViewModel.closeOrder(data.orderNo)
                    })
                }
            }
            "CANCELED" -> {
                // 已取消：有实际支付金额时才显示工地按钮，隐藏底部栏和评价按钮
                if (AmountUtils.getOrderAmountDouble(data.actualPayAmount) > 0) {
                    mBinding.tvDecoSite.visible()
                } else {
                    mBinding.tvDecoSite.gone()
                }
                mBinding.vBottom.gone()
                mBinding.tvBtn.gone()
            }
            "FINISHED" -> {
                // 底部按钮，只有一个竣工地址查看
                mBinding.tvDecoSite.visible()
                mBinding.tvPayment.gone()
                mBinding.tvBtn.gone()
            }
            else -> {}
        }
    }

    private fun setTitle(binding: ActivityOrderDetailBinding, data: OrderDetailEntity) {
        binding.tvTitle.text = data.orderStatus.getOrderStatusName()
    }

    /**
     * Keeping the job lets repeated loads share one ticker instead of stacking several.
     */
    var countdownJob: Job? = null
    fun startCountdown() {
        // A new ticker starts only when none exists or the previous one has completed.
        if (countdownJob == null || countdownJob?.isCompleted == true) {
            countdownJob = flow {
                // The first tick comes one second after start, and then one comes every second.
                delay(1000)
                while (true) {
                    emit(1)
                    delay(1000)
                }
            }.onEach {
                val data = mViewModel.data.value
                if (data != null) {
                    // Only the title is redrawn on each tick; the other bound fields keep the
                    // values set in dataEvent.
                    setTitle(mBinding, data)
                } else {
                    // Cancelling from inside onEach stops the ticker once the view model holds no
                    // data.
                    countdownJob?.cancel()
                }
            }.launchIn(scope())
        }
    }
}
