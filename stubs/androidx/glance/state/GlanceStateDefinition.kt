// Stand-in for Glance's androidx.glance.state (see stubs/androidx/glance/Glance.kt).
package androidx.glance.state

import android.content.Context

/** Gives a widget the state that currentState() reads while it is drawn. */
interface GlanceStateDefinition<T> {
    /**
     * Glance's interface has no getState; it gives a DataStore and its file location for each
     * widget.
     */
    suspend fun getState(context: Context): T
}
