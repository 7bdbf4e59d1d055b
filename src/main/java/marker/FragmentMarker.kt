package marker

/** Marks a fragment class that is routed to by path (DRouter @Router on a fragment). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class FragmentMarker
