package term

/**
 * Scenes of the slogan list (`GET /app-service/no-auth/slogan/list?scene=`); the key is the scene sent.
 */
enum class SloganType(private val scene: String) {
    Index("index");

    fun key(): String = scene
}
