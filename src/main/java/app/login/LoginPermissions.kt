package app.login

import java.util.Set as Sets

/**
 * Set of login permission names.
 */
object LoginPermissions {
    /**
     * A fixed set of three names, built once when the object is first used.
     */
    @JvmField
    val publishPermissions = Sets.of(
        "ads_management",
        "create_event",
        "rsvp_event"
    )

    init {
        // The class name string is built but not kept.
        LoginPermissions::class.java.toString()
    }
}
