/** Stand-in for navigation's ActionOnlyNavDirections under the renamed name the story ticker uses. */
package navigation

typealias NavigationAction = androidx.navigation.ActionOnlyNavDirections
