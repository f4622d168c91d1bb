/*
 * Loads the comment content for one order and submits the user's evaluation for it. Setting
 * orderNo triggers the load, and setData stores the entity that submitEvaluate later reads back
 * from data. A submission without images posts that entity at once. One with images first uploads
 * every file concurrently, gathers the returned URLs in the order of the list and only then posts.
 * Each request runs its network flow on Dispatchers.IO and drives the loading, content and error
 * states of the base view model.
 */
package com.daltero.app.main.mine.order.evaluate

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.common.utils.showToast
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.beltebex.network.utils.NetworkUtils
import com.daltero.app.main.mine.order.evaluate.entity.CommentContentEntity
import com.daltero.app.network.mcwApi
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class OrderEvaluateViewModel : BaseViewModel<CommentContentEntity>() {
    /**
     * Every assignment reloads, even one that repeats the same value, because the setter calls
     * initData unconditionally.
     */
    var orderNo: String? = null
        set(value) {
            field = value
            initData()
        }

    override fun initData() {
        if (orderNo.isNullOrEmpty()){
            return
        }
        // The non-null assertion holds because the null-or-empty check above has already returned.
        val commentFlow = mcwApi.getCommentContent(orderNo!!)
            .mapBaseResp()
        viewModelScope.launch {
            commentFlow.flowOn(Dispatchers.IO)
                .onStart {
                    showLoading()
                }
                .catch {
                    if (this !is BaseListViewModel<*>){
                        showError()
                    }
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${it.message} \n$it")
                    ExceptionHandle.handleException(it).commonHandleException()
                }
                .onCompletion {
                    // onCompletion runs after both success and a caught error. It switches to
                    // content only while the status is still LOADING, so a different status set
                    // during the request is kept.
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect {
                    try {
                        // The loaded entity becomes data.value, which submitEvaluate needs;
                        // without it a submit does nothing.
                        setData(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }

    fun submitEvaluate(content:String,images:List<String>) {
        // If no comment content has been loaded yet, run is skipped and nothing is sent. Inside
        // run, content, orderNo and images are written onto the loaded entity itself.
        data.value?.run {
            this.content=content
            // The qualified receiver is needed because the entity has its own orderNo, and the
            // bare name would resolve to that field.
            this.orderNo=this@OrderEvaluateViewModel.orderNo
            // With no images the entity is posted directly, and the return at the end of this
            // branch skips the upload path.
            if(images.isEmpty()) {
                val submitFlow = mcwApi.submitComment(this)
                    .mapBaseResp()
                viewModelScope.launch {
                    submitFlow.flowOn(Dispatchers.IO)
                        .onStart {
                            showLoading()
                        }
                        .catch {
                            if (this !is BaseListViewModel<*>){
                                showError()
                            }
                            it.printStackTrace()
                            LogUtils.e(">>>>>>> Flow error : \n${it.message} \n$it")
                            ExceptionHandle.handleException(it).commonHandleException()
                        }
                        .onCompletion {
                            if (viewStatus.value == ViewStatus.LOADING) {
                                showContent()
                            }
                        }
                        .collect {
                            try {
                                // The toast is shown before finishActivity, while the screen still
                                // exists.
                                showToast("发布成功")
                                finishActivity()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ExceptionHandle.handleException(e).commonHandleException()
                            }
                        }
                }
                return
            }

            // flatMapMerge runs several uploads at once, so their map steps can write this map
            // from different coroutines at the same time.
            val pathMap = ConcurrentHashMap<String,String>()
            // This flag is needed because catch swallows the exception, so onCompletion sees a
            // normal completion and cannot tell a failed upload from a successful one.
            var uploadFailed = false
            showLoading()
            // Upload every image and remember the uploaded URL under its local path
            val uploadFlow = images.asFlow().flatMapMerge {
                LogUtils.e(it)
                mcwApi.fileUpload(NetworkUtils.getFilePart(it))
                    .mapBaseResp()
                    .map { url->
                        pathMap[it] = url
                        url
                    }
            }
            viewModelScope.launch {
                uploadFlow.flowOn(Dispatchers.IO)
                    .onStart {
                        showLoading()
                    }
                    .catch {
                        if (this !is BaseListViewModel<*>){
                            showError()
                        }
                        it.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n${it.message} \n$it")
                        ExceptionHandle.handleException(it).commonHandleException()
                        uploadFailed = true
                    }
                    .onCompletion {
                        // This runs whether the uploads all succeeded or one failed. A failure
                        // ends the merged flow and cancels the uploads still running, and then
                        // nothing is submitted. The result follows the order of the images list,
                        // not the order uploads finished.
                        if (uploadFailed) return@onCompletion
                        val success = arrayListOf<String>()
                        images.forEach { path->
                            pathMap[path]?.run {
                                // Empty URLs are left out, so images [a, b, c] whose uploads
                                // returned "u1", "", "u3" submit only [u1, u3].
                                if(isNotEmpty()) {
                                    success.add(this)
                                }
                            }
                        }
                        this@run.images = success
                        // The submit is launched as a separate coroutine from inside onCompletion,
                        // so it starts only after every upload has ended.
                        val submitFlow = mcwApi.submitComment(this@run)
                            .mapBaseResp()
                        viewModelScope.launch {
                            submitFlow.flowOn(Dispatchers.IO)
                                .onStart {
                                    showLoading()
                                }
                                .catch {
                                    if (this !is BaseListViewModel<*>){
                                        showError()
                                    }
                                    it.printStackTrace()
                                    LogUtils.e(">>>>>>> Flow error : \n${it.message} \n$it")
                                    ExceptionHandle.handleException(it).commonHandleException()
                                }
                                .onCompletion {
                                    if (viewStatus.value == ViewStatus.LOADING) {
                                        showContent()
                                    }
                                }
                                .collect {
                                    try {
                                        showToast("发布成功")
                                        finishActivity()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        ExceptionHandle.handleException(e).commonHandleException()
                                    }
                                }
                        }
                    }
                    .collect {
                        // Collecting only logs each URL, but this terminal collect is what starts
                        // the uploads. The map step has already recorded each result in pathMap.
                        try {
                            LogUtils.e(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ExceptionHandle.handleException(e).commonHandleException()
                        }
                    }
            }
        }
    }
}
