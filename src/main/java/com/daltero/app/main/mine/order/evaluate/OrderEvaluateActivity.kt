/*
 * Shows an evaluation form for one order. The order number from the launching intent goes to the
 * view model, and loaded content arrives through dataEvent, which fills the score list and the
 * stage label. A live counter shows how many characters have been typed. On submit, the trimmed
 * text and the images picked in a three-column grid go to the view model.
 */
package com.daltero.app.main.mine.order.evaluate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.beltebex.core.activity.BaseActivity
import com.daltero.app.R
import com.daltero.app.adapter.ImageUploadSelectionAdapter
import com.daltero.app.databinding.ActivityOrderEvaluateBinding
import com.daltero.app.main.mine.order.evaluate.adapter.EvaluateScoreAdapter
import com.daltero.app.main.mine.order.evaluate.entity.CommentContentEntity

class OrderEvaluateActivity : BaseActivity<OrderEvaluateViewModel, CommentContentEntity, ActivityOrderEvaluateBinding>() {

    private val mScoreAdapter = EvaluateScoreAdapter()
    private val mImageAdapter = ImageUploadSelectionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_evaluate)

        setToolBar(arrayOf<View>(mBinding.toolbar), mBinding.ivBack)

        // This is null when the activity is started without the extra; startOrderEvaluate sets it
        // whenever it launches the screen.
        mViewModel.orderNo = intent.getStringExtra("order_no")

        mBinding.rvScore.adapter = mScoreAdapter

        mBinding.rvImage.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.rvImage.adapter = mImageAdapter

        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val toString = s.toString()
                // Counts the untrimmed text, so leading or trailing spaces show in this count
                // although submit trims them away.
                mBinding.tvWordCount.text = "已输入${toString.length}/300"
            }

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {

            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }
        })

        mBinding.tvCommit.setOnClickListener {
            mViewModel.submitEvaluate(mBinding.etInput.text.toString().trim(), mImageAdapter.getImages())
        }

    }

    /**
     * Receives the loaded comment content and replaces the score items with its list before naming
     * the stage.
     */
    override fun dataEvent(data: CommentContentEntity) {
        super.dataEvent(data)

        mScoreAdapter.setList(data.items)
        // A null or unrecognised comment type falls back to the generic stage label.
        mBinding.tvTypeName.text = when (data.commentType) {
            "MASON" -> "泥木阶段"
            "PAINT" -> "油漆阶段"
            "COMPLETED" -> "竣工阶段"
            "HYDROPOWER" -> "水电阶段"
            "DESIGN" -> "设计阶段"
            else -> "阶段评价"
        }
    }

}
