/*
 * Carries one portal code; @Parcelize generates the Parcelable code so it can be written to a
 * Parcel.
 */
package com.brivinix.app.account.repository

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteCodeRequest(val portalCode: String) : Parcelable
