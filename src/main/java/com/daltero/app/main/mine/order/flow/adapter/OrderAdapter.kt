/*
 * Renders order list rows and sets which action buttons show from each order's status and comment
 * type. A row tap opens the order detail screen. A tap on tv_btn opens the evaluation screen, and
 * a tap on tv_btn2 opens payment options. In the WORKING state, setEvaluate both labels the
 * evaluation button and reports whether it is showing, and convert uses that result to decide the
 * divider. Replacing the list through setList cancels any countdown job and clears the countdown
 * set.
 */
package com.daltero.app.main.mine.order.flow.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.beltebex.common.ext.view.gone
import com.beltebex.common.ext.view.invisible
import com.beltebex.common.ext.view.visible
import com.daltero.app.R
import com.daltero.app.databinding.OrderItemBinding
import com.daltero.app.main.mine.order.detail.startOrderDetail
import com.daltero.app.main.mine.order.entity.OrderListEntity
import com.daltero.app.main.mine.order.evaluate.startOrderEvaluate
import com.daltero.app.pay.startPaymentOptions
import com.daltero.app.utils.AmountUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrderAdapter : BaseQuickAdapter<OrderListEntity, BaseDataBindingHolder<OrderItemBinding>>(R.layout.order_item) {

    init {
        // Registering these ids sends taps on both buttons to the child click listener instead of
        // the row click listener.
        addChildClickViewIds(
            R.id.tv_btn, R.id.tv_btn2
        )
        // A row tap does nothing when orderNo is null, so the detail screen always receives a
        // non-null order number.
        setOnItemClickListener { adapter, view, position ->
            getItem(position).orderNo.let {
                if (it != null) {
                    startOrderDetail(context, it)
                }
            }
        }

        setOnItemChildClickListener { adapter, view, position ->
            val item = getItem(position)
            when (view.id) {
                R.id.tv_btn -> {
                    // Unlike a row tap, this passes orderNo with no null check.
                    startOrderEvaluate(context, item.orderNo)
                }
                R.id.tv_btn2 -> {
                    // The payment screen gets the order number and needPayAmount, not
                    // actualPayAmount.
                    startPaymentOptions(context, item.orderNo, item.needPayAmount)
                }
            }
        }
    }

    var countdownJob: Job? = null

    private var countdownSet: MutableSet<OrderListEntity>? = null

    override fun convert(
        holder: BaseDataBindingHolder<OrderItemBinding>,
        item: OrderListEntity
    ) {
        // When the holder has no data binding, the row is left unbound.
        holder.dataBinding?.let { binding ->
            binding.item = item
            // gtZero is used only for the divider in the WORKING branch.
            val gtZero = AmountUtils.getOrderAmountDouble(item.actualPayAmount) > 0
            // A null status, or a status not listed below, leaves the views as a recycled holder
            // last set them.
            item.orderStatus?.let { status ->
                when (status) {
                    "WORKING" -> {
                        binding.tvOrderOtherInfo.gone()
                        binding.tvDownPayment.invisible()
                        // setEvaluate always runs first, so tvBtn is labelled or hidden before the
                        // amount is checked. The divider hides only when no evaluation button
                        // shows and the amount is not positive. For example, an unknown
                        // commentType with amount 0 hides it.
                        if (!setEvaluate(item, binding.tvBtn) && !gtZero) {
                            binding.vLine.invisible()
                        } else {
                            binding.vLine.visible()
                        }
                        binding.tvBtn2.gone()
                    }
                    "FINISHED", "CANCELED" -> {
                        binding.tvDownPayment.invisible()
                        binding.vLine.invisible()
                        binding.tvBtn.gone()
                        binding.tvBtn2.gone()
                    }
                    "BE_PAYED" -> {
                        binding.tvBtn.gone()
                        binding.tvBtn2.visible()
                        binding.tvDownPayment.invisible()
                        // Removing the item drops a pending-payment order from the countdown set
                        // when it is rebound.
                        if (countdownSet?.contains(item) == true) {
                            countdownSet?.remove(item)
                        }
                        binding.tvOrderOtherInfo.gone()
                    }
                }

            }

        }

    }

    // Refreshes the list once a second while any order is counting down
    private fun startCountdown() {
        if (countdownJob?.isCompleted != false) {
            countdownJob = flow {
                while (true) {
                    if (countdownSet.isNullOrEmpty()) {
                        return@flow
                    }
                    delay(1000)
                    emit(1)
                }
            }.onEach {
                notifyDataSetChanged()
            }.launchIn(MainScope())
        }
    }

    fun endCountdown() {
        countdownJob?.cancel()
        countdownSet?.clear()
    }

    /**
     * The new data goes in first, then the countdown job and set are reset.
     */
    override fun setList(list: Collection<OrderListEntity>?) {
        super.setList(list)
        endCountdown()
    }

    /**
     * Returns true only for the five listed comment types, each of which labels and shows the
     * button.
     */
    private fun setEvaluate(item: OrderListEntity, tvBtn: TextView): Boolean {
        when (item.commentType) {
            "MASON" -> {
                tvBtn.text = "泥木评价"
                tvBtn.visible()
                return true
            }
            "PAINT" -> {
                tvBtn.text = "油漆评价"
                tvBtn.visible()
                return true
            }
            "COMPLETED" -> {
                tvBtn.text = "竣工评价"
                tvBtn.visible()
                return true
            }
            "HYDROPOWER" -> {
                tvBtn.text = "水电评价"
                tvBtn.visible()
                return true
            }
            "DESIGN" -> {
                tvBtn.text = "设计评价"
                tvBtn.visible()
                return true
            }
            else -> {
                // Any other commentType, including null, hides the button and returns false.
                tvBtn.gone()
                return false
            }

        }
    }
}
