package constant

/**
 * 性别，type 为用户信息里 gender 的取值
 */
enum class Gender(val type: Int) {
    Secret(0),
    Male(1),
    Female(2)
}
