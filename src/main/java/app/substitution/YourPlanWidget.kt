/*
 * Renders a home-screen widget that lists substitution-plan entries kept in the app's shared
 * preferences. On each provideGlance pass, content loads this widget's latest substitution from
 * the current state and picks one of four views: a no-info message, an error header above the
 * list, a no-substitutions message, or the list alone. planList filters the entries and draws them
 * as coloured rows. Tapping a row that is not hidden opens MainActivity with that row's day of the
 * current month as a date parameter. onDelete clears the widget's two stored keys.
 */
package app.substitution

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.edit
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalSize
import androidx.glance.action.Action
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import es.antonborri.home_widget.HomeWidgetGlanceState
import es.antonborri.home_widget.HomeWidgetGlanceStateDefinition
import org.json.JSONObject
import java.util.Calendar

class YourPlanWidget : GlanceAppWidget() {
    companion object {
        const val initialIndex: Int = 0

        /**
         * At widths up to 180 dp planList treats the widget as small, and the day column fills the
         * row instead of taking a fixed 100 dp.
         */
        val smallSize: DpSize = DpSize(180.dp, 100.dp)

        /**
         * The second responsive breakpoint: Glance composes the content once for each listed size,
         * so every row is built for both 180 dp and 210 dp widths.
         */
        @JvmStatic
        @get:JvmName("getLargeSize")
        val largeSize: DpSize = DpSize(210.dp, 100.dp)

        /**
         * Plain theme text on the surface colour, used for the changed-plan and description lines.
         */
        @Composable
        fun textStyle(): TextStyle =
            TextStyle(color = GlanceTheme.colors.onSurface)
    }

    /**
     * With the two breakpoints, the 180 dp pass takes the small layout and the 210 dp pass takes
     * the large one.
     */
    override val sizeMode =
        SizeMode.Responsive(setOf(smallSize, largeSize))

    /** The widget's state holds the app's "HomeWidgetPreferences". */
    override val stateDefinition = HomeWidgetGlanceStateDefinition()

