package preferences

import java.util.concurrent.atomic.AtomicBoolean

/** Preferences as DataStore keeps them: values by key. */
public abstract class Preferences internal constructor() {
    /** A preference key, named as it is stored. */
    public data class Key(val name: String)

    public abstract operator fun get(key: Key): Any?
}

/** Preferences that can be changed until frozen (once handed back to the store). */
public class MutablePreferences(
    public val preferencesMap: MutableMap<Preferences.Key, Any>,
    startFrozen: Boolean
) : Preferences() {
    public val frozen: AtomicBoolean = AtomicBoolean(startFrozen)

    public constructor(startFrozen: Boolean) : this(LinkedHashMap(), startFrozen)

    override fun get(key: Key): Any? = preferencesMap[key]

    public operator fun set(key: Key, value: Any) {
        check(!frozen.get()) { "Do mutate preferences once returned to DataStore." }
        preferencesMap[key] = value
    }
}
