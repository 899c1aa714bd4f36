/*
 * String constants used as analytics categories and UI interaction labels; CATEGORY_UI_ACTION has
 * the same text as AnalyticsEvents.UI_INTERACTION and is sendUIEvent's default category.
 */
package edu.dorledex.nsparc.mdes.constants

const val CATEGORY_UI_ACTION = "ui_interaction"
const val CATEGORY_MENU_ITEM = "menu_item"
const val CATEGORY_LOCATION = "location"
const val CATEGORY_NETWORK_EVENT = "network_event"

const val UI_INTERACTION_JOB_SEARCH = "job_search"
const val UI_INTERACTION_JOB_SEARCH_FAVORITE = "job_search_favorite"
const val UI_INTERACTION_JOB_SEARCH_UNFAVORITE = "job_search_unfavorite"
const val UI_INTERACTION_JOB_DETAIL_FAVORITE = "job_detail_favorite"
const val UI_INTERACTION_JOB_DETAIL_UNFAVORITE = "job_detail_unfavorite"
const val UI_INTERACTION_VIEW_HELP = "help_opened"
