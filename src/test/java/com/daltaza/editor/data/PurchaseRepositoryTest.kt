/*
 * Checks the purchase repository against the Caltalia test hooks under Robolectric. Each call
 * returns a StateFlow whose answer arrives on a later main-looper turn, so `answer()` runs the
 * looper before reading the value. The order matters: a purchase fails until the test result is
 * set to OK, restore reports no active subscription before that purchase and an active one after
 * it, and taking the network away turns restore into NoInternet.
 */
package com.daltaza.editor.data

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.daltaza.editor.NoNameApplication
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.caltalia.sdk.Caltalia
import com.caltalia.sdk.domain.CaltaliaProduct
import com.daltaza.editor.data.repositoryimpl.CaltaLiaPurchaseRepositoryImpl
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import states.PurchaseState
import states.RestorePurchasesState

@RunWith(RobolectricTestRunner::class)
class PurchaseRepositoryTest {

    /** The store answers on a later turn of the main looper. */
    private fun <T> StateFlow<T>.answer(): T {
        // Runs every task queued on the main looper, which is where the store's answer is posted.
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    @Test
    fun onlyAnActiveSubscriptionCompletesAPurchaseAndAnOfflineRestoreSaysSo() {
        val app = ApplicationProvider.getApplicationContext<NoNameApplication>()
        // The graph's local repository is cast to the Caltalia implementation whose flows the test
        // reads.
        val repository = NoNameApplication.appComponent.createLocalRepository().repository as CaltaLiaPurchaseRepositoryImpl
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val yearly = CaltaliaProduct("yearly", null)

        // With no purchase result set for the test, the purchase fails with BILLING_UNAVAILABLE.
        assertEquals(PurchaseState.Failure(BillingResponseCode.BILLING_UNAVAILABLE), repository.makePurchase(activity, yearly, null).answer())
        val restore = repository.restorePurchases()
        // Before the looper runs, restore already reports Loading.
        assertEquals(RestorePurchasesState.Loading, restore.value)
        // No purchase has succeeded yet, so restore finds no active subscription.
        assertEquals(RestorePurchasesState.NoActive, restore.answer())

        Caltalia.setPurchaseResultForTest(BillingResponseCode.OK)
        assertEquals(PurchaseState.Success, repository.makePurchase(activity, yearly, null).answer())
        // The successful purchase above is what restore now reports as Active.
        assertEquals(RestorePurchasesState.Active, repository.restorePurchases().answer())

        // Clearing the active network info simulates being offline.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // Offline, restore reports NoInternet(true) rather than Active, even though a subscription
        // exists.
        assertEquals(RestorePurchasesState.NoInternet(true), repository.restorePurchases().answer())
    }
}
