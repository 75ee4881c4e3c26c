/*
 * Mutable record of retailer sign-up form values: firm, contact details, birth dates, password
 * pair and region identifiers.
 */
package com.teltatia.callmed.model

data class RetailerSignUpInformation(
         var firmName: String,
         var email: String,
         var landLine: String,
         var dob: String,
         var dobBs: String,
         var address: String,
         var primaryContact: String,
         var secondaryContact: String,
         var proprietaryName: String,
         var password: String,
         var confirmPassword: String,
         var provinceId: Int,
         var districtId: Int,
         var workingAeaId: Int?,
         var workingLocationId: Int?
       )
