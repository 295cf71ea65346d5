/*
 * Reports device storage and app cache usage to the web layer and clears caches on request. Cache
 * size is the sum of file sizes under the app cache, the external cache and four WebView cache
 * folders. It is reported with the free and total bytes of the volume holding filesDir.
 * getCacheInfo and the deletion work in clearCache run inside i.a.i().execute. clearCache first
 * clears the WebView's own cache on the UI thread, then deletes files and resolves with fresh
 * figures.
 */
package com.evrevio.ads

import android.os.StatFs
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import java.io.File

@CapacitorPlugin(name = "StorageInfo")
class StorageInfoPlugin : Plugin() {
    @PluginMethod
    fun getCacheInfo(call: PluginCall) {
        i.a.i().execute {
            call.resolve(cacheInfo())
        }
    }

    @PluginMethod
    fun clearCache(call: PluginCall) {
        activity.runOnUiThread {
            // Passing true also drops the WebView's disk-cached files, not only its in-memory
            // cache.
            bridge?.webView?.clearCache(true)
            i.a.i().execute {
                clearDirectory(context.cacheDir)
                context.externalCacheDir?.let(::clearDirectory)
                clearWebViewCacheDirectories()
                call.resolve(cacheInfo())
            }
        }
    }

    @PluginMethod
    fun getInfo(call: PluginCall) {
        // Unlike getCacheInfo, this runs on the calling thread and does not walk any directories.
        val stat = StatFs(context.filesDir.absolutePath)
        val result = JSObject()
            .put("availableBytes", stat.availableBytes.coerceAtLeast(0L))
            .put("totalBytes", stat.totalBytes.coerceAtLeast(0L))
        call.resolve(result)
    }

    private fun cacheInfo(): JSObject {
        val stat = StatFs(context.filesDir.absolutePath)
        val cacheBytes = cacheDirectories().sumOf { directorySize(it) }
        return JSObject()
            .put("cacheBytes", cacheBytes)
            .put("availableBytes", stat.availableBytes.coerceAtLeast(0L))
            .put("totalBytes", stat.totalBytes.coerceAtLeast(0L))
    }

    /**
     * filterNotNull drops externalCacheDir when no external storage is available; folders that do
     * not exist stay in the list and count as zero.
     */
    private fun cacheDirectories(): List<File> {
        val webViewDir = File(context.applicationInfo.dataDir, "app_webview")
        return listOf(
            context.cacheDir,
            context.externalCacheDir,
            File(webViewDir, "Default/Cache"),
            File(webViewDir, "Default/Code Cache"),
            File(webViewDir, "Default/GPUCache"),
            File(webViewDir, "Default/Service Worker/CacheStorage"),
        ).filterNotNull()
    }

    private fun clearWebViewCacheDirectories() {
        val webViewDir = File(context.applicationInfo.dataDir, "app_webview")
        listOf(
            File(webViewDir, "Default/Cache"),
            File(webViewDir, "Default/Code Cache"),
            File(webViewDir, "Default/GPUCache"),
            File(webViewDir, "Default/Service Worker/CacheStorage"),
        ).forEach(::clearDirectory)
    }

    /**
     * Empties the directory but keeps the directory itself; failed deletions are ignored, and a
     * null listing deletes nothing.
     */
    private fun clearDirectory(directory: File) {
        if (!directory.exists() || !directory.isDirectory) {
            return
        }
        directory.listFiles()?.forEach { child ->
            if (child.isDirectory) {
                child.deleteRecursively()
            } else {
                child.delete()
            }
        }
    }

    /**
     * Recurses through subfolders; for example, a folder holding files of 100 and 50 bytes plus an
     * empty subfolder yields 150.
     */
    private fun directorySize(directory: File): Long {
        if (!directory.exists()) {
            return 0L
        }
        if (directory.isFile) {
            return directory.length()
        }
        return directory.listFiles()?.sumOf(::directorySize) ?: 0L
    }
}
