package com.daltero.app.main.home.decorationcase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.beltebex.common.exception.commonHandleException
import com.beltebex.common.ext.toJson
import com.beltebex.common.extension.defKV
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.model.Paged
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.main.home.decorationcase.entity.DecoCaseOptionsEntity
import com.daltero.app.main.home.entity.HomePageContentsEntity
import com.daltero.app.network.mcwApi
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Loads the filter options once at init and pages decoration cases through BaseListViewModel's
 * load/complete cycle. companyId decides which pair of endpoints is used for both.
 */
class DecorationCaseListViewModel : BaseListViewModel<HomePageContentsEntity>() {

    /**
     * Each option group posted here starts with an element labelled 全部 whose other two fields are
     * null.
     */
    val decoCaseOptionsLiveData = MutableLiveData<List<DecoCaseOptionsEntity>>()
    /**
     * Sent to getDemoSelectInfo when companyId is null, and included in every list request as
     * "contentType".
     */
    var contentType: String = "DEMO"
    /**
     * When non-null, the options and the list both come from the company endpoints, and the id is
     * added to the list params.
     */
    var companyId: Long? = null

    /**
     * Sent unchanged under "tags" on each load, so it must be updated before a reload to take
     * effect.
     */
    var tags: MutableList<MutableMap<String, Any>> = mutableListOf()
    /**
     * Sent under "city"; a null value is kept in the params map.
     */
    var cityCode: String? = null

    override fun initData() {
        super.initData()
        getDecoCaseOptions()
    }

    private fun getDecoCaseOptions() {
        // The company options endpoint takes no contentType.
        val flow = if (companyId != null) {
            mcwApi.getCompanyDemoSelectInfo()
        } else {
            mcwApi.getDemoSelectInfo(contentType)
        }.mapBaseResp().onEach { data ->
            data?.forEach {
                // add returns a Boolean, so the elvis branch runs only when elements is null. For
                // example, [A, B] becomes [全部, A, B], and null becomes a new list holding only 全部.
                it.elements?.add(0, DecoCaseOptionsEntity.Element(null, null, "全部"))
                    ?: run {
                        val list = mutableListOf<DecoCaseOptionsEntity.Element?>(DecoCaseOptionsEntity.Element(null, null, "全部"))
                        it.elements = list
                    }
            }
        }
        viewModelScope.launch {
            // flowOn moves the request and the onEach insertion above it onto IO. The collect
            // block stays in viewModelScope, so it can set the LiveData value directly.
            flow.flowOn(Dispatchers.IO)
                .onStart { showLoading() }
                .catch { e ->
                    if (this !is BaseListViewModel<*>) showError()
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + e.message + " \n" + e)
                    val exception = ExceptionHandle.handleException(e)
                    exception.commonHandleException()
                }
                .onCompletion {
                    // Only a status still at LOADING is switched to content, so any other status
                    // set during the flow is kept.
                    if (viewStatus.value == ViewStatus.LOADING) showContent()
                }
                .collect {
                    try {
                        decoCaseOptionsLiveData.value = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val exception = ExceptionHandle.handleException(e)
                        exception.commonHandleException()
                    }
                }
        }
    }

    override fun load() {

        // page and pageSize come from BaseListViewModel and are read when load runs.
        val params = mutableMapOf<String, Any?>(
            "page" to page,
            "size" to pageSize,
            "contentType" to contentType,
            "tags" to tags,
            "city" to cityCode
        )


        val flow = if (companyId != null) {
            params["companyId"] = companyId!!
            mcwApi.getDecorationCaseList(params)
        } else {
            mcwApi.getDecoCaseList(params)
        }.mapBaseResp().map {
            // The response is wrapped with a total fixed at Long.MAX_VALUE, so the total passed to
            // complete never comes from the server.
            Paged(it, Long.MAX_VALUE)
        }

        // only the first page shows the loading state
        val isFirstPage = page == 0
        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .onStart { if (isFirstPage) showLoading() }
                .catch { e ->
                    if (this !is BaseListViewModel<*>) showError()
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + e.message + " \n" + e)
                    val exception = ExceptionHandle.handleException(e)
                    // A failure on refresh sets ERROR, while a failure on a later page sets
                    // LIST_LOAD_MORE_ERROR.
                    if (isRefresh()) {
                        setViewStatus(ViewStatus.ERROR)
                    } else {
                        setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
                    }
                    exception.commonHandleException()
                }
                .onCompletion {
                    if (viewStatus.value == ViewStatus.LOADING) showContent()
                }
                .collect {
                    try {
                        // Records, total and size from the Paged wrapper go to complete. Any
                        // exception it throws gets the same status handling as a request failure.
                        complete(it?.records, it?.total, it?.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val exception = ExceptionHandle.handleException(e)
                        if (isRefresh()) {
                            setViewStatus(ViewStatus.ERROR)
                        } else {
                            setViewStatus(ViewStatus.LIST_LOAD_MORE_ERROR)
                        }
                        exception.commonHandleException()
                    }
                }
        }
    }

    /**
     * Returns null when the key is missing or parsing throws. Otherwise it returns at most the
     * first 6 saved cities, so 8 stored entries yield the first 6.
     */
    fun getHistoricalAccess(): MutableList<HotCity>? {
        var history: MutableList<HotCity>? = null
        try {
            val kv = defKV.getString("kv_history_visit_city", null)
            if (kv != null) {
                LogUtils.e(kv)
                var his: MutableList<HotCity>? =
                    GsonUtils.fromJson(kv, object : TypeToken<List<HotCity>?>() {}.type)
                his?.let {
                    // subList is a view backed by the parsed list, so saveCity's edits to the
                    // result still work.
                    history = if (it.size > 6) it.subList(0, 6) else it
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return history
    }

    fun saveCity(city: City) {
        val hc = HotCity(city)
        // The read is capped at 6, so after the new city is added up to 7 entries are stored. The
        // next read trims them back to 6.
        var history: MutableList<HotCity>? = getHistoricalAccess()
        if (history != null) {
            //按code去重
            for (i in history.indices.reversed()) {
                if (hc.code == history[i].code) history.removeAt(i)
            }
            // The newest city goes first, so the cap of 6 on reading keeps the most recent cities.
            history.add(0, hc)
        } else {
            history = mutableListOf(hc)
        }
        (history!!.toJson())?.let { it ->
            defKV.putString("kv_history_visit_city", it)
        }
    }
}
