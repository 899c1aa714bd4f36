/*
 * Holds one job posting as a single object that ORMLite maps to a table and that Gson reads and
 * writes through its @Expose fields. Most fields carry both annotations, while search, favorite
 * and distance are stored but not exposed, and jobList is neither stored nor exposed. The COL_
 * constants name columns for queries; the id column is renamed to _id, and every other constant
 * equals the field name it mirrors. Besides plain accessors, hasBlocker folds the eight blocked
 * flags into one answer and formatGap renders a gap value as a whole percent.
 */
package edu.dorledex.nsparc.mdes.models;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable so a Job, jobList included, can pass through Java serialization; no
 * serialVersionUID is declared, so the runtime computes one from the class's shape.
 */
public class Job implements Serializable {

    /**
     * Gap reference values; passed to formatGap, NO_GAP renders as "0%" and HIGH_GAP as "50%".
     */
    public static final int NO_GAP = 0;
    public static final int HIGH_GAP = 50;
    /**
     * Equals JobSource.WINGS.name(), so a jobSource string can be compared with either the
     * constant or the enum name.
     */
    public static final String JOB_SOURCE_WINGS = "WINGS";

    /**
     * Known source names; the jobSource field is a plain String, so nothing here stops it from
     * holding a value outside this set.
     */
    public enum JobSource {
        WINGS,
        JOBCENTRAL,
        SPB
    }

    /**
     * The key column is named by COL_ID ("_id") instead of the field name; generatedId lets
     * ORMLite assign the value on insert, so a new Job's boxed id stays null until it is created.
     */
    @DatabaseField(columnName = Job.COL_ID, generatedId = true)
    @Expose
    private Long id;

    @DatabaseField
    @Expose
    private String jobSource;

    /**
     * Indexed so lookups by COL_JOB_SOURCE_ID can use the index; the index is not unique, so two
     * rows may share a source id.
     */
    @DatabaseField(index = true)
    @Expose
    private String jobSourceId;

    @DatabaseField
    private boolean search;

    @DatabaseField
    private boolean favorite;

    @DatabaseField
    private float distance;

    @Expose
    @DatabaseField
    private Date dateJobOrder;

    @Expose
    @DatabaseField
    private String state;

    /**
     * Coordinates are floats with about seven significant digits, so a latitude like 32.298756
     * keeps roughly five decimal places.
     */
    @Expose
    @DatabaseField
    private float lat;

    /**
     * Pay bounds are doubles, while the salary figures further down are floats.
     */
    @Expose
    @DatabaseField
    private double minimumPay;

    @Expose
    @DatabaseField
    private String requiredEducation;

    @Expose
    @DatabaseField
    private float lon;

    @Expose
    @DatabaseField
    private String osocCode;

    @Expose
    @DatabaseField
    private String description;

    @Expose
    @DatabaseField
    private String zipCode;

    /**
     * Neither annotation on these fields sets a name, so each field name is both the column name
     * and the JSON key; renaming reffered, for example, also renames its column, its JSON key and
     * breaks COL_REFFERED.
     */
    @Expose
    @DatabaseField
    private boolean reffered;

    /**
     * Primitive fields fall back to 0 or false when JSON omits them, since Gson leaves the default
     * value in place.
     */
    @Expose
    @DatabaseField
    private int employerId;

    @Expose
    @DatabaseField
    private double maximumPay;

    @Expose
    @DatabaseField
    private Date dateOrderClose;

    @Expose
    @DatabaseField
    private String city;

    @Expose
    @DatabaseField
    private String url;

    @Expose
    @DatabaseField
    private String employerName;

    @Expose
    @DatabaseField
    private String jobTitle;

    @Expose
    @DatabaseField
    private String county;

    @Expose
    @DatabaseField
    private String province;

    @Expose
    @DatabaseField
    private String country;

    @Expose
    @DatabaseField
    private String jobStatus;

    @Expose
    @DatabaseField
    private boolean hasCustomQuestion;

    @Expose
    @DatabaseField
    private boolean participantMatched;

