// Stand-in for the home_widget library's Glance state, which no registry here serves: the
// SharedPreferences "HomeWidgetPreferences" that the app writes for its widgets.
package es.antonborri.home_widget

import android.content.Context
import android.content.SharedPreferences
import androidx.glance.state.GlanceStateDefinition

class HomeWidgetGlanceState(val preferences: SharedPreferences)

class HomeWidgetGlanceStateDefinition : GlanceStateDefinition<HomeWidgetGlanceState> {
    override suspend fun getState(context: Context) =
        HomeWidgetGlanceState(context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE))
}
