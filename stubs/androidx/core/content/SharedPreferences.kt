// Stand-in for core-ktx's SharedPreferences.edit { } (androidx.core.content), which no registry here serves.
package androidx.core.content

import android.content.SharedPreferences

/**
 * There is no commit parameter here and the edits are always applied, unlike core-ktx's edit,
 * which commits instead when commit is true.
 */
inline fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    editor.apply()
}