    /**
     * The edit block comes from core-ktx and applies its changes asynchronously by default.
     */
    override suspend fun onDelete(context: Context, glanceId: GlanceId) {
        // The keys are built from the GlanceId string, so they only match entries written with the
        // same "<id>.selected_plan" and "<id>.show_full_plan" format.
        context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE).edit {
            remove("${glanceId}.selected_plan")
            remove("${glanceId}.show_full_plan")
        }
    }

    /**
     * currentState() reads the HomeWidgetGlanceState from stateDefinition, so every update
     * recomposes against the latest stored values.
     */
    override suspend fun provideGlance(context: Context, glanceId: GlanceId) {
        provideContent {
            content(context, currentState(), glanceId)
        }
    }

    /**
     * The picker preview uses the sample screen, not stored data, so it needs no GlanceId or
     * state; widgetCategory does not change it.
     */
    override suspend fun providePreview(context: Context, widgetCategory: Int) {
        provideContent {
            PlanScreenContent()
        }
    }

    /**
     * Loading happens inside the composition, so each recomposition reads the substitution from
     * the state again.
     */
    @Composable
    fun content(context: Context, state: HomeWidgetGlanceState, glanceId: GlanceId) {
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = @Composable {
                // Both a null result and a result without a plan reach the first branch through
                // the safe call.
                val substitution: YourPlanLatestSubstitution? = loadYourPlanLatestSubstitution(context, state, glanceId)
                // hasError is checked before emptiness, so an error with an empty plan still shows
                // the error header above an empty list.
                if (substitution?.plan == null) {
                    showMessage("Keine Infos\nverfügbar")
                } else if (substitution.hasError) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("Fehler beim\nLaden")
                        Spacer(GlanceModifier.height(8.dp))
                        val formatter = rememberDateFormatter(substitution)
                        planList(
                            list = substitution.plan.plan,
                            onClick = action@ {
                                if (it != null) {
                                    // The current month and year are kept and only the day is
                                    // replaced. With a lenient Calendar a day past the month's end
                                    // rolls over, so 31 in a 30-day month gives the 1st of the
                                    // next month.
                                    val cal = startOf(Calendar.getInstance())
                                    cal.set(Calendar.DAY_OF_MONTH, it)
                                    actionStartActivity<MainActivity>(
                                        actionParametersOf(
                                            Res.Actions.date to formatter.formatNoParse(cal.time)
                                        )
                                    )
                                } else null
                            },
                            showAll = substitution.fullPlan,
                        )
                    }
                } else if (substitution.plan.plan.isEmpty()) {
                    // Reached only with no error and an empty plan list.
                    showMessage("Keine Vertretungen\nvorhanden :)")
                } else {
                    // Same list and tap handling as the error branch, without the header.
                    val formatter = rememberDateFormatter(substitution)
                    planList(
                        list = substitution.plan.plan,
                        onClick = action@{
                            if (it != null) {
                                val cal = startOf(Calendar.getInstance())
                                cal.set(Calendar.DAY_OF_MONTH, it)
                                actionStartActivity<MainActivity>(
                                    actionParametersOf(
                                        Res.Actions.date to formatter.formatNoParse(
                                            cal.time
                                        )
                                    )
                                )
                            } else null
                        },
                        showAll = substitution.fullPlan,
                    )
                }
            }
        )
    }

    /**
     * Callers put "\n" in the text to split it over two centred lines.
     */
    @Composable
    fun showMessage(text: String) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            content = @Composable {
                Text(
                    text = text,
                    style = TextStyle(
                        color = GlanceTheme.colors.onSurface,
                        textAlign = TextAlign.Center,
                    ),
                )
            },
        )
    }

    /**
     * onClick turns a row's day number into a tap action, or null for no tap; with showAll set,
     * every entry is drawn.
     */
    @Composable
    fun planList(
        list: List<JSONObject>,
        onClick: (Int?) -> Action?,
        showAll: Boolean
    ) {
        // The size Glance is composing for, from one of the sizeMode breakpoints.
        val size = LocalSize.current

        // without showAll only hidden days and entries with changes are listed
        val filteredList = if (!showAll) {
            // Keeps an entry if it has a hidden key at all, whatever its value, or if subject,
            // teacher or rooms in its changed object is true. Non-hidden entries must carry
            // changed, or getJSONObject throws.
            list.filter {
                it.has("hidden") || it.getJSONObject("changed") .let { it.getBoolean("subject") || it.getBoolean("teacher") || it.getBoolean("rooms") }
            }
        } else list

        Spacer(GlanceModifier.height(4.dp))
        Box(
            modifier = GlanceModifier
                .background(GlanceTheme.colors.surfaceVariant)
                .cornerRadius(8.dp)
                .padding(4.dp),
            content = @Composable {
                // smallWidget is true in the 180 dp pass and false in the 210 dp pass.
                val smallWidget = size.width <= smallSize.width
                LazyColumn(
                    modifier = GlanceModifier
                        .fillMaxSize(),
                    content = {
                        items(filteredList.size) { i ->
                            val plan = filteredList[i]
                            val hidden = plan.has("hidden")
                            // Recomputed for colouring; hidden rows skip reading changed, which
                            // they may lack.
                            val changed = !hidden && plan.getJSONObject("changed").run {
                                getBoolean("subject") || getBoolean("teacher") || getBoolean("rooms")
                            }
                            Row(
                                modifier = GlanceModifier
                                    .cornerRadius(12.dp)
                                    .background(
                                        when {
                                            // Hidden and unchanged rows share the same grey; only
                                            // changed rows are yellow.
                                            hidden -> Color(0xFFDDDDDD)
                                            changed -> Color(0xFFDDB903)
                                            else -> Color(0xFFDDDDDD)
                                        }
                                    )
                                    .padding(8.dp)
                                    .let {
                                        // Hidden rows never get a tap action. optInt gives 0 when
                                        // day is missing or not numeric, and a lenient Calendar
                                        // turns day 0 into the last day of the previous month.
                                        when {
                                            hidden -> it
                                            else -> onClick(plan.optInt("day"))?.let { action -> it.clickable(action) } ?: it
                                        }
                                    },
                                verticalAlignment = Alignment.CenterVertically,
                                content = @Composable {
                                    // Null when changed_plan is absent, and then the line is left
                                    // out below.
                                    val changedPlan = plan.optJSONArray("changed_plan")?.let { JsonArrayIterator(it, 1).asSequence().joinToString(", ") }
                                    val time = plan.optJSONObject("time")
                                    // Small: the day fills the width, with the details beside it.
                                    // Large: the day gets a fixed 100 dp column.
                                    val commonModifier = if (smallWidget) {
                                        GlanceModifier
                                            .fillMaxWidth()
                                    } else GlanceModifier.width(100.dp)
                                    Column(
                                        modifier = commonModifier,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // Hidden rows show only this label and no details column.
                                        if (hidden) {
                                            Text(
                                                text = "Tag ausgeblendet",
                                                maxLines = 2,
                                                style = TextStyle(
                                                    fontWeight = FontWeight.Bold,
                                                    color = GlanceTheme.colors.onSurface,
                                                    textAlign = TextAlign.Center,
                                                ),
                                            )
                                        } else {
                                            // Day number in large type on one line; getString
                                            // throws if day is missing.
                                            Text(
                                                text = plan.getString("day"),
                                                style = TextStyle(
                                                    fontWeight = FontWeight.Bold,
                                                    fontSize = 72.sp,
                                                    color = GlanceTheme.colors.onSurface,
                                                ),
                                                maxLines = 1,
                                            )
                                        }
                                    }
                                    if (!hidden) {
                                        // defaultWeight gives this column the row width left after
                                        // the day column.
                                        Column(
                                            modifier = GlanceModifier
                                                .defaultWeight()
                                                .padding(start = 8.dp),
                                            content = @Composable {
                                                if (changedPlan != null) {
                                                    Text(
                                                        text = changedPlan,
                                                        maxLines = 1,
                                                        style = textStyle(),
                                                    )
                                                }
                                                // optString gives an empty string for a missing key,
                                                // so a time object without end shows as the start
                                                // time followed by "-"; without a time object, "---"
                                                // is shown.
                                                Text(
                                                    text = if (time != null) {
                                                        "${time.optString("start")}-${time.optString("end")}"
                                                    } else "---",
                                                    style = TextStyle(
                                                        fontWeight = FontWeight.Bold,
                                                        fontSize = 18.sp,
                                                        color = GlanceTheme.colors.onSurface,
                                                    ),
                                                    maxLines = 1,
                                                )
                                                // descr is required, since getString throws when it
                                                // is missing.
                                                Text(
                                                    text = plan.getString("descr"),
                                                    maxLines = 2,
                                                    style = textStyle(),
                                                )
                                            }
                                        )
                                    }
                                }
                            )
                        }
                    }
                )
            }
        )
    }

    /** The picker's preview: the Java card with today's sample plan. */
    @Composable
    fun PlanScreenContent() = app.substitution.PlanScreenContent(this, 2).invoke(currentComposer, 0)

    /** A header row: the header icon and [text]. */
    @Composable
    fun Header(text: String) =
        Row(verticalAlignment = Alignment.CenterVertically) { PlanSectionContent(text, 2).invoke(this, currentComposer, 0) }
}
