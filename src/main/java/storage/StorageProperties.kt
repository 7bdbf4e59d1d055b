/*
 * Each factory pairs a key name with the boxed Java class that Storage.get switches on to pick the
 * matching SharedPreferences getter.
 */
package storage

/** Makes the typed keys ([Storage.Property]) that values are stored under. */
object StorageProperties {
    @JvmStatic fun booleanProperty(name: String) = Storage.Property<Boolean>(name, java.lang.Boolean::class.java)
    @JvmStatic fun intProperty(name: String) = Storage.Property<Int>(name, java.lang.Integer::class.java)
    @JvmStatic fun longProperty(name: String) = Storage.Property<Long>(name, java.lang.Long::class.java)
    @JvmStatic fun floatProperty(name: String) = Storage.Property<Float>(name, java.lang.Float::class.java)
    /**
     * String keys fall through to the else branch of Storage.get, which reads them with getString.
     */
    @JvmStatic fun stringProperty(name: String) = Storage.Property<String>(name, String::class.java)
}
