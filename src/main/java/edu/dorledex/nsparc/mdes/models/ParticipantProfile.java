/*
 * Holds one participant's personal, eligibility, licence, contact, address and demographic answers
 * as a Gson-mapped object, and judges whether enough of them are filled in. checkProfileComplete
 * folds the required-field tests into one boolean. profileIncompleteDetail runs its checks field
 * by field and collects a readable label for each gap, taken from the app's string resources. Both
 * methods only read fields, so they can be called in any order and any number of times without
 * changing the profile. Every field carries @Expose, so each takes part in Gson mapping even when
 * the Gson instance skips unannotated fields.
 */
package edu.dorledex.nsparc.mdes.models;

import android.content.Context;

import com.google.gson.annotations.Expose;

import edu.dorledex.nsparc.mdes.R;

import java.util.ArrayList;

public class ParticipantProfile {

    @Expose
    private String id;

    @Expose
    private String firstName;

    @Expose
    private String lastName;

    @Expose
    private String middleInitial;

    @Expose
    private String ssn;

    @Expose
    private String dateOfBirth;

    @Expose
    private String highestGrade;

    @Expose
    private String emailAddress;

    @Expose
    private String primaryPhone;

    /**
     * Boxed so that null can mean unanswered; in both completeness methods only an explicit true
     * makes dlClass required, while null and false leave it optional.
     */
    @Expose
    private Boolean haveDriversLicense;

    @Expose
    private String dlClass;

    @Expose
    private String disability;

    @Expose
    private String employStatus;

    @Expose
    private String gender;

    @Expose
    private String citizenshipStatus;

    /**
     * Boxed so that null means the question was never answered; null makes the profile incomplete,
     * while both true and false count as answered.
     */
    @Expose
    private Boolean checkVetRep;

    /**
     * The six race and ethnicity fields from here to AfricanAmer are stored as strings, and
     * neither completeness method checks them.
     */
    @Expose
    private String White;

    @Expose
    private String Hispanic;

    @Expose
    private String Pacific;

    @Expose
    private String Native;

    @Expose
    private String Asian;

    @Expose
    private String AfricanAmer;

    /**
     * Primitive, so it is false when the key is absent from the JSON, which leaves primaryPhone
     * optional in both completeness checks.
     */
    @Expose
    private boolean canContactBySms;

    /**
     * Same default as canContactBySms; only true makes emailAddress required.
     */
    @Expose
    private boolean canContactByEmail;

    /**
     * Only read through isCompletedProfile; checkProfileComplete computes its answer fresh and
     * never writes this field, so it keeps whatever value deserialization gave it.
     */
    @Expose
    private boolean completedProfile;

    /**
     * The five endr flags and the two rest flags default to false and take no part in the
     * completeness checks.
     */
    @Expose
    private boolean endrH;

    @Expose
    private boolean endrN;

    @Expose
    private boolean endrP;

    @Expose
    private boolean endrT;

    @Expose
    private boolean endrX;

    @Expose
    private boolean restK;

    @Expose
    private boolean restS;

    @Expose
    private String lineOne;

    /**
     * The only address line that neither completeness method requires.
     */
    @Expose
    private String lineTwo;

    @Expose
    private String city;

    @Expose
    private String state;

    @Expose
    private String zipcode;