    // edu gap score
    @Expose
    @DatabaseField
    private float eduGap;

    //exp gap score
    @Expose
    @DatabaseField
    private float expGap;

    //skill gap score
    @Expose
    @DatabaseField
    private float skillGap;

    //overall gap score
    @Expose
    @DatabaseField
    private float gapScore;

    //string used to populate skill gap message
    @Expose
    @DatabaseField
    private String skillGapMsg;

    //string used to populate edu gap message
    @Expose
    @DatabaseField
    private String eduGapMsg;

    //string used to populate exp gap message
    @Expose
    @DatabaseField
    private String expGapMsg;

    //blockers
    @Expose
    @DatabaseField
    private boolean blockerExperience;

    /**
     * The blocker flags sit apart from the blocked flags further down; hasBlocker reads only the
     * blocked ones, so setting a blocker flag alone leaves hasBlocker false.
     */
    @Expose
    @DatabaseField
    private boolean blockerEdLevel;

    @Expose
    @DatabaseField
    private boolean blockerEdMajor;

    @Expose
    @DatabaseField
    private boolean blockerSkills;

    @Expose
    @DatabaseField
    private boolean blockerDl;

    /**
     * Each application channel pairs a boolean with a String destination; nothing here checks that
     * a true flag comes with a non-null destination.
     */
    @Expose
    @DatabaseField
    private String applyOnlineAddress;

    @Expose
    @DatabaseField
    private String applyByEmailAddress;

    @Expose
    @DatabaseField
    private boolean applyByEmail;

    @Expose
    @DatabaseField
    private boolean applyOnline;

    @Expose
    @DatabaseField
    private boolean applyByPhone;

    @Expose
    @DatabaseField
    private String applyByPhoneNumber;

    @Expose
    @DatabaseField
    private boolean applyByFax;

    @Expose
    @DatabaseField
    private String applyByFaxNumber;

    @Expose
    @DatabaseField
    private boolean applyByMailAtCompany;

    @Expose
    @DatabaseField
    private String applyByMailAtCompanyAddress;

    @Expose
    @DatabaseField
    private boolean applyByMailAtJob;

    @Expose
    @DatabaseField
    private String applyByMailAtJobAddress;

    @Expose
    @DatabaseField
    private boolean applyInPersonAtJob;

    @Expose
    @DatabaseField
    private String applyInPersonAtJobAddress;

    @Expose
    @DatabaseField
    private boolean applyInPersonAtCompany;

    @Expose
    @DatabaseField
    private String applyInPersonAtCompanyAddress;

    /**
     * The blocked flags have no access modifier, so any class in this package can read or write
     * them directly without the setters; these are the fields hasBlocker reads.
     */
    @Expose
    @DatabaseField
    boolean blockedExperience;

    @Expose
    @DatabaseField
    boolean blockedEdLevel;

    @Expose
    @DatabaseField
    boolean blockedEdMajor;

    @Expose
    @DatabaseField
    boolean blockedSkills;

    @Expose
    @DatabaseField
    boolean blockedDl;

    @Expose
    @DatabaseField
    boolean blockedAge;

    @Expose
    @DatabaseField
    boolean blockedNotVet;

    @Expose
    @DatabaseField
    boolean blockedRehire;

