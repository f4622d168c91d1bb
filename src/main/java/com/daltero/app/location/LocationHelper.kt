/*
 * Resolves the device's current city from a one-shot AMap location fix and keeps it in shared
 * top-level state. The client's listener stores a successful fix in curLocation, posts it on the
 * event bus, and passes its province, city and district names to setCurCity. setCurCity matches
 * those names against a district tree parsed once from a bundled asset. A city match replaces
 * curCity, is saved as JSON under KV_CACHE_LOCATION, and a changed value is posted as
 * EVENT_CHANGE_CITY. getCacheLocation restores curCity from that saved JSON, and a failed fix
 * falls back to a default city only when no city is set yet.
 */
package com.daltero.app.location

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.beltebex.common.ext.toJson
import com.beltebex.common.extension.defKV
import com.beltebex.common.utils.GlobalUtils
import com.beltebex.core.app.appContext
import com.beltebex.core.event.busPost
import com.daltero.app.location.entity.District
import com.daltero.app.location.entity.DistrictAndCode
import com.zaaach.citypicker.model.HotCity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Built on first access and shared after that.
 */
val hotCities: List<HotCity> by lazy {
    ArrayList<HotCity>().apply {
        add(HotCity("北京", "北京", "110100"))
        add(HotCity("上海", "上海", "310100"))
        add(HotCity("广州", "广东", "440100"))
        add(HotCity("深圳", "广东", "440300"))
        add(HotCity("杭州", "浙江", "330100"))
        add(HotCity("天津", "天津", "120100"))
    }
}

