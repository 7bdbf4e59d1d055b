package bind

/**
 * 验证码页（user/opt_verify）的用途，随 extra_type 传入
 */
enum class BindPageType(val code: Int) {
    /** 验证码登录 / 注册 */
    LOGIN(0),

    /** 绑定或更换邮箱、手机号 */
    BIND_UPDATE_EMAIL_PHONE(1),

    /** 登录后补绑手机号 */
    LOGIN_BIND_PHONE(2),

    /** 注销账号 */
    UNREGISTER(3);

    companion object {
        fun of(code: Int): BindPageType = entries.firstOrNull { it.code == code } ?: LOGIN
    }
}
