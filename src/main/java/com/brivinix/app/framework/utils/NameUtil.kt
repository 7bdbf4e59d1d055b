/*
 * Masks personal strings such as emails, phone numbers and names for display by keeping a few
 * leading or trailing characters and putting asterisks in between. Most maskers build on left and
 * right, which return the whole string when it is shorter than the requested count, so short
 * inputs are not cut further.
 */
package com.brivinix.app.framework.utils

object NameUtil {

    val ZERO = 0
    val ONE = 1
    val TWO = 2
    val THREE = 3
    val FOUR = 4
    val EMPTY = ""

    /**
     * Keeps the first start and last end characters around four asterisks, so with defaults
     * "13812345678" becomes "138****5678"; a string shorter than a count appears whole on that
     * side.
     */
    fun custom(str: String, start: Int = 3, end: Int = 4): String {
        return "${left(str, start)}****${right(str, end)}"
    }


    fun mail(mail: String): String {
        if (mail.isEmpty()) {
            return ""
        }

        // The local part runs up to the first @; without an @, indexOf gives -1 and substring
        // throws.
        val mail1 = mail.substring(0, mail.indexOf("@"))
        val length = mail1.length
        val mail2 = mail.substring(mail.indexOf("@"), mail.length)

        if (length < 4) {
            return "${
                when (length) {
                    1 -> {
                        mail.substring(0, 1)

                    }

                    2 -> {
                        mail.substring(0, 2)
                    }

                    3 -> {
                        mail.substring(0, 2)
                    }

                    else -> {
                        ""
                    }
                }
            }****$mail2"
        } else {
            return "${mail.substring(0, 2)}****${mail.substring(length - 2, length)}$mail2"
        }
    }

    fun nickName(nickName: String): String {
        if (nickName.isEmpty()) {
            return nickName
        }
        // Any non-empty name shows only its first character and two asterisks, whatever its
        // length.
        return "${nickName.substring(0, 1)}**"
    }

    fun phone(phone: String, start: Int = 3, end: Int = 4): String {
        if (phone.isEmpty()) {
            return ""
        }
        // Everything up to and including the first space, such as a "+86 " prefix, stays unmasked;
        // with no space indexOf gives -1, so the prefix is empty and the whole string is masked.
        var tel = phone.substring(0, phone.indexOf(" ") + 1)
        var tel1 = phone.substring(phone.indexOf(" ") + 1, phone.length)

        return "${tel}${left(tel1, start)}****${right(tel1, end)}"
    }


    fun normal(str: String): String {
        return "${left(str, 3)}****${right(str, 4)}"
    }

    fun phoneNick(userName: String): String {

        // The space-based mask is the result whenever splitting on + below throws.
        var tel = this.phone(userName)
        try {
            // For "86+13812345678" the part before + becomes the code and the last four digits
            // after it stay, giving "+86****5678"; with no + split[1] throws, and fewer than four
            // digits make substring throw.
            val split = userName.split("+")
            val countryCode = split[0];
            val phoneNumber = split[1];

            val tel0 = phoneNumber.substring(phoneNumber.length - 4, phoneNumber.length)

            tel = "+${countryCode}****${tel0}";

        } catch (e: Exception) {
            e.printStackTrace();
        }
        return tel

    }

    fun left(str: String?, len: Int): String? {
        if (str == null) {
            return null
        }
        if (len < 0) {
            return ""
        }
        return if (str.length > len) str.substring(0, len) else str
    }

    fun right(str: String, len: Int): String? {
        if (len < 0) {
            return ""
        }
        return if (str.length > len) str.substring(str.length - len) else str
    }


    /**
     * Two to four characters get starred: "ab" gives "*b", "abc" gives "a*c", "abcd" gives "a**d";
     * null, single-character and longer names come back unchanged.
     */
    fun checkNameLength(str: String?): String? {
        if (str == null) {
            return null
        }
        var nickName: String = str;
        if (nickName.length == ONE) {
            return nickName
        } else if (nickName.length == TWO) {
            return "*${right(nickName, ONE)}"
        } else if (nickName.length == THREE) {
            return "${left(nickName, ONE)}*${right(nickName, ONE)}"
        } else if (nickName.length == FOUR) {
            return "${left(nickName, ONE)}**${right(nickName, ONE)}"
        }
        return nickName
    }

}
