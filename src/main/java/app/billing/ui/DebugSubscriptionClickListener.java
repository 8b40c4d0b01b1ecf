/*
 * Each click flips the boolean stored under the key IS_SUBSCRIBED_DEBUG. The current value is read
 * through AppPreferences' static getter and its negation is written back, so two clicks leave the
 * flag as it was. All nine branches, the default included, run this same read and write. The
 * constructor's index only chooses which screen's branch runs; the resulting toggle is identical
 * on every billing and onboarding screen.
 */
package app.billing.ui;

import android.view.View;

import com.daltaza.editor.ui.fragment.billing.BillingFragment4;
import com.daltaza.editor.ui.fragment.billing.BillingFragment5;
import com.daltaza.editor.ui.fragment.billing.BillingFragment6;
import com.daltaza.editor.ui.fragment.billing.BillingFragment7;
import com.daltaza.editor.ui.fragment.billing.BillingFragment8;
import com.daltaza.editor.ui.fragment.billing.onboarding.OnboardingFirstBillingFragment1;
import com.daltaza.editor.ui.fragment.billing.onboarding.OnboardingFirstBillingFragment2;
import com.daltaza.editor.ui.fragment.billing.onboarding.OnboardingFirstBillingFragment3;
import com.daltaza.editor.ui.fragment.billing.onboarding.OnboardingFirstBillingFragment4;

import app.config2.AppPreferences;
import prefs.AppPrefs;

// Toggles the debug subscription flag from the billing screens.
public final class DebugSubscriptionClickListener implements View.OnClickListener {
    /**
     * Set once per screen. 0 to 4 match BillingFragment4 to BillingFragment8, and 5 to 7 match
     * OnboardingFirstBillingFragment1 to 3. Any other value takes the default branch for
     * OnboardingFirstBillingFragment4.
     */
    public final int index;

    public DebugSubscriptionClickListener(int index) {
        this.index = index;
    }

    /**
     * The clicked view is not read. The stored flag is the only state that changes, and the new
     * value is the opposite of whatever the getter returns at the moment of the click.
     */
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                int value = BillingFragment4.placeholderZero;
                AppPreferences preferences = AppPrefs.preferences;
                // What an unset key reads as is decided by AppPreferences.getBoolean; the first
                // click stores the opposite of that value.
                AppPreferences.putBoolean("IS_SUBSCRIBED_DEBUG", !AppPreferences.getBoolean("IS_SUBSCRIBED_DEBUG"));
                break;
            }
            case 1: {
                int value = BillingFragment5.DEFAULT_INDEX;
                AppPreferences preferences = AppPrefs.preferences;
                AppPreferences.putBoolean("IS_SUBSCRIBED_DEBUG", !AppPreferences.getBoolean("IS_SUBSCRIBED_DEBUG"));
                break;
            }
            case 2: {
                int value = BillingFragment6.dummyZero;
                AppPreferences preferences = AppPrefs.preferences;
                AppPreferences.putBoolean("IS_SUBSCRIBED_DEBUG", !AppPreferences.getBoolean("IS_SUBSCRIBED_DEBUG"));
                break;
            }
            case 3: {
                int value = BillingFragment7.placeholderZero;
                AppPreferences preferences = AppPrefs.preferences;
                AppPreferences.putBoolean("IS_SUBSCRIBED_DEBUG", !AppPreferences.getBoolean("IS_SUBSCRIBED_DEBUG"));
                break;
            }
            case 4: {
                int value = BillingFragment8.defaultValue;
                AppPreferences preferences = AppPrefs.preferences;
                AppPreferences.putBoolean("IS_SUBSCRIBED_DEBUG", !AppPreferences.getBoolean("IS_SUBSCRIBED_DEBUG"));
                break;
            }
            case 5: {
                int value = OnboardingFirstBillingFragment1.unusedFlag;
                AppPreferences preferences = AppPrefs.preferences;
                AppPreferences.putBoolean("IS_SUBSCRIBED_DEBUG", !AppPreferences.getBoolean("IS_SUBSCRIBED_DEBUG"));
                break;
            }
            case 6: {
                int value = OnboardingFirstBillingFragment2.placeholderValue;
                AppPreferences preferences = AppPrefs.preferences;
                AppPreferences.putBoolean("IS_SUBSCRIBED_DEBUG", !AppPreferences.getBoolean("IS_SUBSCRIBED_DEBUG"));
                break;
            }
            case 7: {
                int value = OnboardingFirstBillingFragment3.initialIndex;
                AppPreferences preferences = AppPrefs.preferences;
                AppPreferences.putBoolean("IS_SUBSCRIBED_DEBUG", !AppPreferences.getBoolean("IS_SUBSCRIBED_DEBUG"));
                break;
            }
            // Reached for index 8 and for any value outside 0 to 7.
            default: {
                int value = OnboardingFirstBillingFragment4.placeholderIndex;
                AppPreferences preferences = AppPrefs.preferences;
                AppPreferences.putBoolean("IS_SUBSCRIBED_DEBUG", !AppPreferences.getBoolean("IS_SUBSCRIBED_DEBUG"));
                break;
            }
        }
    }
}
