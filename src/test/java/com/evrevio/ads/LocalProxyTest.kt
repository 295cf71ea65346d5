/*
 * Runs LocalProxy against a JDK HttpServer on a random loopback port that serves a fixed map of
 * files, and sends requests with HttpURLConnection. The tests cover start and stop, how proxifyUrl
 * rewrites URLs, and passthrough of status, body, headers and byte ranges. They also cover HLS
 * playlists whose links are rewritten to come back through the proxy, and image caching in memory
 * and then on disk. Local files are served whole or by byte range, and each bad request gets its
 * own status. tearDown stops both servers after every test.
 */
package com.evrevio.ads

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URI
import java.net.URL
import java.net.URLDecoder
import java.util.Base64

// Upstream servers listen on 127.0.0.1 only; the proxy is asked only at 127.0.0.1:38129,
// with the path and query of the URLs that proxifyUrl builds on the LAN address.
@RunWith(RobolectricTestRunner::class)
class LocalProxyTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port, which is read back into up, and init starts the
     * server before any test runs.
     */
    private val upstream = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val up = "http://127.0.0.1:${upstream.address.port}"
    private val files = mapOf(
        "/media.bin" to "0123456789",
        "/pic.png" to "PNG",
        "/live/index.m3u8" to "#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"key.bin\"\n#EXTINF:4,\nseg1.ts\n#EXTINF:4,\n$up/other/seg2.ts\n#EXT-X-ENDLIST",
        "/live/key.bin" to "KEY",
        "/live/seg1.ts" to "SEG1",
        "/other/seg2.ts" to "SEG2",
    )

    init {
        upstream.createContext("/") { serve(it) }
        upstream.start()
    }

    @After
    fun tearDown() {
        LocalProxy.stop()
        upstream.stop(0)
    }

    // Honours "Range: bytes=a-b" and echoes the request's X-Test header as X-Echo.
    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path
        val body = files[path]?.toByteArray() ?: "no".toByteArray()
        ex.responseHeaders.add("Content-Type", if (path.endsWith(".png")) "image/png" else "text/plain")
        ex.requestHeaders.getFirst("X-Test")?.let { ex.responseHeaders.add("X-Echo", it) }
        // Turns "bytes=a-b" into two ints and returns bytes a to b inclusive. For example,
        // bytes=2-4 of the ten-byte media.bin gives "234" with Content-Range bytes 2-4/10.
        val range = ex.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.split("-")?.map { it.toInt() }
        val out = if (range == null) body else body.copyOfRange(range[0], range[1] + 1)
        range?.let { ex.responseHeaders.add("Content-Range", "bytes ${it[0]}-${it[1]}/${body.size}") }
        val status = if (path !in files) 404 else if (range != null) 206 else 200
        ex.sendResponseHeaders(status, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    private class Reply(val code: Int, val body: String, val conn: HttpURLConnection)

    private fun ask(url: String, method: String = "GET", range: String? = null): Reply {
        val uri = URI(url)
        /**
         * A URL without a query still gets a trailing ?, so bare paths such as /proxy reach the
         * proxy with an empty query.
         */
        val conn = URL("http://127.0.0.1:38129${uri.rawPath}?${uri.rawQuery.orEmpty()}").openConnection() as HttpURLConnection
        conn.requestMethod = method
        conn.setRequestProperty("Connection", "close")
        range?.let { conn.setRequestProperty("Range", it) }
        val code = conn.responseCode
        /**
         * HttpURLConnection exposes the body of an error status on errorStream and throws from
         * inputStream, so bodies of error statuses are read from errorStream.
         */
        val body = (conn.errorStream ?: conn.inputStream).use { String(it.readBytes()) }
        return Reply(code, body, conn)
    }

    private fun via(url: String, headers: Map<String, String> = emptyMap()) = LocalProxy.proxifyUrl(context, url, headers)

    private fun query(url: String) = URI(url).rawQuery.split("&")
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    /**
     * URL-safe Base64 without padding, the form the test uses to build the u and p parameters and
     * to read back h.
     */
    private fun b64(value: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(value.toByteArray())

    private fun unb64(value: String?) = String(Base64.getUrlDecoder().decode(value))

    /**
     * Collects every link a playlist points at: first the non-blank lines that are not tags, then
     * the URI attributes of tags. Segments therefore come before key URIs.
     */
    private fun proxied(body: String) =
        body.lines().filter { it.isNotBlank() && !it.startsWith("#") } + Regex("URI=\"([^\"]+)\"").findAll(body).map { it.groupValues[1] }

    @Test
    fun startReturnsPortTokenAndBaseAndASecondStartKeepsTheToken() {
        val info = LocalProxy.start(context)
        assertEquals(38129, info.port)
        assertEquals("http://127.0.0.1:38129", info.base)
        assertTrue(info.token.isNotEmpty())
        assertEquals(info, LocalProxy.start(context))
    }

    @Test
    fun stopEndsTheServer() {
        val token = LocalProxy.start(context).token
        LocalProxy.stop()
        // After stop nothing listens on the port, so the connection itself is refused instead of
        // getting a response.
        assertThrows(ConnectException::class.java) { ask("/proxy?t=$token") }
    }

    @Test
    fun proxifyUrlMapsLocalUrlsToTheLocalBaseAndOthersToProxy() {
        val local = via("http://localhost:38129/file?p=x&t=y")
        val base = local.substringBefore("/file")
        // A localhost URL keeps its path and query but gets the device's numeric address. The same
        // base must then prefix remote URLs.
        assertTrue(base, base.matches(Regex("http://[0-9.]+:38129")))
        assertEquals("$base/file?p=x&t=y", local)

        val remote = via("$up/live/index.m3u8", mapOf("Referer" to "r"))
        assertTrue(remote.startsWith("$base/proxy?"))
        val params = query(remote)
        assertEquals("$up/live/index.m3u8", unb64(params["u"]))
        assertEquals(LocalProxy.start(context).token, params["t"])
        // Request headers travel as Base64 JSON in h, and a .m3u8 URL also gets hls=1. A plain URL
        // with no headers carries only u and t.
        assertEquals("{\"Referer\":\"r\"}", unb64(params["h"]))
        assertEquals("1", params["hls"])
        assertEquals(setOf("u", "t"), query(via("$up/media.bin")).keys)
    }

    @Test
    fun passthroughReturnsUpstreamStatusBodyAndHeadersWithRange() {
        val whole = ask(via("$up/media.bin", mapOf("X-Test" to "hi")))
        assertEquals(200, whole.code)
        assertEquals("0123456789", whole.body)
        assertEquals("hi", whole.conn.getHeaderField("X-Echo"))

        val part = ask(via("$up/media.bin"), range = "bytes=2-4")
        assertEquals(206, part.code)
        assertEquals("234", part.body)
        assertEquals("bytes 2-4/10", part.conn.getHeaderField("Content-Range"))

        val missing = ask(via("$up/gone.bin"))
        assertEquals(404, missing.code)
        assertEquals("no", missing.body)
    }

    @Test
    fun hlsPlaylistComesBackWithSegmentsAndUriTagsThroughTheProxy() {
        val playlist = ask(via("$up/live/index.m3u8"))
        assertEquals(200, playlist.code)
        // The tag line keeps its place, and only its URI value is rewritten.
        assertTrue(playlist.body.startsWith("#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI="))
        val links = proxied(playlist.body)
        links.forEach { assertTrue(it, it.startsWith("http://127.0.0.1:38129/proxy?")) }
        // Each rewritten link returns the upstream bytes, so the relative key, the relative
        // segment and the absolute segment were all resolved.
        assertEquals(listOf("SEG1", "SEG2", "KEY"), links.map { ask(it).body })
    }

    @Test
    fun imageIsCachedInMemoryThenOnDiskAndServedFromDiskWhenUpstreamFails() {
        val url = "$up/pic.png"
        // img=1 is appended by hand to mark the request as an image, which is what turns caching
        // on here.
        val image = via(url) + "&img=1"
        assertEquals("none", LocalProxy.cacheStatus(url, emptyMap()))
        assertEquals("PNG", ask(image).body)
        assertEquals("memory", LocalProxy.cacheStatus(url, emptyMap()))

        // The memory copy is gone, as after a restart of the app.
        (LocalProxy::class.java.getDeclaredField("memoryCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        assertEquals("disk", LocalProxy.cacheStatus(url, emptyMap()))

        upstream.stop(0)
        // With upstream stopped, only the disk copy can answer, and it is served with its content
        // type.
        val stale = ask(image)
        assertEquals(200, stale.code)
        assertEquals("PNG", stale.body)
        assertEquals("image/png", stale.conn.contentType)
    }

    @Test
    fun fileIsServedWholeAndByByteRange() {
        val file = File(context.filesDir, "clip.mp4").apply { writeText("abcdefghij") }
        val token = LocalProxy.start(context).token
        // p carries the Base64 file path, and t carries the token returned by start.
        val path = "/file?p=${b64(file.path)}&t=$token"
        val whole = ask(path)
        assertEquals(200, whole.code)
        assertEquals("abcdefghij", whole.body)

        val part = ask(path, range = "bytes=3-5")
        assertEquals(206, part.code)
        assertEquals("def", part.body)
        assertEquals("bytes 3-5/10", part.conn.getHeaderField("Content-Range"))

        val prefs = File(context.dataDir, "shared_prefs/app.xml").apply { parentFile!!.mkdirs(); writeText("<map/>") }
        // A file under the app's shared_prefs folder is refused with 403 even when the token is
        // valid.
        assertEquals(403, ask("/file?p=${b64(prefs.path)}&t=$token").code)
    }

    @Test
    fun localPlaylistIsRewrittenToFileUrls() {
        File(context.filesDir, "seg1.ts").writeText("S1")
        File(context.filesDir, "key.bin").writeText("K")
        // The playlist sits in filesDir beside its segment and key, so relative names resolve to
        // sibling files and come back as /file links.
        val list = File(context.filesDir, "list.m3u8").apply { writeText("#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"key.bin\"\n#EXTINF:4,\nseg1.ts\n") }
        val playlist = ask("/file?p=${b64(list.path)}&t=${LocalProxy.start(context).token}")
        assertEquals(200, playlist.code)
        val links = proxied(playlist.body)
        links.forEach { assertTrue(it, it.startsWith("http://127.0.0.1:38129/file?")) }
        assertEquals(listOf("S1", "K"), links.map { ask(it).body })
    }

    @Test
    fun requestErrorsGetTheirStatuses() {
        val token = LocalProxy.start(context).token
        // OPTIONS gets 204 even without a token. Then another method gives 405, an unknown path
        // 404, a wrong token 403, a missing u or p 400, and an unreachable upstream 500.
        assertEquals(204, ask("/proxy", "OPTIONS").code)
        assertEquals(405, ask("/proxy?t=$token", "POST").code)
        assertEquals(404, ask("/other?t=$token").code)
        assertEquals(403, ask("/proxy?t=wrong&u=${b64("$up/media.bin")}").code)
        assertEquals(400, ask("/proxy?t=$token").code)
        assertEquals(400, ask("/file?t=$token").code)
        upstream.stop(0)
        assertEquals(500, ask("/proxy?t=$token&u=${b64("$up/media.bin")}").code)
    }
}
