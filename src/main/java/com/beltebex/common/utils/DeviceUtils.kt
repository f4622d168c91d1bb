/*
 * Reports the OS version and keeps one device identifier for the app. getUniqueDeviceId checks the
 * in-memory field first and then the default key-value store. Only when neither holds a value does
 * it derive the id from the IMEI (Android O and above), then ANDROID_ID, then a random UUID.
 * saveUdid sets the field and persists the id, so later calls reuse it.
 */
package com.beltebex.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.beltebex.common.extension.getDefKV
import java.util.UUID

/**
 * @category 设备相关
 */
object DeviceUtils {

    /**
     * Key in the default key-value store, written by saveUdid and read on the first lookup.
     */
    private const val KEY_UDID = "key_udid"

    /**
     * 获取构建的 Android SDK version 名称
     */
    fun getSDKVersionName(): String = Build.VERSION.RELEASE

    /**
     * 获取构建的 Android SDK version 代码
     */
    fun getSDKVersionCode(): Int = Build.VERSION.SDK_INT

    /**
     * Volatile so the unlocked check sees a value another thread wrote inside the lock.
     */
    @Volatile
    private var udid: String? = null

    /**
     * 获取手机唯一标识----优选取之前生成的
     */
    fun getUniqueDeviceId(): String {
        if (udid == null) {
            synchronized(DeviceUtils::class.java) {
                // Re-checked under the lock so two threads cannot each generate and store a
                // different id.
                if (udid == null) {
                    val id = getDefKV().getString(KEY_UDID, null)
                    if (id != null) {
                        udid = id
                        return udid!!
                    }
                    return getUniqueDeviceIdReal()
                }
            }
        }
        return udid!!
    }

    /**
     * 依次尝试 IMEI、ANDROID_ID 作为唯一标识，都取不到时自生成
     */
    @SuppressLint("HardwareIds")
    private fun getUniqueDeviceIdReal(): String {
        var deviceId: String // 定义唯一标识
        try { // 设备信息 ---IMEI，取不到时使用 ANDROID_ID
            // A null TelephonyManager or IMEI falls back to ANDROID_ID; any exception, such as a
            // denied phone permission, goes to the catch block.
            deviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (JUtils.context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.imei
                    ?: androidID
            } else {
                androidID
            }
            // An empty id skips saving and ends in the random UUID below.
            if (deviceId.isNotEmpty()) {
                return saveUdid(deviceId) // 保存作为唯一标识 并入库。
            }
        } catch (e: Exception) {
            try { // Android ID
                deviceId = androidID
                if (deviceId.isNotEmpty()) {
                    return saveUdid(deviceId) // 保存ANDROID_ID作为唯一标识 并入库。
                }
            } catch (e1: Exception) {
            }
        }
        return saveUdid() // 保存自生成唯一标识 并入库。
    }

    /**
     * ANDROID ID
     */
    val androidID: String
        get() {
            val androidID: String = Settings.Secure.getString(JUtils.context.contentResolver,
                Settings.Secure.ANDROID_ID)
            // One fixed value is mapped to an empty string, which callers treat as no id.
            return if ("9774d56d682e549c".contentEquals(androidID)) "" else androidID //如果是这个固定值，就将其认为是空值
        }

    /**
     * 自生成唯一标识----保存
     * @param fixedID 若IMEI和ANDROID_ID皆无法获取，则通过生成UUID保存作为唯一标识
     */
    private fun saveUdid(fixedID: String? = null): String {
        var id = fixedID
        if(id == null){
            // A dashless random UUID gives 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "")
        }
        // Cache is set before persisting, so it is populated even if the store write fails.
        udid = id
        getDefKV().encode(KEY_UDID, udid)
        return udid!!
    }

    /**
     * 根据标识生成 udid，标识为空时随机生成
     * @param id 标识
     * @return udid
     */
    private fun getUdid(prefix: String, id: String): String {
        if (id == "") {
            return prefix + UUID.randomUUID().toString().replace("-", "") //生产一个新的。
        }
        // Name-based UUID, so the same id and prefix always give the same result.
        return prefix + UUID.nameUUIDFromBytes(id.toByteArray()).toString()
            .replace("-", "")
    }
}
