/*
 * Delete-user data whose four fields all default to null; Serializable allows Java serialization.
 */
package com.brivinix.app.account.bean

import java.io.Serializable

data class DeleteUser(
    val id: String? = null,
    val challengeId: String? = null,
    val authWay: String? = null,
    val codeTtl: String? = null,
) : Serializable
