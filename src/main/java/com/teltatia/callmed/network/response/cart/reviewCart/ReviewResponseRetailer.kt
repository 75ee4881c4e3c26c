/*
 * Carries one retailer record from a review-cart response and lets it pass between Android
 * components as a Parcelable. Gson fills the fields from JSON. writeToParcel writes all 21 fields
 * in constructor order. CREATOR calls the private Parcel constructor, which reads them back in
 * that same order, so the two lists must be changed together.
 */
package com.teltatia.callmed.network.response.cart.reviewCart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewResponseRetailer(
    val address: String,
    @SerializedName("citizenship_back") val citizenshipBack: String,
    @SerializedName("citizenship_front") val citizenshipFront: String,
    val dda: String,
    val dob: String,
    val email: String,
    @SerializedName("firm_name") val firmName: String,
    val id: Int,
    @SerializedName("is_docs_verified") val isDocsVerified: Int,
    @SerializedName("otp_code") val otpCode: Int,
    @SerializedName("pan_no") val panNo: String,
    @SerializedName("pan_no_image") val panNoImage: String,
    @SerializedName("pay_status") val payStatus: String,
    @SerializedName("phone_verified") val phoneVerified: Int,
    @SerializedName("primary_contact") val primaryContact: String,
    @SerializedName("proprietary_name") val proprietaryName: String,
    @SerializedName("registration_file") val registrationFile: String,
    @SerializedName("registration_no") val registrationNo: String,
    @SerializedName("secondary_contact") val secondaryContact: String,
    val status: String,
    val username: String
) : Parcelable {
    /**
     * The reads must follow writeToParcel exactly: seven strings, three ints (id, isDocsVerified,
     * otpCode), three strings, one int (phoneVerified), then seven strings. Each !! throws if the
     * string read is null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Moving, adding or removing a line here shifts every later read in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(citizenshipBack)
        parcel.writeString(citizenshipFront)
        parcel.writeString(dda)
        parcel.writeString(dob)
        parcel.writeString(email)
        parcel.writeString(firmName)
        parcel.writeInt(id)
        parcel.writeInt(isDocsVerified)
        parcel.writeInt(otpCode)
        parcel.writeString(panNo)
        parcel.writeString(panNoImage)
        parcel.writeString(payStatus)
        parcel.writeInt(phoneVerified)
        parcel.writeString(primaryContact)
        parcel.writeString(proprietaryName)
        parcel.writeString(registrationFile)
        parcel.writeString(registrationNo)
        parcel.writeString(secondaryContact)
        parcel.writeString(status)
        parcel.writeString(username)
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR, so it must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<ReviewResponseRetailer> {
        override fun createFromParcel(parcel: Parcel): ReviewResponseRetailer {
            return ReviewResponseRetailer(parcel)
        }

        /**
         * The returned array holds size null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<ReviewResponseRetailer?> {
            return arrayOfNulls(size)
        }
    }
}
