/*
 * Builds ParticipantProfileViewModel from the injected repository for BaseViewModelFactory, which
 * is given the view model's class.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.profile.participant

import edu.dorledex.nsparc.mdes.ui.fragments.base.BaseViewModelFactory
import javax.inject.Inject

class ParticipantProfileViewModelFactory @Inject constructor(
    private val participantProfileRepository: ParticipantProfileRepository
) : BaseViewModelFactory<ParticipantProfileViewModel>(ParticipantProfileViewModel::class.java) {

    /**
     * Each call creates a new view model, and every instance gets the same injected repository.
     */
    override fun createViewModel(): ParticipantProfileViewModel {
        return ParticipantProfileViewModel(
            participantProfileRepository
        )
    }

}
