/*
 * Shows an order received in the intent extra "confirm_order_info" and lets the user confirm it.
 * onCreate binds the order to the layout and gives each of the two image lists its own adapter.
 * Tapping confirm sends a create-order request with the order's opportunityId. The flow callbacks
 * switch between loading, error and success states. When a result arrives, the screen opens the
 * order list and then the new order's detail, and closes itself.
 */
package com.daltero.app.main.mine.order.confirm

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.activity.BaseActivity
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.R
import com.daltero.app.databinding.ActivityOrderConfirmBinding
import com.daltero.app.main.home.scancode.entity.ParseOrderQrCodeEntity
import com.daltero.app.main.mine.order.startOrder
import com.daltero.app.main.mine.order.detail.startOrderDetail
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class OrderConfirmActivity : BaseActivity<OrderConfirmViewModel, Any, ActivityOrderConfirmBinding>() {

    private var mParseOrderQrCodeEntity: ParseOrderQrCodeEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_confirm)

        setToolBar(arrayOf<View>(mBinding.toolbar), mBinding.ivBack)

        // If the extra is missing, the entity stays null and every later safe call skips its work:
        // no adapters are set and the confirm button does nothing.
        mParseOrderQrCodeEntity = intent.getParcelableExtra("confirm_order_info")
        mBinding.data = mParseOrderQrCodeEntity

        mParseOrderQrCodeEntity?.opportunityInfo?.roomImageList?.let {
            mBinding.rvBlueprint.adapter = OrderConfirmImageAdapter(it)
        }

        mParseOrderQrCodeEntity?.opportunityInfo?.contractImageList?.let {
            mBinding.rvContract.adapter = OrderConfirmImageAdapter(it)
        }

        mBinding.tvConfirmOrder.setOnClickListener {
            // Without an opportunityId, no request is made and the tap is silently ignored.
            mParseOrderQrCodeEntity?.opportunityInfo?.opportunityId?.let {
                val flow = mcwApi.createOrder(mutableMapOf(Pair("opportunityId", it)))
                    .mapBaseResp()
                scope().launch {
                    // catch handles the exception, so onCompletion downstream sees normal
                    // completion; this flag is the only way it can tell a failure apart from
                    // success.
                    var failed = false
                    flow
                        .flowOn(Dispatchers.IO)
                        .onStart {
                            showLoading()
                        }
                        .catch { e ->
                            failed = true
                            showError()
                            e.printStackTrace()
                            LogUtils.e(">>>>>>> Flow error : \n${e.message} \n${e}")
                            ExceptionHandle.handleException(e).commonHandleException()
                        }
                        .onCompletion {
                            // For example, a network error sets failed, so only the error state
                            // stays visible; a normal result shows success even after finish() was
                            // called.
                            if (!failed) showSuccess()
                        }
                        .collect { orderId ->
                            try {
                                LogUtils.e(orderId)
                                // The order list is started first, so the detail screen opened
                                // next sits above it.
                                startOrder(mContext)
                                orderId?.let {
                                    startOrderDetail(mContext, it)
                                }
                                finish()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ExceptionHandle.handleException(e).commonHandleException()
                            }
                        }
                }
            }
        }
    }
}
