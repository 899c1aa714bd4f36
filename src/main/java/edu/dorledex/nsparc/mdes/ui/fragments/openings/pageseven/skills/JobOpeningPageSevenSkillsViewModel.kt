/*
 * Holds the state for choosing an employer job's tools as selectable skills. getEmployerJob loads
 * the job from SharedPreferences through EmployerJobUtil and posts it. setTools reads
 * employerJob.value, so it only sees the job once that posted value has reached the main thread.
 * setTools turns each tool into a SkillsOsoc, pre-selected when the job's osoc holds its id, and
 * keeps the full result in allSkills. searchSkills narrows listAll from allSkills, while the
 * select methods flip isSelected and reassign listAll and listSelected so observers are notified.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import edu.dorledex.nsparc.mdes.models.EmployerJob
import edu.dorledex.nsparc.mdes.models.EmployerTool
import edu.dorledex.nsparc.mdes.models.OnlineApplyingRequirement
import edu.dorledex.nsparc.mdes.util.EmployerJobUtil

import java.util.Locale

class JobOpeningPageSevenSkillsViewModel(
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Unfiltered master list; searchSkills always filters from this, so clearing a search brings
     * back every skill.
     */
    var allSkills: ArrayList<SkillsOsoc> = arrayListOf()
    val employerJob = MutableLiveData<EmployerJob>()
    val onlineApplyingRequirement = MutableLiveData<OnlineApplyingRequirement>()
    val listAll = MutableLiveData<ArrayList<SkillsOsoc>>(arrayListOf())
    val listSelected = MutableLiveData<ArrayList<SkillsOsoc>>()
    val tools = MutableLiveData<List<EmployerTool>>()


    fun getEmployerJob() {
        employerJob.postValue(EmployerJobUtil.getEmployerJob(sharedPreferences))
    }

    fun getOnlineApplyingRequirement() {
        onlineApplyingRequirement.postValue(EmployerJobUtil.getOnlineApplyingRequirement(sharedPreferences))
    }

    fun setTools() {
        listAll.value = employerJob.value?.allTools?.map { tool ->
            SkillsOsoc(
                id = tool.id.toString(),
                title = tool.toolName,
                isSelected = employerJob.value?.osoc?.contains(tool.id.toString()) == true
            )
        } as ArrayList<SkillsOsoc>
        // This is the same list instance as listAll here; a later search swaps listAll for a new
        // list that still holds the same SkillsOsoc objects.
        allSkills = listAll.value!!
        listSelected.value = listAll.value?.filter { it.isSelected } as ArrayList<SkillsOsoc>
        tools.value = employerJob.value!!.allTools
    }

    /**
     * Case-insensitive substring match on title: "ex" keeps "Excel", an empty search keeps every
     * titled skill, and skills with a null title are dropped.
     */
    fun searchSkills(search: String) {
        listAll.value = allSkills.filter {
            it.title?.lowercase(Locale.ROOT)?.contains(search.lowercase(Locale.ROOT)) == true
        } as ArrayList<SkillsOsoc>
    }

    fun addSkillToSelected(item: SkillsOsoc) {
        // Change selection status
        item.isSelected = !item.isSelected

        // Update selection status for the currently filtered displayed list
        val currentFilteredList = listAll.value ?: arrayListOf()
        for (skillsOsoc in currentFilteredList) {
            if (skillsOsoc.id == item.id) {
                skillsOsoc.isSelected = item.isSelected
            }
        }
        listAll.value = currentFilteredList

        // Also set selection for the original list
        for (skillsOsoc in allSkills) {
            if (skillsOsoc.id == item.id) {
                skillsOsoc.isSelected = item.isSelected
            }
        }

        // Update the selected list
        val currentSelectedList = listSelected.value ?: arrayListOf()
        // The toggled item is appended when selected and removed only if present, so deselecting
        // an absent item leaves listSelected untouched.
        if (item.isSelected) {
            currentSelectedList.add(item)
            listSelected.value = currentSelectedList
        } else if (currentSelectedList.contains(item)) {
            currentSelectedList.remove(item)
            listSelected.value = currentSelectedList
        }
    }

    fun selectAll() {
        // Update selection status for the currently displayed list
        val currentAllList = listAll.value ?: arrayListOf()
        for (skillsOsoc in currentAllList) {
            skillsOsoc.isSelected = true
        }
        listAll.value = currentAllList

        // Also update the original list
        for (skillsOsoc in allSkills) {
            // Only skills visible in the current search are changed, so select all under a filter
            // leaves hidden skills as they were.
            if (currentAllList.any { it.id == skillsOsoc.id }) skillsOsoc.isSelected = true
        }

        // Rebuild the selected list from the original list
        listSelected.value = ArrayList(allSkills.filter { it.isSelected })
    }

    fun deselectAll() {
        // Update selection status for the currently displayed list
        val currentAllList = listAll.value ?: arrayListOf()
        for (skillsOsoc in currentAllList) {
            skillsOsoc.isSelected = false
        }
        listAll.value = currentAllList

        // Also update the original list
        for (skillsOsoc in allSkills) {
            if (currentAllList.any { it.id == skillsOsoc.id }) skillsOsoc.isSelected = false
        }

        // Keep only skills that are still selected
        listSelected.value = ArrayList(allSkills.filter { it.isSelected })
    }
}
