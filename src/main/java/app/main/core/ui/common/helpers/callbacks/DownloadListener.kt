/*
 * Receives a download's outcome: an error or failure message, or the saved file path.
 */
package app.main.core.ui.common.helpers.callbacks

interface DownloadListener {
    fun onError(errorMessage: String)
    fun onFailure(errorMessage: String)
    fun onDownloaded(downloadFilePath: String)
}