private var appAMapLocationClient: AMapLocationClient? = null
    get() {
        // The client is created lazily on first read. If construction throws, the field goes back
        // to null, so this startLocation call does nothing and the next read tries again.
        if (field == null) {
            try {
                field = AMapLocationClient(appContext)
                val locationOption = AMapLocationClientOption()
                // A once-location client delivers a single fix per startLocation call, so each
                // refresh needs a new startLocation call.
                locationOption.isOnceLocation = true
                locationOption.isOnceLocationLatest = true
                // Timeout in milliseconds, so this is 20 seconds.
                locationOption.httpTimeOut = 20000
                field?.setLocationOption(locationOption)
                field?.setLocationListener { location ->
                    LogUtils.d("Location :", location)
                    // In AMap an errorCode of 0 means success. Anything else, including a null
                    // location, takes the error branch.
                    if (location != null && location.errorCode == 0) {
                        curLocation = location
                        busPost(location, EVENT_LOCATION)
                        setCurCity(location.province, location.city, location.district)
                    } else {
                        // The default is applied only when no city exists yet, so a failed fix
                        // never overwrites a city that was cached or found earlier.
                        if (curCity == null) {
                            setDefaultCity()
                        }
                        busPost(location, EVENT_LOCATION_ERROR)
                    }
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                field = null
            }
        }
        return field
    }

var curLocation: AMapLocation? = null

const val EVENT_LOCATION = "event_location"

const val EVENT_LOCATION_ERROR = "event_location_error"

const val EVENT_CHANGE_CITY = "event_change_city"

var curCity: DistrictAndCode? = null

fun startLocation() {
    appAMapLocationClient?.startLocation()
}

fun setCurCity(province: String?, city: String?, district: String? = null) {
    // oldCity is captured before the lookup. getDistrictsCode replaces curCity only when a city
    // matched, so an unmatched lookup leaves the two values equal and posts no event.
    MainScope().launch {
        val oldCity = curCity
        getDistrictsCode(province, city, district)
        if (oldCity != curCity) {
            curCity?.let {
                busPost(it, EVENT_CHANGE_CITY)
            }
        }
    }
}

fun setDefaultCity() {
    setCurCity("上海市", "上海市")
}

private var mcwDistrict: District? = null

/**
 * Caches the parsed tree in mcwDistrict. If the asset is missing or parsing yields null, the field
 * stays null and the next call reads the asset again.
 */
suspend fun getMcwDistricts(): District? {
    return if (mcwDistrict == null) {
        withContext(MainScope().coroutineContext + Dispatchers.IO) {
            LogUtils.e("start")
            val curTime = System.currentTimeMillis()
            mcwDistrict = GlobalUtils.getAssetString(appContext, "area_20220822.json")
                ?.let { GsonUtils.fromJson(it, District::class.java) }
            LogUtils.e("end : " + (System.currentTimeMillis() - curTime))
            mcwDistrict
        }
    } else {
        mcwDistrict
    }
}

suspend fun getDistrictsCode(
    province: String?,
    city: String?,
    district: String? = null
): DistrictAndCode {
    return withContext(MainScope().coroutineContext + Dispatchers.IO) {
        val curTime = System.currentTimeMillis()
        var s_province: District? = null
        var s_city: District? = null
        var s_district: District? = null
        // Each loop overwrites its result, so the last match wins, not the first. A name matches
        // on equality or when the entry's name contains the query, so a query of "上海" matches an
        // entry named "上海市". With an empty province, every province is scanned and s_province ends
        // as the last entry. A city match from an earlier province also survives later provinces
        // that lack it.
        getMcwDistricts()?.districts.orEmpty().run {
            forEach {
                // An empty province matches every entry
                if (province.isNullOrEmpty() || it.name == province || it.name?.contains(province) == true) {
                    s_province = it
                    if (!city.isNullOrEmpty()) {
                        it.districts.orEmpty().forEach {
                            if (it.name == city || it.name?.contains(city) == true) {
                                s_city = it
                                if (!district.isNullOrEmpty()) {
                                    it.districts.orEmpty().forEach {
                                        if (it.name == district || it.name?.contains(district) == true) {
                                            s_district = it
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        LogUtils.d("end : " + (System.currentTimeMillis() - curTime))
        val districtAndCode = DistrictAndCode(s_province, s_city, s_district)
        // Only a result with a matched city becomes current and is cached. A province-only result
        // is returned but not saved.
        if (s_city != null) {
            curCity = districtAndCode
            defKV.putString(KV_CACHE_LOCATION, districtAndCode.toJson())
        }
        districtAndCode
    }
}

suspend fun getDistrictsCode2(
    province: String?,
    city: String?,
    district: String? = null
): DistrictAndCode {
    // Uses the same matching as getDistrictsCode, but leaves curCity and the cached JSON
    // untouched.
    return withContext(MainScope().coroutineContext + Dispatchers.IO) {
        val curTime = System.currentTimeMillis()
        var s_province: District? = null
        var s_city: District? = null
        var s_district: District? = null
        getMcwDistricts()?.districts.orEmpty().run {
            forEach {
                // An empty province matches every entry
                if (province.isNullOrEmpty() || it.name == province || it.name?.contains(province) == true) {
                    s_province = it
                    if (!city.isNullOrEmpty()) {
                        it.districts.orEmpty().forEach {
                            if (it.name == city || it.name?.contains(city) == true) {
                                s_city = it
                                if (!district.isNullOrEmpty()) {
                                    it.districts.orEmpty().forEach {
                                        if (it.name == district || it.name?.contains(district) == true) {
                                            s_district = it
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        LogUtils.d("end : " + (System.currentTimeMillis() - curTime))
        DistrictAndCode(s_province, s_city, s_district)
    }
}

/**
 * Returns null when nothing is cached. Otherwise it also sets curCity as a side effect, without
 * posting EVENT_CHANGE_CITY.
 */
fun getCacheLocation(): DistrictAndCode? {
    var code: DistrictAndCode? = null
    defKV.getString(KV_CACHE_LOCATION, null)?.let {
        GsonUtils.fromJson(it, DistrictAndCode::class.java).also {
            curCity = it
            code = it
        }
    }
    return code
}

/**
 * Key shared by the writer in getDistrictsCode and the reader in getCacheLocation.
 */
const val KV_CACHE_LOCATION = "cache_location"
