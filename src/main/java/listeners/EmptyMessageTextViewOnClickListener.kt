package listeners

/** Tap on the empty list's message: the app's list click listener (mode 1 asks for photo access again). */
typealias EmptyMessageTextViewOnClickListener = app.storage.ListClickListener
