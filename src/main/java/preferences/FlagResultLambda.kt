package preferences

/**
 * Applies [block] to these preferences and flags the [MutablePreferences] it returns as frozen.
 */
public suspend fun Preferences.flaggedWith(
  block: suspend (Preferences) -> Preferences
): Preferences {
  val transformed = block(this)
  (transformed as MutablePreferences).frozen.set(true)
  return transformed
}
