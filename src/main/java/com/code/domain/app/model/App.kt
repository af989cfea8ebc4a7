/*
 * A serializable holder whose only field, storeUrl, stays null until set.
 */
package com.code.domain.app.model

import java.io.Serializable

/** An app of the config's "more apps" list. */
class App : Serializable {
    var storeUrl: String? = null
}
