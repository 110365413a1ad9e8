// Stand-in for the app's main activity, whose screens (Flutter) are not part of this project: a tapped
// day of the widget starts it, with the day's date as the intent's "date" extra.
package app.substitution

import android.app.Activity

class MainActivity : Activity()
