/*
 * Binds one YourPlanWidget to the launcher's widget broadcasts, such as the update and deletion
 * broadcasts that the tests send.
 */
package app.substitution

import androidx.glance.appwidget.GlanceAppWidgetReceiver

/**
 * The widget's AppWidgetProvider, which the launcher calls to draw and to delete it.
 */
class YourPlanWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = YourPlanWidget()
}
