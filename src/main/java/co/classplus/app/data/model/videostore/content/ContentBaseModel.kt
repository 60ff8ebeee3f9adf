/*
 * Content item with optional texts, a mutable status starting at 0, and an Int download flag
 * returned unchanged.
 */
package co.classplus.app.data.model.videostore.content

class ContentBaseModel(val name: String?, val description: String?, private val allowOutSideAppPdfDownload: Int?) {
    var status = 0

    fun isAllowOutSideAppPdfDownload() = allowOutSideAppPdfDownload
}
