package com.brivinix.app.account.bean

fun codeToAuthWayObject(
    code: String,
): AuthWay? {
    // Exact, case-sensitive match; unknown codes return null, and duplicate codes resolve to the
    // first entry.
    return AuthWay.entries.find { it.code == code }
}
