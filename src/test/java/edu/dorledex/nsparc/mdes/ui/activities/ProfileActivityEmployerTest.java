/*
 * The first test opens the employer's profile from the drawer and waits for the company, address
 * and industry text. For the logo test, Gallery stands in for the image gallery: it answers every
 * query with a one-column cursor holding the path of a temporary PNG. pickFromMenu drives the
 * logo's popup menu. For the choose-photo item it also opens the bottom sheet and answers the
 * picker with a content Uri under Gallery's authority. The logo test replaces, removes and re-adds
 * the logo, checking both the ImageView and the server's logo list, which are compared as base64
 * with whitespace removed.
 */
package edu.dorledex.nsparc.mdes.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonArray;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import edu.dorledex.nsparc.mdes.Backend;
import edu.dorledex.nsparc.mdes.R;
import edu.dorledex.nsparc.mdes.ui.fragments.profile.employerprofile.EmployerProfileFragment;

/** An employer opens the profile from the drawer and sees the company, E-Verify address and NAICS title from the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityEmployerTest {

    @Test
    public void employerProfileShowsTheServersCompany() {
        // signIn returns the login activity; the intent it started opens the dashboard.
        Intent next = shadowOf(Backend.signIn("acmeviewer", "Viewer2026")).getNextStartedActivity();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        dashboard.findViewById(R.id.nav_my_profile).performClick();
        Intent profileIntent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profileIntent.getComponent().getClassName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, profileIntent).setup().get();

        // Waits for the industry title, then reads the whole screen once, so all the checks see
        // the same text.
        Backend.waitFor(() -> Backend.visibleText(profile).contains("Machine Shops"));
        String screen = Backend.visibleText(profile);
        // Passing the screen text as the message shows everything that was displayed when the
        // check fails.
        assertTrue(screen, screen.contains("Acme Manufacturing") && screen.contains("200 Industrial Dr")
                && screen.contains("Jackson, Mississippi, 39201") && screen.contains("United States"));
    }

    /** The gallery: answers the image picker's Uri with the MediaStore DATA path of the test's file. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; the test sets the path
         * before any pick.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The projection and selection are ignored; the single row holds whatever path is set,
            // or null if none is.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        /**
         * Every Uri is reported as a PNG image.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * The write operations do nothing: insert returns null and delete and update report zero
         * rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static void pickFromMenu(ProfileActivity profile, int item) {
        // The edit button shows a PopupMenu, and ShadowPopupMenu returns the latest one shown.
        profile.findViewById(R.id.edit_logo_button).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's listener directly with the chosen item, as a tap on that item would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        // Remove needs nothing more; only choose photo goes on through the picker.
        if (item != R.id.chose_photo) return;
        // Idling the main looper lets the bottom sheet tagged "single" be shown before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        EmployerProfileFragment fragment = (EmployerProfileFragment) profile.getSupportFragmentManager().findFragmentById(R.id.profile_container);
        View sheet = ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("single")).requireView();
        ((ViewGroup) sheet).getChildAt(1).performClick();
        // The tap started an activity for result; its request is needed so the result can be
        // routed back to it.
        Intent request = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The Uri's authority matches the one registered for Gallery, so the app's query on it
        // reaches Gallery.query.
        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://mswork.test.gallery/images/1")));
    }

    private static JsonArray serverLogos() throws Exception {
        // Asks the server directly for the logos stored for the admin employer at location 601 and
        // returns the results list.
        return Backend.post("companyLogo/search.json", "{\"employerUsername\":\"acmeadmin\",\"locationId\":601}")
                .getAsJsonObject("results").getAsJsonArray("resultsList");
    }

    /** The company logo: replace the seeded logo, remove it, then add one back, all through the image picker. */
    @Test
    public void companyLogoIsReplacedRemovedAndAdded() throws Exception {
        // Registers Gallery under the authority used by the Uri that pickFromMenu returns to the
        // picker.
        Robolectric.setupContentProvider(Gallery.class, "mswork.test.gallery");
        // the seeded 1x1 PNG with a byte more, so the server's copy tells which one it holds
        byte[] png = java.util.Arrays.copyOf(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", Base64.DEFAULT), 71);
        // A temporary file holds the picked image; Gallery hands its absolute path to the app.
        File image = File.createTempFile("logo", ".png");
        Files.write(image.toPath(), png);
        Gallery.path = image.getAbsolutePath();
        // Reuses the edit test's helper to reach the admin's profile screen.
        ProfileActivity profile = EmployerProfileEditActivityTest.openAdminProfile().get();
        ImageView logo = profile.findViewById(R.id.logo);
        // Waits until the seeded 1x1 logo is shown before it is replaced.
        Backend.waitFor(() -> showsLogo(logo));

        pickFromMenu(profile, R.id.chose_photo);
        // NO_WRAP leaves out line breaks; serverLogo strips whitespace from the server's copy, so
        // the two strings can be compared.
        String sent = Base64.encodeToString(png, Base64.NO_WRAP);
        // Polls the server until its stored logo equals the bytes sent.
        Backend.waitFor(() -> sent.equals(serverLogo()));
        // The screen reloads the logo after an upload; that finishes before the next choice.
        Backend.settle(1000);

        pickFromMenu(profile, R.id.remove);
        Backend.waitFor(() -> !showsLogo(logo));
        // After removal the server holds no logo entry at all.
        assertEquals(0, serverLogos().size());

        pickFromMenu(profile, R.id.chose_photo);
        Backend.waitFor(() -> showsLogo(logo));
        // Re-adding stores the same bytes as the first upload.
        assertEquals(sent, serverLogo());
    }

    /** The 1x1 logo rather than the placeholder picture. */
    private static boolean showsLogo(ImageView logo) {
        // A 1x1 BitmapDrawable counts as the logo; any other drawable does not.
        return logo.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth() == 1;
    }

    private static String serverLogo() {
        try {
            JsonArray logos = serverLogos();
            // Returns null when there is no entry, so a comparison with the sent bytes is false
            // until an upload lands. Only the first entry is read.
            return logos.size() == 0 ? null : logos.get(0).getAsJsonObject().get("fileContent").getAsString().replaceAll("\\s", "");
        } catch (Exception e) {
            // The checked exception is wrapped so the method can be called inside the waitFor
            // lambdas.
            throw new RuntimeException(e);
        }
    }
}
