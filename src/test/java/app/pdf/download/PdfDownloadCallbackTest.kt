/*
 * Checks under Robolectric how PdfDownloadCallback handles listener events: a finished download
 * must launch an activity carrying the file path and store a status for that path, while an error
 * must launch one carrying the attachment URL.
 */
package app.pdf.download

import co.classplus.app.data.model.notices.history.Attachment
import co.classplus.app.data.model.videostore.content.ContentBaseModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PdfDownloadCallbackTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The model's download flag is 0, and the presenter key "k" names the preferences file the
     * first test reads back.
     */
    private val callback = PdfDownloadCallback(app, ContentBaseModel("a", "d", 0), DownloadPresenter(app, "k"), Attachment("u"))

    @Test
    fun downloadedOpensViewer() {
        callback.onDownloaded("a.pdf")
        assertEquals("a.pdf", shadowOf(app).nextStartedActivity.getStringExtra("PARAM_DOC_FILE"))
        // The model starts at status 0, so expecting 3 means the callback must set the status
        // before it is stored under "a.pdf".
        assertEquals(3, app.getSharedPreferences("k", 0).getInt("a.pdf", 0))
    }

    @Test
    fun errorOpensViewerOnUrl() {
        callback.onError("e")
        assertEquals("u", shadowOf(app).nextStartedActivity.getStringExtra("PARAM_DOC_URL"))
    }
}
