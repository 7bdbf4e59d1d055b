/*
 * Holds one delivery address, derives display strings from its fields, and copies itself to and
 * from an Android Parcel. A Parcel has no field names, so writeToParcel and createFromParcel must
 * handle the fields in the same order, and adding a field means changing both. The phone getters
 * expect phoneNumber as an area code and a number joined by "+".
 */
package com.brivinix.app.common.business.address.bean

import android.os.Parcel
import android.os.Parcelable
import parcelable.ClassBinaryAnnotation

@ClassBinaryAnnotation
data class ReceiveAddressBean (
    val id: String,
    val firstName: String,
    val lastName: String,
    val country: String,
    val countryCode: String,
    val state: String,
    val stateCode: String,
    val simpleStateCode: String?,
    val city: String,
    val cityCode: String?,
    val street: String,
    val apartment: String?,
    val zipCode: String,
    val phoneNumber: String,
    var isDefault: Int,
    val isDelivered: Int?
) : Parcelable {

    /**
     * Used when simpleStateCode is null: takes the piece after the first hyphen of stateCode, so
     * "US-CA" gives "CA", while a code without a hyphen is used whole.
     */
    private val simpleStateCodeNoNull get() = simpleStateCode ?: stateCode.split("-").run { if (size > 1) get(1) else stateCode }

    val receiverName get() = "$firstName $lastName"

    /**
     * With phoneNumber "1+5551234" this gives "+1 5551234"; only the first two pieces around "+"
     * are kept.
     */
    val formatPhoneNumber get() = phoneNumber.run { if (contains("+")) { split("+").run { "+${get(0)} ${get(1)}" } } else phoneNumber }

    val areaCode get() = phoneNumber.split("+")[0]

    /**
     * Needs a "+" in phoneNumber, since index 1 exists only when the split yields two pieces.
     */
    val phone get() = phoneNumber.split("+")[1]

    val personInfo get() = "$firstName $lastName $formatPhoneNumber" // 收货人姓名 区域号码 手机号码

    val streetInfo get() = if (apartment.isNullOrEmpty()) street else "$street, $apartment"

    val streetAddressInfo get() = if (apartment.isNullOrEmpty()) "$street, $city, $simpleStateCodeNoNull" else "$street, $apartment, $city, $simpleStateCodeNoNull"

    /**
     * Ends in a line break, so the country shows on its own line.
     */
    val areaInfo get() = "$city, $simpleStateCodeNoNull $zipCode, \n$country"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiveAddressBean> = object : Parcelable.Creator<ReceiveAddressBean> {
            override fun createFromParcel(parcel: Parcel): ReceiveAddressBean {
                // Reads in the order writeToParcel writes; the nullable fields are read without
                // !!, so a null survives the round trip.
                return ReceiveAddressBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(i: Int): Array<ReceiveAddressBean?> {
                return arrayOfNulls(i)
            }
        }
    }

    /**
     * Zero, since none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(country)
        out.writeString(countryCode)
        out.writeString(state)
        out.writeString(stateCode)
        out.writeString(simpleStateCode)
        out.writeString(city)
        out.writeString(cityCode)
        out.writeString(street)
        out.writeString(apartment)
        out.writeString(zipCode)
        out.writeString(phoneNumber)
        out.writeInt(isDefault)
        // A present value is written as a 1 marker followed by the value; null as a single 0
        out.writeInt(isDelivered?.run { out.writeInt(1); this } ?: 0)
    }
}
