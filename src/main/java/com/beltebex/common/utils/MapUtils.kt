/*
 * Converts points between two map coordinate systems and hands a destination to external
 * navigation apps through intents. baiduMap converts its point with GCJ2BD before building the
 * intent, while minimap passes lat and lng unchanged. Both return silently on missing or
 * non-positive coordinates, and show a toast when starting the app fails.
 */
package com.beltebex.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.amap.api.location.DPoint as LatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapUtils {
    /**
     * 将百度坐标系(BD-09)转为GCJ-02(火星坐标)
     * bd 百度坐标系数据
     * @return LatLng
     */
    fun BD2GCJ(bd: LatLng): LatLng {
        // Removes the offset GCJ2BD adds, then subtracts the radius and angle perturbations. Those
        // are computed from the shifted point, not the original, so the inverse is approximate.
        val x: Double = bd.longitude - 0.0065
        val y: Double = bd.latitude - 0.006
        val z: Double = sqrt(x * x + y * y) - 0.00002 * sin(y * Math.PI * 3000.0 / 180.0)
        val theta: Double = atan2(y, x) - 0.000003 * cos(x * Math.PI * 3000.0 / 180.0)
        val gg_lng: Double = z * cos(theta)
        val gg_lat: Double = z * sin(theta)
        // The DPoint constructor takes latitude first.
        return LatLng(gg_lat, gg_lng)
    }

    /**
     * 将GCJ-02(火星坐标)转为百度坐标系(BD-09)
     * bd GCJ-02数据
     * @return LatLng
     */
    fun GCJ2BD(bd: LatLng): LatLng {
        val x: Double = bd.longitude
        val y: Double = bd.latitude
        // Treats (lng, lat) as polar coordinates. The radius and angle each get a small sinusoidal
        // tweak, then the result is shifted by 0.0065 in longitude and 0.006 in latitude.
        val z: Double = sqrt(x * x + y * y) + 0.00002 * sin(y * Math.PI * 3000.0 / 180.0)
        val theta: Double = atan2(y, x) + 0.000003 * cos(x * Math.PI * 3000.0 / 180.0)
        val bd_lng: Double = z * cos(theta) + 0.0065
        val bd_lat: Double = z * sin(theta) + 0.006
        return LatLng(bd_lat, bd_lng)
    }

    fun minimap(context: Context, lat: Double?, lng: Double?, address: String?) {
        // Rejecting non-positive values means western- or southern-hemisphere points are never
        // opened.
        if (lat == null || lat <= 0 || lng == null || lng <= 0) {
            return
        }
        try {
            val intent = Intent()
            intent.data = Uri.parse("androidamap://route" +
                    "?sourceApplication=softname&poiname=${Uri.encode(address ?: "")}&dlat=$lat&dlon=$lng&dev=1&m=0&t=0&showType=1")
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setPackage("com.autonavi.minimap")
            // startActivity throws ActivityNotFoundException when no installed app handles this
            // package; the catch below shows the toast.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            com.blankj.utilcode.util.LogUtils.e(e)
            "您尚未安装高德地图".showToast()
        }
    }

    fun baiduMap(context: Context, lat: Double?, lng: Double?, address: String?) {
        if (lat == null || lat <= 0 || lng == null || lng <= 0) {
            return
        }
        try {
            val p = GCJ2BD(LatLng(lat, lng))
            // Intent.getIntent parses the intent: URI form, where the scheme and package follow
            // "#Intent".
            val intent = Intent.getIntent("intent://map/direction" +
                    "?destination=latlng:${p.latitude},${p.longitude}" +
                    "|name:${Uri.encode(address ?: "")}&mode=driving&region=" +
                    "&src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end")
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setPackage("com.baidu.BaiduMap")
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            com.blankj.utilcode.util.LogUtils.e(e)
            "您尚未安装百度地图".showToast()
        }
    }

}