    /**
     * Returns true only when every required text field is non-null and non-empty, date of birth
     * and the veteran answer are non-null, and each conditional rule below holds. For example, a
     * profile with all base fields filled, haveDriversLicense true and dlClass "" returns false;
     * the same profile with haveDriversLicense null returns true.
     */
    public boolean checkProfileComplete() {

        // Each test checks null before isEmpty, and && stops at the first false, so isEmpty is
        // never called on a null string.
        boolean success = (getFirstName() != null && !getFirstName().isEmpty())
                && (getLastName() != null && !getLastName().isEmpty())
                && (getCitizenshipStatus() != null && !getCitizenshipStatus().isEmpty())
                && getDateOfBirth() != null
                && isCheckVetRep() != null
                && (getHighestGrade() != null && !getHighestGrade().isEmpty())
                && (getLineOne() != null && !getLineOne().isEmpty())
                && (getCity() != null && !getCity().isEmpty())
                && (getState() != null && !getState().isEmpty())
                && (getZipcode() != null && !getZipcode().isEmpty());

        // Conditional rules run only after the base fields pass, and each one can only turn
        // success to false, never back to true.
        if (success) {
            // The null test comes first because unboxing a null Boolean in the && would throw
            // NullPointerException.
            if (getHaveDriversLicense() != null && getHaveDriversLicense()) {
                if (getDlClass() == null || getDlClass().isEmpty()) {
                    success = false;
                }
            }

            // Phone is required only when SMS contact is allowed.
            if (isCanContactBySms()) {
                if (getPrimaryPhone() == null || getPrimaryPhone().isEmpty()) {
                    success = false;
                }
            }

            // Email is required only when email contact is allowed.
            if (isCanContactByEmail()) {
                if (getEmailAddress() == null || getEmailAddress().isEmpty()) {
                    success = false;
                }
            }
        }

        return success;
    }

