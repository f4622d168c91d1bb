/*
 * Shows one decoration order's owner comments in a list, with the order id passed in as a fragment
 * argument. newInstance stores the id under "order_id", onInit copies it into the view model,
 * whose setter refreshes, and onLazyInitView calls refresh() as well.
 */
package com.daltero.app.main.mine.decorationsite.evaluate

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.core.fragment.BaseListFragment
import com.daltero.app.R
import com.daltero.app.databinding.FragmentBroadcastBinding
import com.daltero.app.main.company.comment.entity.OwnerCommentEntity
import com.daltero.app.main.mine.decorationsite.evaluate.adapter.DecoEvaluateAdapter

class EvaluateFragment :
    BaseListFragment<DecoEvaluateViewModel, OwnerCommentEntity, FragmentBroadcastBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(orderId: Long) =
            EvaluateFragment().apply {
                arguments = Bundle().apply {
                    putLong("order_id", orderId)
                }
            }
    }

    private var orderId: Long? = null

    override fun FragmentBroadcastBinding.onInit(savedInstanceState: Bundle?) {
        arguments?.let {
            // getLong gives 0 if the key is absent; without arguments orderId stays null and no
            // request is made.
            orderId = it.getLong("order_id")
            mViewModel.orderId = orderId
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        refresh()
    }

    override fun recyclerViewAdapter(): DecoEvaluateAdapter {
        return DecoEvaluateAdapter()
    }

    override fun recyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    /**
     * Layout shown when the comment list is empty.
     */
    override fun getEmptyViewLayoutId(): Int? {
        return R.layout.view_empty_common
    }
}
