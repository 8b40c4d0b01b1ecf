package com.google.firebase.ktx

import com.google.firebase.FirebaseApp

/**
 * Stand-in for the Firebase KTX entry point (firebase-common-ktx is not served): `Firebase.app` is
 * the default FirebaseApp.
 */
object Firebase

val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
