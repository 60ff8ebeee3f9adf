/*
 * Pairs a preferences key with a handler that records a content model's status in that key's
 * private SharedPreferences file, with the downloaded file path as the entry name.
 */
package app.pdf.download

import android.content.Context
import co.classplus.app.data.model.videostore.content.ContentBaseModel

class DownloadPresenter(context: Context, private val key: String) {
    val downloadHandler = DownloadHandler(context)

    fun contentKey() = key
}

class DownloadHandler(private val context: Context) {
    /**
     * apply() writes to disk in the background, but a later read from the same preferences sees
     * the value at once.
     */
    fun saveDownloadedFile(model: ContentBaseModel, key: String, filePath: String) =
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putInt(filePath, model.status).apply()
}
