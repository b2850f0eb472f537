/*
 * An Application subclass whose onCreate only calls the superclass.
 */
package com.mivovo.iris.activities

import android.app.Application

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
    }
}
