package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour

import edu.dorledex.nsparc.mdes.models.EmployerProfile

/**
 * Interface for handling contact selection events.
 */
interface ContactsSelectInterface {

    /**
     * This function is called when a contact is selected from the list of contacts.
     *
     * @param employerProfile The selected employer profile.
     */
    fun contactSelected(employerProfile: EmployerProfile)
}
