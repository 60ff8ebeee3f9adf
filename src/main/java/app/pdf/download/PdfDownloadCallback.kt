/*
 * Handles the outcome of a PDF download for one content item and its attachment. Errors go through
 * onFailure, which shows a toast and opens PdfViewerActivity on the attachment's remote URL. On
 * success, the model's status is updated and the file path is saved through the presenter's
 * download handler under the presenter's content key. The local file then opens in
 * PdfViewerActivity or through FileOpener, depending on a flag from the model.
 */
package app.pdf.download

import android.content.Context
import android.content.Intent
import android.widget.Toast
import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import co.classplus.app.ui.common.pdfview.PdfViewerActivity
import co.jarvis.caps.R
import app.main.core.ui.common.helpers.FlagUtils
import app.main.core.ui.common.helpers.callbacks.DownloadListener
import app.main.core.util.FileOpener
import java.io.File

class PdfDownloadCallback(
    private val context: Context,
    private val model: ContentBaseModel,
    private val presenter: DownloadPresenter,
    private val attachment: Attachment
) : DownloadListener {

    /**
     * Errors are handled exactly like failures.
     */
    override fun onError(errorMessage: String) {
        onFailure(errorMessage)
    }

    // On failure, fall back to viewing the document from its remote URL
    override fun onFailure(errorMessage: String) {
        // The toast text comes from a fixed string resource, so errorMessage is never shown to the
        // user.
        Toast.makeText(
            context,
            context.getString(R.string.downloading_failed_try_again),
            Toast.LENGTH_SHORT
        ).show()
        context.startActivity(
            Intent(context, PdfViewerActivity::class.java)
                .putExtra("PARAM_DOC_URL", attachment.url)
        )
    }

    override fun onDownloaded(downloadFilePath: String) {
        Toast.makeText(
            context,
            context.getString(R.string.file_successfully_downloaded_msg),
            Toast.LENGTH_SHORT
        ).show()
        // The status is set before saving, so saveDownloadedFile receives the updated model.
        model.status = 3
        presenter.downloadHandler.saveDownloadedFile(model, presenter.contentKey(), downloadFilePath)
        // With the flag off, the downloaded file opens in PdfViewerActivity with its name and
        // description. Otherwise FileOpener receives the file.
        if (!FlagUtils.isEnabled(model.isAllowOutSideAppPdfDownload())) {
            context.startActivity(
                Intent(context, PdfViewerActivity::class.java)
                    .putExtra("PARAM_DOC_NAME", model.name)
                    .putExtra("PARAM_DOC_DESCRIPTION", model.description)
                    .putExtra("PARAM_DOC_FILE", downloadFilePath)
            )
        } else {
            FileOpener.openFile(
                context,
                File(downloadFilePath)
            )
        }
    }
}
