/*
 * Reacts only to the boot-completed broadcast by handing a ServiceStateSync, built on the
 * application context, to runTask; other actions or a null context do nothing.
 */
package com.code.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.AppLog
import app.startup.ServiceStateSync
import tasks.TaskRunner.runTask

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        AppLog.logger.verbose()
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED && context != null) {
            context.applicationContext?.run {
                runTask(ServiceStateSync(this))
            }
        }
    }
}