    /**
     * Column names for query building; only COL_ID is wired into an annotation, so the others must
     * be kept equal to their field names by hand, because ORMLite takes column names from field
     * names here.
     */
    public static final String COL_ID = "_id";
    public static final String COL_EMPLOYER_ID = "employerId";
    public static final String COL_JOB_SOURCE_ID = "jobSourceId";
    public static final String COL_DISTANCE = "distance";
    public static final String COL_SEARCH = "search";
    public static final String COL_FAVORITE = "favorite";
    public static final String COL_REFFERED = "reffered";
    public static final String COL_EMPLOYER_NAME = "employerName";
    public static final String COL_JOB_TITLE = "jobTitle";
    public static final String COL_DATE_JOB_ORDER = "dateJobOrder";
    public static final String COL_CITY = "city";
    public static final String COL_SKILL_GAP = "skillGap";
    public static final String COL_EDU_GAP = "eduGap";
    public static final String COL_EXP_GAP = "expGap";
    public static final String COL_GAP_SCORE = "gapScore";
    public static final String COL_SKILL_GAP_MSG = "skillGapMsg";
    public static final String COL_EDU_GAP_MSG = "eduGapMsg";
    public static final String COL_EXP_GAP_MSG = "expGapMsg";
    public static final String COL_BLOCKED_EXPERIENCE = "blockedExperience";
    public static final String COL_BLOCKED_ED_LEVEL = "blockedEdLevel";
    public static final String COL_BLOCKED_ED_MAJOR = "blockedEdMajor";
    public static final String COL_BLOCKED_SKILLS = "blockedSkills";
    public static final String COL_BLOCKED_DL = "blockedDl";
    public static final String COL_BLOCKED_AGE = "blockedAge";
    public static final String COL_BLOCKED_NOT_VET = "blockedNotVet";
    public static final String COL_BLOCKED_REHIRE = "blockedRehire";

    public static final String COL_JOB_STATUS = "jobStatus";



    /**
     * Returns the live list, not a copy, so changes made through it change this Job.
     */
    public List<Job> getJobList() {
        return jobList;
    }

    /**
     * Stores the reference as given; passing null makes getJobList return null afterwards.
     */
    public void setJobList(List<Job> jobList) {
        this.jobList = jobList;
    }

    /**
     * Public and initialized per instance, so a Job built through the no-arg constructor, as Gson
     * does, starts with an empty list; with neither annotation it is not stored by ORMLite and not
     * in exposed JSON, but Java serialization carries it.
     */
    public List<Job> jobList = new ArrayList<Job>();

    //static formatter to help with formatting the gap values
    public static String formatGap(float _fGapScore) {
        // The cast truncates toward zero, so 87.9f becomes 87 and -0.6f becomes 0; NaN becomes 0,
        // and values outside int range clamp to Integer.MAX_VALUE or MIN_VALUE.
        int gapAsInt = (int) _fGapScore;
        String gapAsString = String.valueOf(gapAsInt);
        // The sign is appended with no space, so 42.5f yields "42%".
        return gapAsString + "%";
    }

    //are there any blockers?
    public boolean hasBlocker() {
        // Short-circuit OR over all eight blocked flags; when every flag is false, their default,
        // the result is false. The five blocker fields play no part.
        return blockedExperience
                || blockedDl
                || blockedEdLevel
                || blockedSkills
                || blockedEdMajor
                || blockedRehire
                || blockedNotVet
                || blockedAge;
    }

    public int getEmployerId() {
        return employerId;
    }

    public void setEmployerId(int employerId) {
        this.employerId = employerId;
    }

    /**
     * Null until ORMLite assigns the generated key on insert.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long _id) {
        this.id = _id;
    }


    public boolean isSearch() {
        return search;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean _bFavorite) {
        this.favorite = _bFavorite;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float _fDistance) {
        this.distance = _fDistance;
    }


    /**
     * java.lang.String is the same type as the unqualified String used elsewhere.
     */
    public java.lang.String getJobSourceId() {
        return jobSourceId;
    }

    public void setJobSourceId(java.lang.String _sJobId) {
        this.jobSourceId = _sJobId;
    }


    public String getJobSource() {
        return jobSource;
    }

