/*
 * Gson-mapped user settings that combine body data, account identity, preferences and media URLs;
 * the property urlPhoto reads and writes the JSON key photo, while every other property uses its
 * own name as its key.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * gender, height, birthdate and activityLevel are var and can be edited in place; activityLevel
 * defaults to 0, and the nullable urlAvatar and urlFacialRecognition default to null.
 */
data class PersonalDataSettings(
    @SerializedName("gender")
    var gender: Int,
    @SerializedName("height") var height: Double,
    @SerializedName("age") val age: Int,
    @SerializedName("birthdate") var birthdate: String,
    @SerializedName("activityLevel") var activityLevel: Int = 0,
    @SerializedName("token") val token: String,
    @SerializedName("urlQRCode") val urlQRCode: String,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("email") val email: String,
    @SerializedName("language") val language: Int,
    @SerializedName("photo") val urlPhoto: String,
    @SerializedName("urlAvatar") val urlAvatar: String? = null,
    @SerializedName("workoutSchedule") val workoutSchedule: Int,
    @SerializedName("fitnessGoal") val fitnessGoal: Int,
    @SerializedName("signupType") val signupType: Int,
    @SerializedName("urlFacialRecognition") val urlFacialRecognition: String? = null
)
