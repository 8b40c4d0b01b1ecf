/*
 * Seek bar listener for BillingFragment8. On each progress change it picks a product from the held
 * paywall's product list with c_2.v, using the progress value. It then takes a second product from
 * the same list with c_2.u. The details of each are null when the paywall, its list or the picked
 * product is null, and both are passed to the fragment's updatePrices. Touch start and stop do
 * nothing.
 */
package app.billing.ui;

import android.widget.SeekBar;

import com.caltalia.sdk.domain.CaltaliaPaywall;
import com.caltalia.sdk.domain.CaltaliaProduct;
import com.daltaza.editor.ui.fragment.billing.BillingFragment8;

import java.util.List;

import com.android.billingclient.api.ProductDetails;

public final class PaywallSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BillingFragment8 fragment;
    public final NormalPaywallState paywallHolder;

    public PaywallSeekBarListener(BillingFragment8 fragment, NormalPaywallState paywallHolder) {
        this.fragment = fragment;
        this.paywallHolder = paywallHolder;
    }

    /**
     * Runs for user drags and programmatic changes alike, because fromUser is not checked.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CaltaliaPaywall paywall = this.paywallHolder.paywall;
        ProductDetails firstProductDetails = null;
        List<CaltaliaProduct> products;
        CaltaliaProduct product;
        ProductDetails selectedProductDetails;
        if (paywall != null && (products = paywall.getProducts()) != null
                && (product = kotlin.collections.c_2.v(progress, products)) != null) {
            selectedProductDetails = product.getProductDetails();
        } else {
            selectedProductDetails = null;
        }
        CaltaliaPaywall currentPaywall = this.paywallHolder.paywall;
        if (currentPaywall != null) {
            List<CaltaliaProduct> allProducts = currentPaywall.getProducts();
            if (allProducts != null) {
                CaltaliaProduct first = kotlin.collections.c_2.u(allProducts);
                if (first != null) {
                    firstProductDetails = first.getProductDetails();
                }
            }
        }
        int defaultValue = BillingFragment8.defaultValue;
        // Either argument may be null. The details picked by progress come first and the c_2.u
        // pick second.
        this.fragment.updatePrices(selectedProductDetails, firstProductDetails);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
