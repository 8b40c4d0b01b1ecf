/** Stand-in for facebook-login's permission lists (granted, declined, expired) under their renamed form. */
package permissions

class PermissionSet(val granted: List<String>, val declined: List<String>, val expired: List<String>)
