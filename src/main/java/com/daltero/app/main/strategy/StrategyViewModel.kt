/*
 * Loads the strategy screen's data for the current city's ad code: a banner list and a category
 * list. Banners go to their own LiveData. Categories are flattened into a pair: the list of
 * headers, plus a mixed list of each header followed by its child entries, which becomes the view
 * model's main data. Both requests run through one shared collector that drives the loading, error
 * and content states.
 */
package com.daltero.app.main.strategy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.exception.commonHandleException
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.location.curCity
import com.daltero.app.main.entity.BannerEntity
import com.daltero.app.main.strategy.entity.StrategyCategoryEntity
import com.daltero.app.network.mcwApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class StrategyViewModel : BaseViewModel<Pair<List<StrategyCategoryEntity>, List<Any>>>() {

    override fun isAutoLoad(): Boolean = true

    var bannerLiveData = MutableLiveData<List<BannerEntity>>()

    override fun initData() {
        // Falls back to "0" when there is no current city or ad code.
        val cityAdCode = curCity?.city?.adcode?.toString() ?: "0"
        val bannerFlow = mcwApi.getAdvertising("STRATEGY", cityAdCode).mapBaseResp()
        bannerFlow.doSafeExecute({
            bannerLiveData.value = it
        })

        val categoryFlow = mcwApi.getStrategyCategory(cityAdCode).mapBaseResp()
        val mappingFlow = categoryFlow.map { list ->
            val dataList = mutableListOf<StrategyCategoryEntity>()
            val recyclerList = mutableListOf<Any>()
            list?.forEachIndexed { index, categoryEntity ->
                categoryEntity.categoryIndex = dataList.size
                dataList.add(categoryEntity)

                recyclerList.add(categoryEntity)
                // Position of the header in the flat list. Example: A with two children and B with
                // one gives A at 0, A's children at 1 and 2, and B at 3.
                categoryEntity.iconStartIndex = recyclerList.lastIndex
                categoryEntity.categories?.forEach {
                    // Each child carries its parent's name and index, linking every flat-list item
                    // back to its header.
                    it.categoryName = categoryEntity.name
                    it.categoryIndex = index

                    recyclerList.add(it)
                }
            }
            if (dataList.isNotEmpty()) {
                // The first category starts selected; an empty response selects nothing.
                dataList.first().isSelected = true
            }
            dataList to recyclerList
        }
        mappingFlow.doSafeExecute({
            setData(it)
        })
    }

    /**
     * Collects the flow on IO with loading, error and content states, handling any failure of [onData].
     */
    private fun <T> Flow<T>.doSafeExecute(onData: (T) -> Unit) {
        viewModelScope.launch {
            // Only the upstream request moves to IO. Collection stays on viewModelScope's main
            // dispatcher, where setting LiveData.value is allowed.
            flowOn(Dispatchers.IO)
                .onStart {
                    showLoading()
                }
                .catch { e ->
                    if (this !is BaseListViewModel<*>) {
                        showError()
                    }
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    ExceptionHandle.handleException(e).commonHandleException()
                }
                .onCompletion {
                    // Runs after both success and failure, but only switches to content while the
                    // status is still LOADING.
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect {
                    // The upstream catch does not see exceptions thrown while collecting, so
                    // failures inside onData are handled here.
                    try {
                        onData(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }
}
