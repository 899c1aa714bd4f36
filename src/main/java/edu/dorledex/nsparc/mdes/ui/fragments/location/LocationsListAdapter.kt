/*
 * Shows assigned locations as rows of the ListJobFairBinding layout, displaying only each
 * location's name and reporting a tap on the name to a LocationSelectInterface. locationList
 * supplies the list and the listener together and redraws every row.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.dorledex.nsparc.mdes.databinding.ListJobFairBinding
import edu.dorledex.nsparc.mdes.models.AssignedLocations
import edu.dorledex.nsparc.mdes.ui.fragments.openings.pagetwo.LocationSelectInterface

class LocationsListAdapter : RecyclerView.Adapter<LocationsListAdapter.LocationViewHolder>() {

    var locationsList: List<AssignedLocations>? = null
    var locationInterface: LocationSelectInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding: ListJobFairBinding =
            ListJobFairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        locationsList?.let { holder.bind(it[position],locationInterface) }
    }

    /**
     * Reports no rows until locationList has been called.
     */
    override fun getItemCount(): Int = locationsList?.size ?: 0

    fun locationList(list: List<AssignedLocations>, locationInterfaceInstance: LocationSelectInterface) {
        locationsList = list
        locationInterface = locationInterfaceInstance
        // The whole list is redrawn because no per-item change is computed.
        this.notifyDataSetChanged()
    }

    class LocationViewHolder(val binding: ListJobFairBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(locationDetails: AssignedLocations,locationInterface: LocationSelectInterface?) {
            binding.tvJobFairTitle.text = locationDetails.name

            // The row's city, date and location views are hidden, leaving only the name visible.
            binding.tvCity.visibility = View.GONE
            binding.tvDate.visibility = View.GONE
            binding.tvLocation.visibility = View.GONE

            // Only the title text reacts to taps, and when the interface is null a tap does
            // nothing.
            binding.tvJobFairTitle.setOnClickListener {
                locationInterface?.locationSelected(locationDetails)
            }
        }
    }
}
