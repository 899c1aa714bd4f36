/*
 * Logs Firebase Analytics events: each method fills a fresh Bundle with parameters and passes it
 * with the event name to the FirebaseAnalytics instance fetched from the given context. sendEvent
 * carries a category, label, free-text details and an optional number, while sendUIEvent adds item
 * ID and screen name. Nothing is kept between calls.
 */
package edu.dorledex.nsparc.mdes.analytic

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import edu.dorledex.nsparc.mdes.constants.CATEGORY_UI_ACTION

object AnalyticsUtil {
    @JvmStatic
    fun sendEvent(context: Context, action: String, category: String, label: String?, details: String?, value: Long?) {
        val bundle = Bundle()

        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, label)
        bundle.putString(AnalyticsParameters.DETAILS.parameterName, details)

        // VALUE is added only when value is non-null, so a null leaves the key out instead of
        // logging zero.
        value?.let {
            bundle.putLong(FirebaseAnalytics.Param.VALUE, it)
        }

        FirebaseAnalytics.getInstance(context).logEvent(action, bundle)
    }

    /**
     * [action] is the name of the logged event; it defaults to the UI interaction event.
     * */
    @JvmStatic
    fun sendUIEvent(context: Context,
                    action: String = AnalyticsEvents.UI_INTERACTION.eventName,
                    category: String = CATEGORY_UI_ACTION,
                    label: String?,
                    itemID: String?,
                    screenName: String?) {
        // There is no @JvmOverloads, so Java callers see only the full six-argument signature and
        // must pass action and category themselves.
        val bundle = Bundle()

        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, label)
        // label is written twice, under the standard item-name key and the custom interaction_name
        // key.
        bundle.putString(AnalyticsParameters.INTERACTION_NAME.parameterName, label)
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemID)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)

        FirebaseAnalytics.getInstance(context).logEvent(action, bundle)
    }
}
