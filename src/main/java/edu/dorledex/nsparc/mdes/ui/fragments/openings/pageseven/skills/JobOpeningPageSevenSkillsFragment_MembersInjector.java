/*
 * Fills a JobOpeningPageSevenSkillsFragment's viewModelFactory field under Dagger's
 * MembersInjector contract. injectMembers pulls a factory from the stored provider and passes it
 * to the static setter. The fragment must have been through that setter before it reads
 * viewModelFactory.
 */
package edu.dorledex.nsparc.mdes.ui.fragments.openings.pageseven.skills;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobOpeningPageSevenSkillsFragment_MembersInjector implements MembersInjector<JobOpeningPageSevenSkillsFragment> {
  private final Provider<JobOpeningPageSevenSkillsViewModelFactory> viewModelFactoryProvider;

  public JobOpeningPageSevenSkillsFragment_MembersInjector(
      Provider<JobOpeningPageSevenSkillsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JobOpeningPageSevenSkillsFragment> create(
      Provider<JobOpeningPageSevenSkillsViewModelFactory> viewModelFactoryProvider) {
    return new JobOpeningPageSevenSkillsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JobOpeningPageSevenSkillsFragment instance) {
    // The provider is queried on every call, so each injected fragment gets whatever it yields at
    // that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(JobOpeningPageSevenSkillsFragment instance,
      JobOpeningPageSevenSkillsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
