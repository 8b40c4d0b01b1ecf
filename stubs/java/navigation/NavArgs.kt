/** Stand-in for navigation's NavArgs under the package the sale paywall's arguments name it in. */
package navigation

typealias NavArgs = androidx.navigation.NavArgs
