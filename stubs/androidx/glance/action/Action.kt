// Stand-in for Glance's androidx.glance.action (see stubs/androidx/glance/Glance.kt). A tap on a node
// runs its Action at once, where Glance would send a PendingIntent.
package androidx.glance.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

interface Action {
    fun run(context: Context)
}

class ActionParameters(val values: Map<String, Any>) {
    class Key<T : Any>(val name: String)
}

fun actionParametersOf(vararg pairs: Pair<ActionParameters.Key<*>, Any>) =
    ActionParameters(pairs.associate { it.first.name to it.second })

class StartActivityAction(val activity: Class<out Activity>, val parameters: ActionParameters) : Action {
    override fun run(context: Context) {
        val intent = Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Every value is put as a String extra here, while Glance's actionStartActivity adds its
        // parameters as extras of their own types.
        parameters.values.forEach { (name, value) -> intent.putExtra(name, value.toString()) }
        context.startActivity(intent)
    }
}

inline fun <reified T : Activity> actionStartActivity(parameters: ActionParameters): Action =
    StartActivityAction(T::class.java, parameters)

class LambdaAction(val block: () -> Unit) : Action {
    override fun run(context: Context) = block()
}

/** The action of a click-lambda, as a composable makes it. */
fun action(block: () -> Unit, composer: Composer): Action = LambdaAction(block)

class ActionModifier(val action: Action) : GlanceModifier {
    override fun toString() = "clickable"
}

fun GlanceModifier.clickable(onClick: Action): GlanceModifier = then(ActionModifier(onClick))

fun GlanceModifier.clickable(block: () -> Unit): GlanceModifier = clickable(LambdaAction(block))

/** clickable(block) as a composable calls it. */
fun clickable(modifier: GlanceModifier, block: () -> Unit, composer: Composer) = modifier.clickable(block)
