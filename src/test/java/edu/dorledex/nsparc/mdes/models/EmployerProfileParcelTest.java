/*
 * Checks that an EmployerProfile with primary and secondary address fields, a completion flag,
 * assigned locations and location fields comes back equal after a trip through a Parcel and
 * CREATOR. The assertion depends on EmployerProfile's equals comparing these fields.
 */
package edu.dorledex.nsparc.mdes.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import edu.dorledex.nsparc.mdes.MSWorksApplication;
import edu.dorledex.nsparc.mdes.enums.USState;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An employer profile handed between screens comes back field for field from its Parcel. A plain
 * Application stands in for MSWorksApplication; the enums read their texts from its context.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmployerProfileParcelTest {

    @Test
    public void parcelRoundTripKeepsEveryAddressBlock() {
        // USState values are set on the profile below, and the enums take their texts from this
        // static context, so it must be set first.
        MSWorksApplication.context = RuntimeEnvironment.getApplication();
        EmployerProfile profile = new EmployerProfile();
        profile.setEmployerName("Acme");
        profile.setPrimaryState(USState.MISSISSIPPI);
        profile.setSecondaryLineOne("2 Side St");
        profile.setSecondaryCity("Tupelo");
        profile.setSecondaryState(USState.TEXAS);
        profile.setCompletedProfile(true);
        profile.setAssignedLocations(Collections.singletonList(new AssignedLocations(7L, "Main office", "OFFICE")));
        profile.setLocationId(7L);
        profile.setType("OFFICE");

        Parcel parcel = Parcel.obtain();
        profile.writeToParcel(parcel, 0);
        // Without rewinding to 0, createFromParcel would start reading at the end of the written
        // data.
        parcel.setDataPosition(0);

        assertEquals(profile, EmployerProfile.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
