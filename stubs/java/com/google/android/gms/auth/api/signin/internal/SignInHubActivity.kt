/** Stand-in for play-services-auth's sign-in activity (not served on Maven Central; sign-in is not rebuilt). */
package com.google.android.gms.auth.api.signin.internal

import androidx.fragment.app.FragmentActivity

open class SignInHubActivity : FragmentActivity()