    /**
     * Builds a list of localized labels, one per missing or empty field, in the fixed order of the
     * checks below; an empty list means nothing was found missing. A Context is needed to resolve
     * the string resources. For example, with firstName null, canContactBySms true and
     * primaryPhone "", it returns the first-name hint followed by the phone hint.
     */
    public ArrayList<String> profileIncompleteDetail(Context context) {

        ArrayList<String> profileIncompleteFields = new ArrayList<>();

        if (getFirstName() == null || getFirstName().isEmpty()) {
            profileIncompleteFields.add(context.getString(R.string.personal_first_name_hint));
        }

        if (getLastName() == null || getLastName().isEmpty()) {
            profileIncompleteFields.add(context.getString(R.string.personal_last_name_hint));
        }

        if (getCitizenshipStatus() == null || getCitizenshipStatus().isEmpty()) {
            profileIncompleteFields.add(context.getString(R.string.eligibility_citizenship_title));
        }

        // Date of birth counts as missing here when it is empty as well as when it is null.
        if (getDateOfBirth() == null || getDateOfBirth().isEmpty()) {
            profileIncompleteFields.add(context.getString(R.string.eligibility_dob_title));
        }

        // The veteran answer is missing only when null; false is a valid answer.
        if (checkVetRep == null) {
            profileIncompleteFields.add(context.getString(R.string.classification_veteran_title));
        }

        if (getHighestGrade() == null || getHighestGrade().isEmpty()) {
            profileIncompleteFields.add(context.getString(R.string.accomplishments_degree_title));
        }

        // Checks null before unboxing and asks for the licence class only when the participant
        // said yes.
        if (haveDriversLicense != null && haveDriversLicense) {
            if (dlClass == null || dlClass.isEmpty()) {
                profileIncompleteFields.add(context.getString(R.string.accomplishments_dl_type_title));
            }
        }

        // From here the fields are read directly rather than through their getters, which return
        // the same fields.
        if (lineOne == null || lineOne.isEmpty()) {
            profileIncompleteFields.add(context.getString(R.string.contact_address_hint_line_one));
        }

        if (city == null || city.isEmpty()) {
            profileIncompleteFields.add(context.getString(R.string.contact_address_hint_city));
        }

        if (state == null || state.isEmpty()) {
            profileIncompleteFields.add(context.getString(R.string.contact_address_hint_state));
        }

        if (zipcode == null || zipcode.isEmpty()) {
            profileIncompleteFields.add(context.getString(R.string.contact_address_hint_zip));
        }


        // Phone and email come last, and each is listed only when its contact option is on.
        if (canContactBySms) {
            if (primaryPhone == null || primaryPhone.isEmpty()) {
                profileIncompleteFields.add(context.getString(R.string.contact_phone_hint));
            }
        }

        if (canContactByEmail) {
            if (emailAddress == null || emailAddress.isEmpty()) {
                profileIncompleteFields.add(context.getString(R.string.contact_email_hint));
            }
        }

        return profileIncompleteFields;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleInitial() {
        return middleInitial;
    }

    public void setMiddleInitial(String middleInitial) {
        this.middleInitial = middleInitial;
    }

    public boolean isCompletedProfile() {
        return completedProfile;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getHighestGrade() {
        return highestGrade;
    }

    public void setHighestGrade(String highestGrade) {
        this.highestGrade = highestGrade;
    }

    public boolean isCanContactBySms() {
        return canContactBySms;
    }

    public void setCanContactBySms(boolean canContactBySms) {
        this.canContactBySms = canContactBySms;
    }

    public boolean isCanContactByEmail() {
        return canContactByEmail;
    }

    public void setCanContactByEmail(boolean canContactByEmail) {
        this.canContactByEmail = canContactByEmail;
    }

    public String getCitizenshipStatus() {
        return citizenshipStatus;
    }

    public void setCitizenshipStatus(String citizenshipStatus) {
        this.citizenshipStatus = citizenshipStatus;
    }

    /**
     * Returns the boxed value, which may be null; assigning it to a boolean unboxes it and throws
     * NullPointerException when it is null.
     */
    public Boolean isCheckVetRep() {
        return checkVetRep;
    }

    public void setCheckVetRep(Boolean checkVetRep) {
        this.checkVetRep = checkVetRep;
    }

    public String getPrimaryPhone() {
        return primaryPhone;
    }

    public void setPrimaryPhone(String primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * Same null caveat as isCheckVetRep.
     */
    public Boolean getHaveDriversLicense() {
        return haveDriversLicense;
    }

    public void setHaveDriversLicense(Boolean haveDriversLicense) {
        this.haveDriversLicense = haveDriversLicense;
    }

    public String getDlClass() {
        return dlClass;
    }

    public void setDlClass(String dlClass) {
        this.dlClass = dlClass;
    }

    public boolean isEndrH() {
        return endrH;
    }

    public void setEndrH(boolean endrH) {
        this.endrH = endrH;
    }

    public boolean isEndrN() {
        return endrN;
    }

    public void setEndrN(boolean endrN) {
        this.endrN = endrN;
    }

    public boolean isEndrP() {
        return endrP;
    }

    public void setEndrP(boolean endrP) {
        this.endrP = endrP;
    }

    public boolean isEndrT() {
        return endrT;
    }

    public void setEndrT(boolean endrT) {
        this.endrT = endrT;
    }

    public boolean isEndrX() {
        return endrX;
    }

    public void setEndrX(boolean endrX) {
        this.endrX = endrX;
    }

    public boolean isRestK() {
        return restK;
    }

    public void setRestK(boolean restK) {
        this.restK = restK;
    }

    public boolean isRestS() {
        return restS;
    }

    public void setRestS(boolean restS) {
        this.restS = restS;
    }

    public String getLineOne() {
        return lineOne;
    }

    public void setLineOne(String lineOne) {
        this.lineOne = lineOne;
    }

    public String getLineTwo() {
        return lineTwo;
    }

    public void setLineTwo(String lineTwo) {
        this.lineTwo = lineTwo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDisability() {
        return disability;
    }

    public void setDisability(String disability) {
        this.disability = disability;
    }

    public String getAfricanAmer() {
        return AfricanAmer;
    }

    /**
     * The field name differs from the parameter only by case, so plain assignment targets the
     * field without this.
     */
    public void setAfricanAmer(String africanAmer) {
        AfricanAmer = africanAmer;
    }

    public String getAsian() {
        return Asian;
    }

    public void setAsian(String asian) {
        Asian = asian;
    }

    public String getHispanic() {
        return Hispanic;
    }

    public void setHispanic(String hispanic) {
        Hispanic = hispanic;
    }

    public String getNative() {
        return Native;
    }

    /**
     * The parameter cannot be called native because that is a Java keyword.
     */
    public void setNative(String nativeRace) {
        Native = nativeRace;
    }

    public String getPacific() {
        return Pacific;
    }

    public void setPacific(String pacific) {
        Pacific = pacific;
    }

    public String getWhite() {
        return White;
    }

    public void setWhite(String white) {
        White = white;
    }

    public String getEmployStatus() {
        return employStatus;
    }

    public void setEmployStatus(String employStatus) {
        this.employStatus = employStatus;
    }
}
