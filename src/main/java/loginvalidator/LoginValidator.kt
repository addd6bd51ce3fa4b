package loginvalidator

import android.app.Application

/** Holds the application that the login gate's page validators watch. */
class LoginValidator private constructor() {

    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
    }

    companion object {
        private val validator = LoginValidator()

        @JvmStatic
        fun getInstance(): LoginValidator = validator
    }
}
