package ph

/** The sessions data read from the data store: the stored session id, or null. */
data class PreferenceValue(val sessionId: String?)
