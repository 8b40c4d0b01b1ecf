/** Stand-in for navigation's shrunk name of NavArgs (the marker of a screen's arguments class). */
package navigation

typealias f_2 = androidx.navigation.NavArgs
