/*
 * Session state held as named properties of a OneSignal Model: each accessor reads or writes one
 * property by its string key. The getters of isValid, startTime, activeDuration and focusTime pass
 * a default supplier object for when the value is absent.
 */
package app.session

import com.onesignal.common.modeling.Model

class SessionModel : Model() {
    /**
     * The session ID
     */
    var sessionId: String
        get() = getStringProperty("sessionId")
        set(value) = setStringProperty("sessionId", value)

    /**
     * Whether the session is valid or not
     */
    var isValid: Boolean
        get() = getBooleanProperty("isValid", IsValidDefault)
        set(value) = setBooleanProperty("isValid", value)

    /**
     * Its fallback comes from StartTimeDefault, the current time in milliseconds.
     */
    var startTime: Long
        get() = getLongProperty("startTime", StartTimeDefault)
        set(value) = setLongProperty("startTime", value)

    /**
     * The active duration of the session.
     */
    var activeDuration: Long
        get() = getLongProperty("activeDuration", ActiveDurationDefault)
        set(value) = setLongProperty("activeDuration", value)

    /**
     * Its fallback of 0 comes from FocusTimeDefault.
     */
    var focusTime: Long
        get() = getLongProperty("focusTime", FocusTimeDefault)
        set(value) = setLongProperty("focusTime", value)
}
