/*
 * Loads the home page's top section and the index popup advert, and keeps a short history of
 * visited cities in key-value storage. The top-section flow zips the page data with the INDEX
 * adverts for the current city. It posts banner and nav rows to one LiveData list and passes the
 * page entity on to the base class through setData. City history is stored as JSON and read back
 * with Gson. Saving a city updates the current city and moves it to the front of that history.
 */
package com.daltero.app.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.beltebex.common.exception.commonHandleException
import com.beltebex.common.ext.toJson
import com.beltebex.common.extension.defKV
import com.beltebex.core.ext.mapBaseResp
import com.beltebex.core.vm.BaseListViewModel
import com.beltebex.core.vm.BaseViewModel
import com.beltebex.core.vm.ViewStatus
import com.beltebex.network.errorhandler.ExceptionHandle
import com.daltero.app.location.curCity
import com.daltero.app.location.setCurCity
import com.daltero.app.main.entity.BannerEntity
import com.daltero.app.main.home.entity.HomeBannerData
import com.daltero.app.main.home.entity.HomeNavData
import com.daltero.app.main.home.entity.HomePageTopEntity
import com.daltero.app.network.mcwApi
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.HotCity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

const val KV_HISTORY_VISIT_CITY: String = "kv_history_visit_city"

class HomeViewModel : BaseViewModel<HomePageTopEntity>() {

    /**
     * Holds the mixed list of row objects (banner first, nav second) that the home list renders by
     * type.
     */
    val homePageTopLiveData = MutableLiveData<MutableList<Any>>()
    val indexPopupLiveData = MutableLiveData<BannerEntity>()

    override fun initData() {
        // Falls back to "0" when no current city or adcode is known.
        val cityCode = curCity?.city?.adcode?.toString() ?: "0"
        // zip pairs the first emission of each request. If either completes without a value,
        // nothing is posted and setData is not called.
        val homeTopFlow = mcwApi.getHomePageTop(cityCode).mapBaseResp().zip(
            mcwApi.getAdvertising("INDEX", cityCode)
                .mapBaseResp()
        ) { t1, t2 ->
            val data = mutableListOf<Any>()
            if (!t2.isNullOrEmpty()) {
                data.add(HomeBannerData(t2!!))
            }
            t1?.applications?.let {
                if (!it.isNullOrEmpty()) {
                    data.add(HomeNavData(it))
                }
            }
            // postValue is used because flowOn(IO) makes this transform run off the main thread.
            homePageTopLiveData.postValue(data)
            // The page entity is passed downstream to collect, where it reaches setData.
            t1
        }
        viewModelScope.launch {
            homeTopFlow
                .flowOn(Dispatchers.IO)
                .onStart { showLoading() }
                .catch { e ->
                    // the check is made against the flow collector receiving the error
                    if (this !is BaseListViewModel<*>) {
                        showError()
                    }
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    ExceptionHandle.handleException(e).commonHandleException()
                }
                .onCompletion {
                    // Switches to content only when the status is still LOADING.
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect {
                    try {
                        setData(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }

    /**
     * 获取历史访问城市
     */
    fun getHistoricalAccess(): MutableList<HotCity>? {
        return try {
            defKV.getString(KV_HISTORY_VISIT_CITY, null)?.run {
                LogUtils.e(this)
                val visitCityType = object : TypeToken<MutableList<HotCity>>() {}.type
                val visitCityList = GsonUtils.fromJson<MutableList<HotCity>>(this, visitCityType)
                visitCityList?.run {
                    if (size > 6) {
                        // subList returns a view backed by the parsed list, not a separate copy.
                        subList(0, 6)
                    } else {
                        this
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 保存访问当前城市
     */
    fun saveCity(city: City) {
        // Updates the current city before the history write, so a failure in the JSON step still
        // leaves the city changed.
        setCurCity(city.province, city.name)
        val visitCity = HotCity(city)
        (getHistoricalAccess()?.apply {
            // Walks backwards so that removing an entry does not shift indices that are still to
            // be checked. Every earlier entry with the same code is removed. For example, [A, B,
            // C] saved with B becomes [B, A, C].
            for (index in this.lastIndex downTo 0) {
                if (visitCity.code == this[index].code) {
                    this.removeAt(index)
                }
            }
            add(0, visitCity)
        } ?: kotlin.run { mutableListOf(visitCity) }).toJson()?.run {
            defKV.putString(KV_HISTORY_VISIT_CITY, this)
        }
    }

    fun getIndexPopup() {
        val popupFlow = mcwApi
            .getAdvertising(
                "INDEXPOPUP",
                curCity?.city?.adcode?.toString()
            )
            .mapBaseResp()
            .filter { !it.isNullOrEmpty() && !it!![0].image.isNullOrEmpty() }
            .map { it!![0] }
        viewModelScope.launch {
            popupFlow
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    // the check is made against the flow collector receiving the error
                    if (this !is BaseListViewModel<*>) {
                        showError()
                    }
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e.message} \n$e")
                    ExceptionHandle.handleException(e)
                }
                .onCompletion {
                    if (viewStatus.value == ViewStatus.LOADING) {
                        showContent()
                    }
                }
                .collect {
                    try {
                        // Set directly because collect runs in viewModelScope's main-thread
                        // context; only the upstream is on IO.
                        indexPopupLiveData.value = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                    }
                }
        }
    }
}
