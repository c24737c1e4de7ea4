/*
 * Robolectric tests of the launch path: how the splash screen settles the ad consent flags and
 * opens the main screen, the main screen's pages and menu, and the about screen's consent button.
 * The AppState consent flags are static, so each test sets the flags it checks before acting.
 */
package com.leymapp.musicacristianamix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.leymapp.musicacristianamix.activities.AboutUsActivity;
import com.leymapp.musicacristianamix.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.consent.SplashConsentFormListener;
import app.consent.SplashConsentInfoListener;
import app.music.radio.state.AppState;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void unknownStatusInEeaShowsFormAndChoiceOpensMainScreen() {
        // Set to true first, so the false read after the choice shows that the negative button
        // cleared it.
        AppState.personalizedAds = true;
        // With no stored status the splash shows the consent form, which the next call answers.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        chooseInForm(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(AppState.personalizedAds);
        // Answering the form also marks consent as checked, which makes the about screen's button
        // visible.
        assertTrue(AppState.consentChecked);
        assertOpensMainScreen(splash);
    }

    @Test
    public void storedStatusOrLocationOutsideEeaProceedsWithoutForm() {
        ConsentInformation information = ConsentInformation.getInstance(RuntimeEnvironment.getApplication());
        // A stored status makes the splash proceed without a form, with personalized ads off.
        information.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        assertOpensMainScreen(Robolectric.setupActivity(SplashActivity.class));
        assertFalse(AppState.personalizedAds);
        // The stored non-personalized status is still set, so the expected true shows that a
        // location outside the EEA overrides it.
        information.setLocationInEeaOrUnknown(false);
        assertOpensMainScreen(Robolectric.setupActivity(SplashActivity.class));
        assertTrue(AppState.personalizedAds);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void failuresProceedWithPersonalizedAds() {
        // Built without setup, so onCreate never runs and the listeners are called directly.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        // The flag is reset before each failure, so each assertTrue proves that its own call set
        // it.
        AppState.personalizedAds = false;
        new SplashConsentInfoListener(splash).onFailedToUpdateConsentInfo("offline");
        assertTrue(AppState.personalizedAds);
        assertOpensMainScreen(splash);
        AppState.personalizedAds = false;
        new SplashConsentFormListener(splash).onConsentFormError("no form");
        assertTrue(AppState.personalizedAds);
        assertOpensMainScreen(splash);
    }

    @Test
    public void mainScreenShowsThreePagesCategoryRowsAndMenuOpensAbout() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Lets posted work run, so the first page's rows are laid out.
        shadowOf(Looper.getMainLooper()).idle();
        PagerAdapter pages = ((ViewPager) main.findViewById(R.id.pager)).getAdapter();
        assertEquals(3, pages.getCount());
        assertEquals("Categories Favorites Recent", pages.getPageTitle(0) + " " + pages.getPageTitle(1) + " " + pages.getPageTitle(2));
        // The first page has one row per category.
        assertEquals(AppState.INSTANCE.categories.size(), ((RecyclerView) main.getSupportFragmentManager().getFragments().get(0).getView()).getChildCount());
        shadowOf(main).clickMenuItem(0);
        assertEquals(AboutUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutConsentButtonShowsFormOnlyAfterConsentCheck() {
        // The button stays hidden until consent has been checked at start.
        AppState.consentChecked = false;
        View hidden = Robolectric.setupActivity(AboutUsActivity.class).findViewById(R.id.consent_button);
        assertEquals(View.GONE, hidden.getVisibility());
        AppState.consentChecked = true;
        AppState.personalizedAds = true;
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        about.findViewById(R.id.consent_button).performClick();
        chooseInForm(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(AppState.personalizedAds);
        // The default of true means the false can only be a value actually written to the "radio"
        // preferences.
        assertFalse(about.getSharedPreferences("radio", 0).getBoolean("personalized_ads", true));
    }

    private static void chooseInForm(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        // Idles the main looper so callbacks posted by the click run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertOpensMainScreen(Activity splash) {
        // Checks both effects of SplashActivity.proceed: MainActivity is started and the splash is
        // finishing.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
