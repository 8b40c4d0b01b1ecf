/** Stand-in for navigation's shrunk name of ActionOnlyNavDirections (an action id with no arguments). */
package navigation

typealias a_2 = androidx.navigation.ActionOnlyNavDirections
