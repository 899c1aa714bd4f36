package edu.dorledex.nsparc.mdes.models

import android.os.Parcelable

import com.google.gson.annotations.Expose

import edu.dorledex.nsparc.mdes.enums.County
import edu.dorledex.nsparc.mdes.enums.EducationLevel
import edu.dorledex.nsparc.mdes.enums.InformationDisplay
import edu.dorledex.nsparc.mdes.enums.JobDuration
import edu.dorledex.nsparc.mdes.enums.JobOrderStatus
import edu.dorledex.nsparc.mdes.enums.ScheduleHours
import edu.dorledex.nsparc.mdes.enums.ScheduleTerm
import edu.dorledex.nsparc.mdes.enums.USState
import edu.dorledex.nsparc.mdes.enums.WagesPer
import edu.dorledex.nsparc.mdes.ui.fragments.openings.questions.ScreeningQuestions

import kotlinx.parcelize.Parcelize

/**
 * An employer's job order (opening), as the jobopening endpoints send and answer it and as the
 * create and edit wizard keeps it in preferences between pages. A data class, so the pages compare
 * the stored and the edited copy with ==. Every parameter has a default, which gives the
 * no-argument constructor Gson needs. Dates are epoch milliseconds. The fields without @Expose are
 * wizard state only and never reach the server.
 */
@Parcelize
data class EmployerJob(
    @Expose var id: String? = null,
    @Expose var jobTitle: String? = null,
    @Expose var jobOrderStatus: JobOrderStatus? = null,
    @Expose var dateOrderCreated: Long? = null,
    @Expose var osocCode: String? = null,
    @Expose var dateOrderOpen: Long? = null,
    @Expose var dateOrderClose: Long? = null,
    @Expose var nbrJobOpenings: Int? = null,
    @Expose var nbrRefRequested: Int? = null,
    @Expose var nbrOpensLeft: Int? = null,
    @Expose var nbrRefMade: Int? = null,
    @Expose var employerUsername: String? = null,
    @Expose var locationId: Long? = null,
    @Expose var employerName: String? = null,
    @Expose var type: String? = null,

    @Expose var useEmployerAddress: Boolean? = null,
    @Expose var otherLocationLineOne: String? = null,
    @Expose var otherLocationLineTwo: String? = null,
    @Expose var otherLocationCity: String? = null,
    @Expose var otherLocationState: USState? = null,
    @Expose var otherLocationCounty: County? = null,
    @Expose var otherLocationZipcode: String? = null,
    @Expose var otherLocationProvince: String? = null,
    @Expose var otherLocationCountry: String? = null,
    @Expose var lat: Float? = null,
    @Expose var lon: Float? = null,
    @Expose var isEdJob: Boolean? = null,
    @Expose var allowOnlineApplications: Boolean? = null,
    @Expose var externalLink: String? = null,
    @Expose var informationDisplay: InformationDisplay? = null,
    @Expose var allowDoc: Boolean? = null,

    @Expose var jobDescription: String? = null,
    @Expose var minimumPay: Float? = null,
    @Expose var maximumPay: Float? = null,
    @Expose var wagesPer: WagesPer? = null,

    @Expose var recvTips: Boolean? = null,
    @Expose var callForInterview: Boolean? = null,
    @Expose var contactName: String? = null,
    @Expose var contactTitle: String? = null,
    @Expose var contactPhoneNumber: String? = null,
    @Expose var contactExt: String? = null,
    @Expose var contactAlternativePhoneNumber: String? = null,
    @Expose var contactEmailAddress: String? = null,
    @Expose var firstName: String? = null,
    @Expose var lastName: String? = null,

    @Expose var referralInstructions: String? = null,
    @Expose var publicReferralInstructions: String? = null,
    @Expose var jobDuration: JobDuration? = null,
    @Expose var hoursPerWeek: Int? = null,

    @Expose var scheduleHours: ScheduleHours? = null,
    @Expose var scheduleTerm: ScheduleTerm? = null,
    @Expose var shiftDay: Boolean? = null,
    @Expose var shiftEvening: Boolean? = null,
    @Expose var shiftNight: Boolean? = null,
    @Expose var shiftRotate: Boolean? = null,
    @Expose var shiftSplit: Boolean? = null,
    @Expose var workdayM: Boolean? = null,
    @Expose var workdayT: Boolean? = null,
    @Expose var workdayW: Boolean? = null,
    @Expose var workdayR: Boolean? = null,
    @Expose var workdayF: Boolean? = null,
    @Expose var workdaySa: Boolean? = null,
    @Expose var workdaySu: Boolean? = null,

    @Expose var monthsExpReq: Int? = null,
    @Expose var reqsEduLevel: EducationLevel? = null,
    @Expose var reqEduDesc: String? = null,
    @Expose var cips: List<Cip>? = null,
    @Expose var needDriversLicense: Boolean? = null,
    @Expose var reqDLClass: Char? = null,
    @Expose var reqEndrH: Boolean? = null,
    @Expose var reqEndrN: Boolean? = null,
    @Expose var reqEndrP: Boolean? = null,
    @Expose var reqEndrT: Boolean? = null,
    @Expose var reqEndrX: Boolean? = null,
    @Expose var allowRestK: Boolean? = null,
    @Expose var allowRestS: Boolean? = null,
    @Expose var minimumAge: Int? = null,
    @Expose var reqsTools: Boolean? = null,
    @Expose var reqsRelocate: Boolean? = null,
    @Expose var relocateAssist: Boolean? = null,
    @Expose var tools: List<EmployerTool>? = null,
    @Expose var osoc: List<String>? = null,
    @Expose var customScreeningQuestions: MutableList<ScreeningQuestions>? = mutableListOf(),

    /** Every tool of the chosen kind of work, offered on the skills page. */
    var allTools: List<EmployerTool>? = null,
    /** Page two: also save the location to the employer's address book. */
    var isSaveAddressBookChecked: Boolean = false,
    /** Page four: also save the contact as an employer user. */
    var isSaveContactEnabled: Boolean = false,
    /** Page seven: "selected" once the tools or relocation question was answered, else null. */
    var isOwnToolsSelected: String? = null,
    var isRelocationRequiredSelected: String? = null,
    /** Page seven: true until the page first showed this job. */
    var isInitialSetUp: Boolean = true
) : Parcelable
