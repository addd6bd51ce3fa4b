package installerror

/**
 * Why the install parameters could not be read.
 */
class InstallError(val message: String?)
