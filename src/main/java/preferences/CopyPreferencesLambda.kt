package preferences

import java.util.Collections
import java.util.LinkedHashMap

/**
 * Runs [block] on a mutable copy of these preferences and returns that copy.
 */
public suspend fun Preferences.copyWith(
  block: suspend (MutablePreferences) -> Unit
): Preferences {
  // The new LinkedHashMap keeps the original order, but block's edits reach only this copy. The
  // cast throws for any other Preferences type.
  val prefs = MutablePreferences(
    LinkedHashMap(Collections.unmodifiableMap((this as MutablePreferences).preferencesMap)),
    false
  )

  block.invoke(prefs)

  return prefs
}
