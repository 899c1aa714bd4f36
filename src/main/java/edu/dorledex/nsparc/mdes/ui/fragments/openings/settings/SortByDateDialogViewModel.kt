/*
 * Holds the state of the sort-by-date dialog: it loads the saved DateSorting into LiveData and
 * checks the dates of whichever option is flagged. validate reads the two checked flags and the
 * current dateSorting value, so these must be set before it runs. isDataValid reflects only the
 * last validate call, and it is false before the first one because every field starts out empty.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.settings

import android.content.SharedPreferences
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import edu.dorledex.nsparc.mdes.models.DateSorting
import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModel
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil
import edu.dorledex.nsparc.mdes.validation.Valid
import edu.dorledex.nsparc.mdes.validation.Validation
import edu.dorledex.nsparc.mdes.validation.employer.opening.settings.EndDateValidation
import edu.dorledex.nsparc.mdes.validation.employer.opening.settings.PostedDateValidation
import java.util.Date
import edu.dorledex.nsparc.mdes.validation.employer.opening.settings.StartDateValidation
import javax.inject.Inject

class SortByDateDialogViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences
    ) : BaseViewModel() {

    /**
     * Set from outside; validate uses them to decide which dates to check.
     */
    var isBetweenPostedOnRadioButtonChecked = false
    var isPostedOnRadioButtonChecked = false
    val dateSorting = MutableLiveData<DateSorting>()


    var postedDateValidationStatus: ObservableField<Validation> = ObservableField()
    var startDateValidationStatus: ObservableField<Validation> = ObservableField()
    var endDateValidationStatus: ObservableField<Validation> = ObservableField()



    /**
     * postValue delivers the value later on the main thread, so dateSorting.value may still hold
     * the old value straight after this call.
     */
    fun loadDateSorting() {
        dateSorting.postValue(EmployerJobUtil.getDateSorting(sharedPreferences))
    }

    fun isDataValid() =
        postedDateValidationStatus.get() is Valid &&
                startDateValidationStatus.get() is Valid &&
                endDateValidationStatus.get() is Valid

    fun validate() {

        // Options that are not checked count as Valid, so only the checked option's dates can
        // fail.
        postedDateValidationStatus.set(
            if (isPostedOnRadioButtonChecked) {
                PostedDateValidation().isPostedDateValid(dateSorting.value?.date)
            } else Valid
        )

        startDateValidationStatus.set(
            if (isBetweenPostedOnRadioButtonChecked) {
                StartDateValidation().isStartDateValid(dateSorting.value?.startDate)
            } else Valid
        )

        endDateValidationStatus.set(
            if (isBetweenPostedOnRadioButtonChecked) {
                // A missing start date becomes the epoch, Date(0), so the end date is still
                // checked against a date rather than null.
                EndDateValidation().isEndDateValid(
                    dateSorting.value?.startDate ?: Date(0),
                    dateSorting.value?.endDate
                )
            } else Valid
        )

    }
}
