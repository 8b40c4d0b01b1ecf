/** Stand-in for Play Billing's shrunk name of ProductDetails. */
package t3

typealias p_2 = com.android.billingclient.api.ProductDetails
