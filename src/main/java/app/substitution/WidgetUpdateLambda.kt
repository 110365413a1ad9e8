/*
 * Redraws one Glance widget, chosen by glanceId, as a suspend function that takes a coroutine
 * scope, with the config activity as its Context.
 */
package app.substitution

import androidx.glance.GlanceId
import de.keplerchemnitz.kepler_app.widgets.YourPlanWidgetConfigActivity
import kotlinx.coroutines.CoroutineScope

class WidgetUpdateLambda(
    private val activity: YourPlanWidgetConfigActivity,
    private val glanceId: GlanceId,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        YourPlanWidget().apply {
            update(activity, glanceId)
        }
    }
}
