/*
 * Loads and edits the user's profile for a home page screen. initData fetches the profile and a
 * list of enum values. Every edit, including the photo upload, posts a change and then refetches
 * the profile when the reply is true, so setData shows the new data. All requests go through
 * commonFlowCollect, which runs the flow on IO inside viewModelScope and sets the loading, error
 * and content states according to its flags.
 */
package com.daltero.app.main.mine.homepage

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.AppException
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.beltebex.network.utils.NetworkUtils
import com.daltero.app.login.entity.UserInfoEntity
import com.daltero.app.main.mine.homepage.entity.HomePageEnum
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class HomePageViewModel : BaseViewModel<UserInfoEntity>() {
    /**
     * Null until the enum request in initData succeeds; it stays null on failure, because the
     * catch step only reports the error.
     */
    var userInfoEnum: List<HomePageEnum>? = null

    override fun initData() {
        getUserInfo()
        // This request passes no flags, so a failure here leaves the view status unchanged.
        commonFlowCollect(
            request = mcwApi.getUserInfoCommonEnum().mapBaseResp()
        ) {
            userInfoEnum = it
        }
    }

    /**
     * 获取信息
     */
    fun getUserInfo() {
        commonFlowCollect(
            request = mcwApi.getUserInfo().mapBaseResp(),
            showLoading = true,
            isShowError = true,
            isShowContent = true
        ) {
            setData(it)
        }
    }

    /**
     * 状态更新
     * @param marriage
     */
    fun updateMaritalStatus(marriage: Int) {
        // Each update helper sends a map with one key, and the key names the field to change.
        editUserInfo(mutableMapOf("marriage" to marriage))
    }
    /**
     * 学历更新
     * @param edu
     */
    fun updateEducation(edu: Int) {
        editUserInfo(mutableMapOf("edu" to edu))
    }

    /**
     * 性别更新
     * @param sex
     */
    fun updateGender(sex: Int) {
        editUserInfo(mutableMapOf("sex" to sex))
    }

    /**
     * 编辑信息
     */
    fun editUserInfo(body: Map<String, Any>) {
        commonFlowCollect(
            request = mcwApi.editUserInfo(body).mapBaseResp(),
            showLoading = true,
            isShowError = true,
            isShowContent = true
        ) {
            // Only a literal true triggers the refetch; false or null keeps the current data. The
            // refetch starts as a separate launch with its own loading state.
            if (it == true) {
                getUserInfo()
            }
        }
    }

    /**
     * 更新头像
     * @param filePath
     */
    fun updatePhoto(filePath: String) {
        commonFlowCollect(
            request = mcwApi.fileUpload(NetworkUtils.getFilePart(filePath))
                .mapBaseResp()
                .flatMapConcat {
                    // 更新头像
                    it?.let {
                        mcwApi.editUserInfo(mutableMapOf("headPic" to it))
                    } ?: throw AppException("文件上传失败", "file upload error")
                }
                .mapBaseResp()
            ,
            showLoading = true,
            isShowError = true,
            isShowContent = true
        ) {
            if (it == true) {
                getUserInfo()
            }
        }
    }

    override fun isAutoLoad(): Boolean = true

    /**
     * Collects the flow on IO in the view model scope, driving the loading,
     * error and content states and handing every value to [onResult].
     */
    private fun <T> commonFlowCollect(
        request: Flow<T>,
        showLoading: Boolean = false,
        isShowError: Boolean = false,
        isShowContent: Boolean = false,
        onResult: (T) -> Unit
    ) {
        viewModelScope.launch {
            // flowOn moves only the operators above it to IO, so onStart, catch, onCompletion and
            // collect run in viewModelScope's context.
            request.flowOn(Dispatchers.IO)
                .onStart {
                    if (showLoading) {
                        this@HomePageViewModel.showLoading()
                    }
                }
                .catch { e ->
                    if (isShowError) {
                        this@HomePageViewModel.showError()
                    }
                    // catch sees only errors thrown upstream; exceptions from onResult are handled
                    // in collect below.
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    ExceptionHandle.handleException(e).commonHandleException()
                }
                .onCompletion {
                    // onCompletion runs after success and after catch. It switches to content only
                    // while the status is still LOADING, so a state that showError moved off
                    // LOADING is not overwritten.
                    if (isShowContent && this@HomePageViewModel.viewStatus.value == ViewStatus.LOADING) {
                        this@HomePageViewModel.showContent()
                    }
                }
                .collect {
                    // The try keeps an exception in onResult from escaping the collection.
                    try {
                        onResult(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }
}
