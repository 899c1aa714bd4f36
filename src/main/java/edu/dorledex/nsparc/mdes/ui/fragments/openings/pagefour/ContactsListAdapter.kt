/*
 * Shows employer profiles as a list of names, reusing the job fair row layout and hiding its city,
 * date and location views. locationList supplies the list and the selection listener together and
 * refreshes every row. Until then, the adapter shows no rows. Tapping a name hands that profile to
 * the listener.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pagefour

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.dorledex.nsparc.mdes.databinding.ListJobFairBinding
import edu.dorledex.nsparc.mdes.models.EmployerProfile

/**
 *  This Class use for the employer contacts list
 */
class ContactsListAdapter : RecyclerView.Adapter<ContactsListAdapter.LocationViewHolder>() {

    var employerList: List<EmployerProfile>? = null
    var contactsInterface: ContactsSelectInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ListJobFairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        // Binding is skipped while no list has been supplied.
        employerList?.let {
            holder.bind(it[position], contactsInterface)
        }
    }

    override fun getItemCount(): Int {
        // Reports no rows if locationList has not been called before the RecyclerView asks for the count.
        return employerList?.size ?: 0
    }

    class LocationViewHolder(val binding: ListJobFairBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            employerDetails: EmployerProfile,
            employerInterface: ContactsSelectInterface?
        ) {
            // Joins first and last name with one space. A null name prints as the word null
            // through toString.
            binding.tvJobFairTitle.text =
                employerDetails.firstName.toString() + " " + employerDetails.lastName.toString()
            binding.tvCity.visibility = View.GONE
            binding.tvDate.visibility = View.GONE
            binding.tvLocation.visibility = View.GONE

            // Each bind replaces the listener on the recycled holder, so a tap reports the profile
            // currently shown.
            binding.tvJobFairTitle.setOnClickListener {
                employerInterface?.contactSelected(employerDetails)
            }
        }
    }

    fun locationList(
        list: List<EmployerProfile>,
        interfaceInstance: ContactsSelectInterface
    ) {
        employerList = list
        contactsInterface = interfaceInstance
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged()
    }
}
