/*
 * Reads a nullable Int flag as on only when it equals 1, so null is off.
 */
package app.main.core.ui.common.helpers

object FlagUtils {
    fun isEnabled(flag: Int?) = flag == 1
}
