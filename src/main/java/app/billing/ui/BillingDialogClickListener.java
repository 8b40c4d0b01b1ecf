/*
 * Dialog click handler shared by several billing screens. The index given at construction picks
 * which fragment subclass the held fragment is cast to. A click on any dialog button closes the
 * dialog, then hands that screen's navigation arguments to its handleSubscribedNavigation. The
 * index and the fragment's concrete type must agree, or the cast throws ClassCastException on the
 * first click.
 */
package app.billing.ui;

import android.content.DialogInterface;

import com.daltaza.editor.base.BaseBillingFragment;
import com.daltaza.editor.ui.fragment.billing.BillingFragment4;
import com.daltaza.editor.ui.fragment.billing.BillingFragment5;
import com.daltaza.editor.ui.fragment.billing.BillingFragment6;
import com.daltaza.editor.ui.fragment.billing.BillingFragment7;
import com.daltaza.editor.ui.fragment.billing.BillingFragment8;

public final class BillingDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 to 3 select BillingFragment4 to BillingFragment7; any other value, negative ones included,
     * falls to the BillingFragment8 branch.
     */
    public final int index;
    public final BaseBillingFragment fragment;

    public BillingDialogClickListener(BaseBillingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /** BillingFragment5 passes only itself. */
    public BillingDialogClickListener(BaseBillingFragment fragment) {
        this(fragment, 1);
    }

    /**
     * The button id i is not read, so positive, negative and neutral buttons all take the same
     * path.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            // Cases 0, 2 and 3 pass their nav args' productId and productIds array unchanged.
            case 0: {
                BillingFragment4 billingFragment = (BillingFragment4) this.fragment;
                dialogInterface.dismiss();
                String[] productIds = billingFragment.getNavArgs().productIds;
                billingFragment.handleSubscribedNavigation(billingFragment.getNavArgs().productId, productIds);
                break;
            }
            case 1: {
                BillingFragment5 billingFragment = (BillingFragment5) this.fragment;
                dialogInterface.dismiss();
                // Case 1 takes its args from the billingArgs holder rather than the arguments
                // bundle. getValue() is read twice, and both reads must yield a
                // BillingFragment5Args.
                BillingFragment5Args args = (BillingFragment5Args) billingFragment.billingArgs.getValue();
                billingFragment.handleSubscribedNavigation(((BillingFragment5Args) billingFragment.billingArgs.getValue()).previousScreen, args.stylesList);
                break;
            }
            case 2: {
                BillingFragment6 billingFragment = (BillingFragment6) this.fragment;
                dialogInterface.dismiss();
                int value = BillingFragment6.dummyZero;
                String[] productIds = billingFragment.getNavArgs().productIds;
                billingFragment.handleSubscribedNavigation(billingFragment.getNavArgs().productId, productIds);
                break;
            }
            case 3: {
                BillingFragment7 billingFragment = (BillingFragment7) this.fragment;
                dialogInterface.dismiss();
                String[] productIds = billingFragment.getNavArgs().productIds;
                billingFragment.handleSubscribedNavigation(billingFragment.getNavArgs().productId, productIds);
                break;
            }
            default: {
                BillingFragment8 billingFragment = (BillingFragment8) this.fragment;
                dialogInterface.dismiss();
                // BillingFragment8 parses its arguments bundle as BillingFragment5Args, so that
                // bundle must carry previousScreen and stylesList in that layout.
                BillingFragment5Args args = BillingFragment5Args.fromBundle(billingFragment.requireArguments());
                billingFragment.handleSubscribedNavigation(args.previousScreen, args.stylesList);
                break;
            }
        }
    }
}