    /**
     * Accepts any string; compare against JOB_SOURCE_WINGS or JobSource names when a known source
     * is needed.
     */
    public void setJobSource(String _sJobSource) {
        this.jobSource = _sJobSource;
    }


    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String _sJobTitle) {
        this.jobTitle = _sJobTitle;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String _sDesc) {
        this.description = _sDesc;
    }


    public java.util.Date getDateOrderClose() {
        return dateOrderClose;
    }

    public void setDateOrderClose(java.util.Date _dateOrderClose) {
        this.dateOrderClose = _dateOrderClose;
    }


    public java.util.Date getDateJobOrder() {
        return dateJobOrder;
    }

    public void setDateJobOrder(java.util.Date _dateJobOrder) {
        this.dateJobOrder = _dateJobOrder;
    }

    public String getEmployerName() {
        return employerName;
    }

    public void setEmployerName(String _sEmployerName) {
        this.employerName = _sEmployerName;
    }


    /**
     * Returned exactly as set; nothing enforces a unit or requires it to be at most maximumPay.
     */
    public double getMinimumPay() {
        return minimumPay;
    }

    public void setMinimumPay(double minimumPay) {
        this.minimumPay = minimumPay;
    }


    public double getMaximumPay() {
        return maximumPay;
    }

    public void setMaximumPay(double maximumPay) {
        this.maximumPay = maximumPay;
    }

    public String getOsocCode() {
        return osocCode;
    }

    public void setOsocCode(String osocCode) {
        this.osocCode = osocCode;
    }

    // city of job
    public String getCity() {
        return city;
    }

    public void setCity(String _sCity) {
        this.city = _sCity;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String _sUrl) {
        this.url = _sUrl;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String _sCounty) {
        this.county = _sCounty;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String _sZipCode) {
        this.zipCode = _sZipCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String _sState) {
        this.state = _sState;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }


    public String getRequiredEducation() {
        return requiredEducation;
    }

    public void setRequiredEducation(String _sRequiredEducation) {
        this.requiredEducation = _sRequiredEducation;
    }


    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float _fLat) {
        this.lat = _fLat;
    }

    public float getLon() {
        return lon;
    }

    public void setLon(float _fLon) {
        this.lon = _fLon;
    }


    public boolean isApplyOnline() {
        return applyOnline;
    }

    public void setApplyOnline(boolean applyOnline) {
        this.applyOnline = applyOnline;
    }

    public String getApplyOnlineAddress() {
        return applyOnlineAddress;
    }

    public void setApplyOnlineAddress(String applyOnlineAddress) {
        this.applyOnlineAddress = applyOnlineAddress;
    }

    public boolean isApplyByEmail() {
        return applyByEmail;
    }

    public void setApplyByEmail(boolean applyByEmail) {
        this.applyByEmail = applyByEmail;
    }



    public java.lang.String getApplyByEmailAddress() {
        return applyByEmailAddress;
    }

    public void setApplyByEmailAddress(java.lang.String applyByEmailAddress) {
        this.applyByEmailAddress = applyByEmailAddress;
    }


    public boolean isHasCustomQuestion() {
        return hasCustomQuestion;
    }

    public void setHasCustomQuestion(boolean hasCustomQuestion) {
        this.hasCustomQuestion = hasCustomQuestion;
    }

    public boolean isParticipantMatched() {
        return participantMatched;
    }

    public void setParticipantMatched(boolean participantMatch) {
        this.participantMatched = participantMatch;
    }

    public boolean isReffered() {
        return reffered;
    }

    public void setReffered(boolean reffered) {
        this.reffered = reffered;
    }

    /**
     * Returned as stored; it is never derived here from eduGap, expGap and skillGap, so callers
     * set all four to keep them consistent.
     */
    public float getGapScore() {
        return gapScore;
    }

    public void setGapScore(float _gapScore) {
        this.gapScore = _gapScore;
    }


    public float getEduGap() {
        return eduGap;
    }

    public void setEduGap(float mEduGap) {
        this.eduGap = mEduGap;
    }

    public float getExpGap() {
        return expGap;
    }

    public void setExpGap(float mExpGap) {
        this.expGap = mExpGap;
    }

    public float getSkillGap() {
        return skillGap;
    }

    public void setSkillGap(float mSkillGap) {
        this.skillGap = mSkillGap;
    }

    public String getEduGapMsg() {
        return eduGapMsg;
    }

    public void setEduGapMsg(String mEduGapMsg) {
        this.eduGapMsg = mEduGapMsg;
    }

    public String getExpGapMsg() {
        return expGapMsg;
    }

    public void setExpGapMsg(String mExpGapMsg) {
        this.expGapMsg = mExpGapMsg;
    }

    public String getSkillGapMsg() {
        return skillGapMsg;
    }

    public void setSkillGapMsg(String mSkillGapMsg) {
        this.skillGapMsg = mSkillGapMsg;
    }


    /**
     * Reads a blocker flag, which hasBlocker ignores.
     */
    public boolean isBlockerExperience() {
        return blockerExperience;
    }

    public void setBlockerExperience(boolean blockerExperience) {
        this.blockerExperience = blockerExperience;
    }

    public boolean isBlockerEdLevel() {
        return blockerEdLevel;
    }

    public void setBlockerEdLevel(boolean blockerEdLevel) {
        this.blockerEdLevel = blockerEdLevel;
    }

    public boolean isBlockerEdMajor() {
        return blockerEdMajor;
    }

    public void setBlockerEdMajor(boolean blockerEdMajor) {
        this.blockerEdMajor = blockerEdMajor;
    }

    public boolean isBlockerSkills() {
        return blockerSkills;
    }

    public void setBlockerSkills(boolean blockerSkills) {
        this.blockerSkills = blockerSkills;
    }

    public boolean isBlockerDl() {
        return blockerDl;
    }

    public void setBlockerDl(boolean blockerDl) {
        this.blockerDl = blockerDl;
    }


    /**
     * One of the eight blocked flags that feed hasBlocker.
     */
    public boolean isBlockedExperience() {
        return blockedExperience;
    }

    public void setBlockedExperience(boolean blockedExperience) {
        this.blockedExperience = blockedExperience;
    }

    public boolean isBlockedEdLevel() {
        return blockedEdLevel;
    }

    public void setBlockedEdLevel(boolean blockedEdLevel) {
        this.blockedEdLevel = blockedEdLevel;
    }

    public boolean isBlockedEdMajor() {
        return blockedEdMajor;
    }

    public void setBlockedEdMajor(boolean blockedEdMajor) {
        this.blockedEdMajor = blockedEdMajor;
    }

    public boolean isBlockedSkills() {
        return blockedSkills;
    }

    public void setBlockedSkills(boolean blockedSkills) {
        this.blockedSkills = blockedSkills;
    }

    public boolean isBlockedDl() {
        return blockedDl;
    }

    public void setBlockedDl(boolean blockedDl) {
        this.blockedDl = blockedDl;
    }

    public boolean isBlockedAge() {
        return blockedAge;
    }

    public void setBlockedAge(boolean blockedAge) {
        this.blockedAge = blockedAge;
    }

    public boolean isBlockedNotVet() {
        return blockedNotVet;
    }

    public void setBlockedNotVet(boolean blockedNotVet) {
        this.blockedNotVet = blockedNotVet;
    }

    public boolean isBlockedRehire() {
        return blockedRehire;
    }

    public void setBlockedRehire(boolean blockedRehire) {
        this.blockedRehire = blockedRehire;
    }

    /**
     * Fields declared after the accessors are still mapped by ORMLite and exposed to Gson like the
     * earlier fields.
     */
    @Expose
    @DatabaseField
    private Date vetReleaseDate;

    /**
     * Years are plain ints and read as 0 when never set or omitted from JSON.
     */
    @Expose
    @DatabaseField
    private int yearNow;

    @Expose
    @DatabaseField
    private int yearProjected;

    @Expose
    @DatabaseField
    private float percentChange;

    /**
     * Salaries are floats, which hold whole numbers exactly only up to 16,777,216; a value such as
     * 54321.75 stays exact, but larger amounts with cents may round.
     */
    @Expose
    @DatabaseField
    private float entrySalary;

    @Expose
    @DatabaseField
    private float averageSalary;

    @Expose
    @DatabaseField
    private float expertSalary;

    public Date getVetReleaseDate() {
        return vetReleaseDate;
    }

    public void setVetReleaseDate(Date vetReleaseDate) {
        this.vetReleaseDate = vetReleaseDate;
    }

    public int getYearNow() {
        return yearNow;
    }

    public void setYearNow(int yearNow) {
        this.yearNow = yearNow;
    }

    public int getYearProjected() {
        return yearProjected;
    }

    public void setYearProjected(int yearProjected) {
        this.yearProjected = yearProjected;
    }

    public float getPercentChange() {
        return percentChange;
    }

    public void setPercentChange(float percentChange) {
        this.percentChange = percentChange;
    }

    public float getEntrySalary() {
        return entrySalary;
    }

    public void setEntrySalary(float entrySalary) {
        this.entrySalary = entrySalary;
    }

    public float getAverageSalary() {
        return averageSalary;
    }

    public void setAverageSalary(float averageSalary) {
        this.averageSalary = averageSalary;
    }

    public float getExpertSalary() {
        return expertSalary;
    }

    public void setExpertSalary(float expertSalary) {
        this.expertSalary = expertSalary;
    }

    public boolean isApplyByMailAtCompany() {
        return applyByMailAtCompany;
    }

    public void setApplyByMailAtCompany(boolean applyByMailAtCompany) {
        this.applyByMailAtCompany = applyByMailAtCompany;
    }

    /**
     * Fax and phone numbers are Strings, so leading zeros and formatting characters are kept as
     * given.
     */
    public String getApplyByFaxNumber() {
        return applyByFaxNumber;
    }

    public void setApplyByFaxNumber(String applyByFaxNumber) {
        this.applyByFaxNumber = applyByFaxNumber;
    }

    public boolean isApplyByFax() {
        return applyByFax;
    }

    public void setApplyByFax(boolean applyByFax) {
        this.applyByFax = applyByFax;
    }

    public String getApplyByPhoneNumber() {
        return applyByPhoneNumber;
    }

    public void setApplyByPhoneNumber(String applyByPhoneNumber) {
        this.applyByPhoneNumber = applyByPhoneNumber;
    }

    public boolean isApplyByPhone() {
        return applyByPhone;
    }

    public void setApplyByPhone(boolean applyByPhone) {
        this.applyByPhone = applyByPhone;
    }

    public String getApplyByMailAtCompanyAddress() {
        return applyByMailAtCompanyAddress;
    }

    public void setApplyByMailAtCompanyAddress(String applyByMailAtCompanyAddress) {
        this.applyByMailAtCompanyAddress = applyByMailAtCompanyAddress;
    }

    public String getApplyByMailAtJobAddress() {
        return applyByMailAtJobAddress;
    }

    public void setApplyByMailAtJobAddress(String applyByMailAtJobAddress) {
        this.applyByMailAtJobAddress = applyByMailAtJobAddress;
    }

    public boolean isApplyByMailAtJob() {
        return applyByMailAtJob;
    }

    public void setApplyByMailAtJob(boolean applyByMailAtJob) {
        this.applyByMailAtJob = applyByMailAtJob;
    }

    public String getApplyInPersonAtJobAddress() {
        return applyInPersonAtJobAddress;
    }

    public void setApplyInPersonAtJobAddress(String applyInPersonAtJobAddress) {
        this.applyInPersonAtJobAddress = applyInPersonAtJobAddress;
    }

    public boolean isApplyInPersonAtJob() {
        return applyInPersonAtJob;
    }

    public void setApplyInPersonAtJob(boolean applyInPersonAtJob) {
        this.applyInPersonAtJob = applyInPersonAtJob;
    }

    public boolean isApplyInPersonAtCompany() {
        return applyInPersonAtCompany;
    }

    public void setApplyInPersonAtCompany(boolean applyInPersonAtCompany) {
        this.applyInPersonAtCompany = applyInPersonAtCompany;
    }

    public String getApplyInPersonAtCompanyAddress() {
        return applyInPersonAtCompanyAddress;
    }

    public void setApplyInPersonAtCompanyAddress(String applyInPersonAtCompanyAddress) {
        this.applyInPersonAtCompanyAddress = applyInPersonAtCompanyAddress;
    }
}
