/*
 * Carries an order's first-payment and total amounts, plus optional opportunity details and home
 * details, and lets the whole object tree pass through an Android Parcel. Each class writes its
 * fields in a fixed order, and its Parcel constructor reads them back in exactly that order.
 * Nullable numbers and nested objects are preceded by an int presence flag, where 0 means null and
 * 1 means a value follows. The amount helpers treat the stored strings as hundredths and turn them
 * into formatted two-decimal text.
 */
package com.daltero.app.main.home.scancode.entity

import android.os.Parcel
import android.os.Parcelable
import com.beltebex.common.extension.doubleFormatAmount
import com.beltebex.common.extension.format
import java.math.BigDecimal
import java.math.RoundingMode

data class ParseOrderQrCodeEntity(
    val firstPayAmount: String?,
    val opportunityInfo: OpportunityInfo?,
    val totalOrderAmount: String?,
    val userHomeInfo: UserHomeInfo?
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel below writes. A flag of 0 means the nested object
     * was null. Otherwise the nested object's fields are read inline from this same parcel, so the
     * nested reader must consume exactly what the nested writer wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else OpportunityInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() != 0) UserHomeInfo.CREATOR.createFromParcel(parcel) else null) {
    }

    /**
     * Parses the raw string as a BigDecimal, divides it by 100 and keeps two decimals with
     * half-even rounding. For example, "12345" becomes 123.45 and "1.5" becomes 0.02, because the
     * tie rounds to the even digit. The result is passed to doubleFormatAmount. A null or
     * non-numeric string yields null instead of throwing.
     */
    fun firstPayAmountStr(): String? {
        return firstPayAmount?.toBigDecimalOrNull()?.divide(BigDecimal(100), 2, RoundingMode.HALF_EVEN)?.toString()?.doubleFormatAmount()
    }

    /**
     * Applies the same hundredths conversion and formatting as firstPayAmountStr, but to the total
     * order amount.
     */
    fun totalOrderAmountStr(): String? {
        return totalOrderAmount?.toBigDecimalOrNull()?.divide(BigDecimal(100), 2, RoundingMode.HALF_EVEN)?.toString()?.doubleFormatAmount()
    }



    /**
     * Nested value written and read inline by the outer entity, without any type marker.
     */
    data class OpportunityInfo(
        val companyName: String?,
        val contractImageList: List<String>?,
        val designerName: String?,
        val opportunityId: Long?,
        val planMemo: String?,
        val roomImageList: List<String>?
    ) : Parcelable {
        /**
         * Field order must match writeToParcel. A string list written as null comes back as null
         * from createStringArrayList, so null and empty lists stay distinct.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.createStringArrayList()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(companyName)
            parcel.writeStringList(contractImageList)
            parcel.writeString(designerName)
            // Long has no nullable parcel form, so a presence flag precedes the value.
            if (opportunityId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(opportunityId)
            }
            parcel.writeString(planMemo)
            parcel.writeStringList(roomImageList)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OpportunityInfo> {
            override fun createFromParcel(parcel: Parcel): OpportunityInfo {
                return OpportunityInfo(parcel)
            }

            override fun newArray(size: Int): Array<OpportunityInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Nested value holding the home's location codes, names and layout fields. It is serialized
     * inline by the outer entity.
     */
    data class UserHomeInfo(
        val address: String?,
        val area: String?,
        val cityCode: Int?,
        val cityName: String?,
        val community: String?,
        val decorateMethod: Int?,
        val decorateMethodStr: String?,
        val decorationStyle: Int?,
        val decorationStyleStr: String?,
        val districtCode: Int?,
        val districtName: String?,
        val houseType: Int?,
        val houseTypeStr: String?,
        val id: Int?,
        val provinceCode: Int?,
        val provinceName: String?
    ) : Parcelable {
        /**
         * Returns an empty string, never null, when area is missing or not numeric. Otherwise the
         * parsed number goes through format().
         */
        fun areaStr(): String {
            return area?.toDoubleOrNull()?.format() ?: ""
        }

        /**
         * Each nullable Int is read as a flag followed by an optional value, in the same positions
         * writeToParcel uses. The provinceCode line tests the flag with != 0 instead of == 0, but
         * it decodes the same 0/1 flag.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()) {
        }

        /**
         * Any field added, removed or reordered here must change at the same position in the
         * Parcel constructor above, or every later field is read from the wrong offset.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.writeString(area)
            if (cityCode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(cityCode)
            }
            parcel.writeString(cityName)
            parcel.writeString(community)
            if (decorateMethod == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(decorateMethod)
            }
            parcel.writeString(decorateMethodStr)
            if (decorationStyle == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(decorationStyle)
            }
            parcel.writeString(decorationStyleStr)
            if (districtCode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(districtCode)
            }
            parcel.writeString(districtName)
            if (houseType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(houseType)
            }
            parcel.writeString(houseTypeStr)
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            if (provinceCode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(provinceCode)
            }
            parcel.writeString(provinceName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserHomeInfo> {
            override fun createFromParcel(parcel: Parcel): UserHomeInfo {
                return UserHomeInfo(parcel)
            }

            override fun newArray(size: Int): Array<UserHomeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Android looks up this static CREATOR by name when rebuilding the entity from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ParseOrderQrCodeEntity> {
        override fun createFromParcel(parcel: Parcel): ParseOrderQrCodeEntity {
            return ParseOrderQrCodeEntity(parcel)
        }

        override fun newArray(size: Int): Array<ParseOrderQrCodeEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nested objects are written through their own writeToParcel rather than writeParcelable, so
     * no class name is stored. The constructor must therefore know which type follows each flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstPayAmount)
        if (opportunityInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Passes the caller's flags through unchanged to the nested writer.
            opportunityInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(totalOrderAmount)
        if (userHomeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userHomeInfo.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

}
