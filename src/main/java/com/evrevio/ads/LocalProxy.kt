/*
 * Runs a NanoHTTPD server on every network interface at a fixed port. It relays remote HTTP
 * requests, rewrites HLS playlists so each of their entries routes back through it, and serves
 * files from the app's own storage, with byte ranges when asked. proxifyUrl starts the server when
 * needed and packs the target URL, the request headers and a random token into /proxy query
 * parameters. serve checks that token first, then dispatches to the playlist, image or passthrough
 * path. Images are cached in an access-ordered memory map capped by total bytes and in a disk
 * folder trimmed by modification time; both tiers are keyed by a SHA-256 of the URL plus headers.
 * start must run before file serving or disk caching, because both read the context it stores.
 */
package com.evrevio.ads

import android.content.Context
import android.net.Uri
import android.util.Base64
import fi.iki.elonen.NanoHTTPD
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoHTTPD.Method
import fi.iki.elonen.NanoHTTPD.Response
import fi.iki.elonen.NanoHTTPD.Response.Status
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FilterInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Collections

object LocalProxy {
    private const val PORT = 38129
    /**
     * Total byte budget for the memory map, 64 MiB; an image larger than this on its own is never
     * held in memory.
     */
    private const val MAX_CACHE_BYTES = 64L * 1024L * 1024L
    /**
     * Disk folder limit of 300 MiB, which is also the largest single image writeDiskCache will
     * store.
     */
    private const val MAX_DISK_CACHE_BYTES = 300L * 1024L * 1024L

    /**
     * Replaced by start and cleared by stop; both are synchronized on this object.
     */
    private var server: ProxyServer? = null
    /**
     * Regenerated on every fresh start, so a URL built before a restart carries the old value and
     * serve answers it with 403.
     */
    private var token: String = ""
    /**
     * Running sum of the byte arrays held in memoryCache; it changes only inside the memoryCache
     * lock in putMemoryCache.
     */
    private var cacheBytes = 0L
    // Access-ordered so iteration starts at the least recently used image.
    private val memoryCache = object : LinkedHashMap<String, CachedImage>(16, 0.75f, true) {}
    /**
     * Set by start; while it is null, isServable refuses every path and cacheDir throws.
     */
    private var appContext: Context? = null

    /**
     * Returns the existing token when the server is still alive, so repeated calls keep earlier
     * URLs valid; otherwise it makes a new token and server, starting it with a 5-second socket
     * timeout as a non-daemon. The returned base is always the loopback address, not the LAN one.
     */
    @Synchronized
    fun start(context: Context): ProxyInfo {
        appContext = context.applicationContext
        val existing = server
        if (existing != null && existing.isAlive) {
            return ProxyInfo(port = PORT, token = token, base = baseUrl())
        }
        token = randomToken()
        server = ProxyServer().also { it.start(5_000, false) }
        log("started base=${baseUrl()}")
        return ProxyInfo(port = PORT, token = token, base = baseUrl())
    }

    @Synchronized
    fun stop() {
        server?.stop()
        server = null
        log("stopped")
    }

    /**
     * Both lookups have side effects: a memory hit moves the entry to the most recently used end,
     * and a disk hit refreshes the file's modification time.
     */
    fun cacheStatus(url: String, headers: Map<String, String>): String {
        val key = cacheKey(url, headers)
        if (getMemoryCache(key) != null) return "memory"
        if (findDiskCache(key) != null) return "disk"
        return "none"
    }

    /**
     * Blank input comes back unchanged. A URL already aimed at this proxy through a loopback-style
     * host is re-based onto the LAN address with its path and query kept. Anything else is wrapped
     * as a new /proxy URL.
     */
    fun proxifyUrl(context: Context, rawURL: String, headers: Map<String, String>): String {
        val url = rawURL.trim()
        if (url.isEmpty()) return url
        val base = localBaseUrl(context)
        if (isLocalUrl(url)) {
            return toLocalUrl(url, localBase = base)
        }
        return buildProxyUrl(base = base, url = url, headers = headers, isM3u8 = isM3u8Url(url))
    }

    /**
     * Starts the server if needed; lanIpAddress throws IllegalStateException when no usable IPv4
     * address exists.
     */
    fun localBaseUrl(context: Context): String {
        start(context)
        return "http://${lanIpAddress()}:$PORT"
    }

    private fun log(message: String) {
        NativeLogger.instance.info("LocalProxy", message)
    }

    /**
     * Serves as the prefix for isLocalUrl and as the fallback in hostBaseOf when a request has no
     * Host header.
     */
    private fun baseUrl(): String = "http://127.0.0.1:$PORT"

    /**
     * 18 random bytes encode to exactly 24 URL-safe characters (18 × 8 / 6), so the token never
     * needs padding or escaping.
     */
    private fun randomToken(): String = ByteArray(18)
        .also { SecureRandom().nextBytes(it) }
        .let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }

    private fun isLocalUrl(url: String): Boolean {
        return url.startsWith(baseUrl()) || url.startsWith("http://localhost:$PORT") || url.startsWith("http://0.0.0.0:$PORT")
    }

    private fun toLocalUrl(url: String, localBase: String): String {
        val parsed = URL(url)
        return localBase + parsed.file
    }

    /**
     * Never adds img=1, so the URLs it builds reach the playlist or passthrough branch in serve.
     * The h parameter is present only when there are headers, and each value is URL-encoded after
     * base64.
     */
    private fun buildProxyUrl(base: String, url: String, headers: Map<String, String>, isM3u8: Boolean): String {
        val params = mutableMapOf(
            "u" to encodeBase64(url),
            "t" to token,
        )
        if (headers.isNotEmpty()) {
            params["h"] = encodeBase64(JSONObject(headers).toString())
        }
        if (isM3u8) {
            params["hls"] = "1"
        }
        val query = params.entries.joinToString("&") { (key, value) ->
            "$key=${URLEncoder.encode(value, "UTF-8")}"
        }
        return "$base/proxy?$query"
    }

    private fun encodeBase64(value: String): String {
        return Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    /**
     * Undoes encodeBase64 by mapping the URL-safe alphabet back and restoring padding. For
     * example, a 22-character value gives 22 % 4 = 2, so two '=' are added; a 24-character one
     * gets none. Malformed input throws from Base64.decode.
     */
    private fun decodeToken(value: String?): String? {
        if (value.isNullOrBlank()) return null
        val normalized = value.replace('-', '+').replace('_', '/')
        val padded = normalized + "=".repeat((4 - normalized.length % 4) % 4)
        return String(Base64.decode(padded, Base64.DEFAULT), Charsets.UTF_8)
    }

    /**
     * Keeps keys in JSON order, and optString turns non-string values into text; malformed JSON
     * throws JSONException.
     */
    private fun parseHeaders(value: String?): Map<String, String> {
        if (value.isNullOrBlank()) return emptyMap()
        val json = JSONObject(value)
        val headers = LinkedHashMap<String, String>()
        for (key in json.keys().asSequence()) {
            headers[key] = json.optString(key)
        }
        return headers
    }

    private fun lanIpAddress(): String {
        val candidates = Collections.list(NetworkInterface.getNetworkInterfaces())
            .filter { it.isUp && !it.isLoopback }
            .flatMap { networkInterface ->
                Collections.list(networkInterface.inetAddresses)
                    .filterIsInstance<Inet4Address>()
                    .mapNotNull { address -> address.hostAddress?.takeIf { it.isNotBlank() && it != "127.0.0.1" }?.let { networkInterface.name to it } }
            }
        candidates.firstOrNull { (name, address) -> name.startsWith("wlan", ignoreCase = true) && address.startsWith("192.") }
            ?.let { return it.second }
        candidates.firstOrNull { it.first.startsWith("wlan", ignoreCase = true) }
            ?.let { return it.second }
        candidates.firstOrNull { it.second.startsWith("192.") || it.second.startsWith("10.") || it.second.startsWith("172.") }
            ?.let { return it.second }
        throw IllegalStateException("LAN IPv4 address unavailable")
    }

    private fun isM3u8Url(url: String): Boolean {
        return runCatching {
            val parsed = URL(url)
            parsed.path.lowercase().endsWith(".m3u8") || url.lowercase().contains("m3u8")
        }.getOrElse { url.lowercase().contains("m3u8") }
    }

    /**
     * Forwards the method and any Range header, then streams the upstream body back chunked.
     * Unknown status codes become 200 through statusFor. Upstream headers are copied after the
     * CORS headers, apart from those copyHeaders skips.
     */
    private fun fetchPassthrough(method: Method, url: URL, headers: Map<String, String>, range: String?): Response {
        val upstream = openConnection(url, method.name, headers, range)
        val status = statusFor(upstream.responseCode)
        val proxyCache = headerValue(upstream, "x-proxy-cache").ifBlank { "<none>" }
        log("upstream response type=passthrough method=${method.name} status=${upstream.responseCode} proxyCache=$proxyCache contentType=${upstream.contentType ?: ""} url=$url")
        val response = NanoHTTPD.newChunkedResponse(
            status,
            upstream.contentType ?: "application/octet-stream",
            ConnectionInputStream(if (method == Method.HEAD) ByteArrayInputStream(ByteArray(0)) else getResponseStream(upstream), upstream),
        )
        return copyHeaders(addCorsHeaders(response), upstream)
    }

    /**
     * Always fetches with GET, even for HEAD, so the body can be checked for #EXTM3U. The body is
     * rewritten only on a 2xx status with a playlist body, and relative entries resolve against
     * the post-redirect URL. Any 2xx is answered as 200; other bodies pass through unchanged with
     * the upstream type.
     */
    private fun fetchHlsPlaylist(method: Method, url: URL, headers: Map<String, String>, localBase: String): Response {
        val upstream = openConnection(url, "GET", headers, null)
        val status = upstream.responseCode
        val finalUrl = upstream.url ?: url
        val contentType = upstream.contentType.orEmpty()
        val proxyCache = headerValue(upstream, "x-proxy-cache")
        log("upstream response type=hls method=GET status=$status proxyCache=${proxyCache.ifBlank { "<none>" }} contentType=$contentType finalURL=$finalUrl")
        val success = status in 200..299
        val body = getResponseStream(upstream).use { it.readBytes().toString(Charsets.UTF_8) }
        val isPlaylist = body.trim().startsWith("#EXTM3U")
        val rewritten = if (success && isPlaylist) {
            rewriteManifest(body, finalUrl, headers, localBase)
        } else {
            if (success) NativeLogger.instance.debug("LocalProxy", "upstream hls response is not a playlist; contentType=$contentType finalURL=$finalUrl")
            body
        }
        upstream.disconnect()
        val outputBytes = if (method == Method.HEAD) ByteArray(0) else rewritten.toByteArray(Charsets.UTF_8)
        val response = NanoHTTPD.newFixedLengthResponse(
            if (success) Status.OK else statusFor(status),
            if (success && isPlaylist) "application/vnd.apple.mpegurl; charset=utf-8" else contentType.ifBlank { "text/plain; charset=utf-8" },
            ByteArrayInputStream(outputBytes),
            outputBytes.size.toLong(),
        )
        return addCorsHeaders(response)
    }

    private fun hostBaseOf(session: IHTTPSession): String {
        val host = session.headers["host"]?.trim().orEmpty()
        return if (host.isNotEmpty()) "http://$host" else baseUrl()
    }

    /**
     * Same shape as buildProxyUrl, but p carries the base64 absolute path and the endpoint is
     * /file.
     */
    private fun buildFileProxyUrl(localBase: String, file: File, isM3u8: Boolean): String {
        val params = mutableMapOf(
            "p" to encodeBase64(file.absolutePath),
            "t" to token,
        )
        if (isM3u8) {
            params["hls"] = "1"
        }
        val query = params.entries.joinToString("&") { (key, value) ->
            "$key=${URLEncoder.encode(value, "UTF-8")}"
        }
        return "$localBase/file?$query"
    }

    private fun toCanonicalFile(path: String): File {
        return File(path.removePrefix("file://")).canonicalFile
    }

    // Only files under the app's own files and cache folders are served.
    private fun isServable(file: File): Boolean {
        val context = appContext ?: return false
        val roots = listOfNotNull(context.filesDir, context.cacheDir, context.getExternalFilesDir(null), context.externalCacheDir)
        // File.startsWith compares whole path components, so a sibling folder such as files2 does
        // not count as lying under files.
        return roots.any { file.startsWith(it.canonicalFile) }
    }

    /**
     * Entries are percent-decoded first. A relative entry is joined to the playlist's folder and
     * canonicalized, while an absolute one is returned as written.
     */
    private fun resolveFile(value: String, manifestDir: File): File {
        val path = Uri.decode(value) ?: value
        val candidate = File(path)
        return if (candidate.isAbsolute) candidate else File(manifestDir, path).canonicalFile
    }

    /**
     * Applies the same line rules as rewriteManifest. Blank lines and URI-less #EXT tags stay as
     * they are, and other # lines keep everything except URI attributes. Every remaining line
     * becomes a /file URL, and an entry ending in .m3u8 gets hls=1 so nested playlists are
     * rewritten too.
     */
    private fun rewriteLocalManifest(content: String, manifestDir: File, localBase: String): String {
        return content.lines().joinToString("\n") { line ->
            val trimmed = line.trim()
            if (trimmed.isEmpty()) return@joinToString line
            if (trimmed.startsWith("#EXT") && !trimmed.contains("URI=\"")) return@joinToString line
            if (trimmed.startsWith("#")) {
                return@joinToString rewriteFileUriTags(line, manifestDir, localBase)
            }
            val file = resolveFile(trimmed, manifestDir)
            buildFileProxyUrl(localBase, file, trimmed.lowercase().endsWith(".m3u8"))
        }
    }

    private fun rewriteFileUriTags(line: String, manifestDir: File, localBase: String): String {
        return Regex("URI=\"([^\"]+)\"").replace(line) { match ->
            val value = match.groupValues[1]
            val file = resolveFile(value, manifestDir)
            "URI=\"${buildFileProxyUrl(localBase, file, value.lowercase().endsWith(".m3u8"))}\""
        }
    }

    private fun serveLocalPlaylist(method: Method, path: String, localBase: String): Response {
        val file = toCanonicalFile(path)
        if (!file.isFile) {
            return textResponse(Status.NOT_FOUND, "file not found")
        }
        val content = file.readText(Charsets.UTF_8)
        // The fallback covers a canonical file whose parentFile is null.
        val rewritten = rewriteLocalManifest(content, file.parentFile ?: file.absoluteFile.parentFile, localBase)
        val outputBytes = if (method == Method.HEAD) ByteArray(0) else rewritten.toByteArray(Charsets.UTF_8)
        val response = NanoHTTPD.newFixedLengthResponse(Status.OK, "application/vnd.apple.mpegurl; charset=utf-8", ByteArrayInputStream(outputBytes), outputBytes.size.toLong())
        return addCorsHeaders(response)
    }

    /**
     * Example: for a 1000-byte file, Range bytes=200- gives start 200, end 999 and length 800,
     * answered 206 with Content-Range bytes 200-999/1000. With no usable range the whole file is
     * sent with 200, and an empty file sends zero bytes.
     */
    private fun serveFileRange(method: Method, path: String, range: String?): Response {
        val file = toCanonicalFile(path)
        if (!file.isFile) {
            return textResponse(Status.NOT_FOUND, "file not found")
        }
        val size = file.length()
        val parsedRange = parseRange(range, size)
        val start = parsedRange?.first ?: 0L
        val end = parsedRange?.second ?: (size - 1).coerceAtLeast(0)
        val length = if (size <= 0L) 0L else (end - start + 1).coerceAtLeast(0)
        val status = if (parsedRange != null) Status.PARTIAL_CONTENT else Status.OK
        val input = if (method == Method.HEAD || length <= 0L) {
            ByteArrayInputStream(ByteArray(0))
        } else {
            // LimitedInputStream stops after length bytes, so the response never runs past the
            // requested end.
            FileInputStream(file).also { if (start > 0) it.skip(start) }.let { LimitedInputStream(it, length) }
        }
        val response = NanoHTTPD.newFixedLengthResponse(
            status,
            mimeTypeFor(file.name),
            input,
            length,
        )
        addCorsHeaders(response)
        response.addHeader("Accept-Ranges", "bytes")
        if (parsedRange != null) {
            response.addHeader("Content-Range", "bytes $start-$end/$size")
        }
        return response
    }

    /**
     * Handles only the start-end form. A suffix range such as bytes=-500 has no start and yields
     * null, so the full file is served. An end past the file clamps to size - 1, and "0-1,5-6"
     * parses its end as null, which also falls back to size - 1.
     */
    private fun parseRange(range: String?, size: Long): Pair<Long, Long>? {
        if (range.isNullOrBlank() || !range.startsWith("bytes=") || size <= 0L) return null
        val parts = range.removePrefix("bytes=").split("-", limit = 2)
        val start = parts.getOrNull(0)?.toLongOrNull() ?: return null
        val end = parts.getOrNull(1)?.toLongOrNull() ?: (size - 1)
        val safeEnd = end.coerceAtMost(size - 1)
        if (start < 0 || start > safeEnd) return null
        return start to safeEnd
    }

    private fun rewriteManifest(content: String, baseUrl: URL, headers: Map<String, String>, localBase: String): String {
        // Headers are serialized once and re-parsed for each entry, so every child URL carries the
        // same upstream headers as the playlist request.
        val encodedHeaders = if (headers.isEmpty()) null else JSONObject(headers).toString()
        return content.lines().joinToString("\n") { line ->
            val trimmed = line.trim()
            if (trimmed.isEmpty()) return@joinToString line
            if (trimmed.startsWith("#EXT") && !trimmed.contains("URI=\"")) return@joinToString line
            if (trimmed.startsWith("#")) {
                val rewritten = rewriteUriTags(line, baseUrl, encodedHeaders, localBase)
                return@joinToString rewritten
            }
            buildPlaylistProxyUrl(localBase, trimmed, baseUrl, encodedHeaders)
        }
    }

    /**
     * Rewrites every quoted URI attribute on the line, such as those in key, map or media tags,
     * and leaves the rest of the tag intact.
     */
    private fun rewriteUriTags(line: String, baseUrl: URL, encodedHeaders: String?, localBase: String): String {
        return Regex("URI=\"([^\"]+)\"").replace(line) { match ->
            val value = match.groupValues[1]
            "URI=\"${buildPlaylistProxyUrl(localBase, value, baseUrl, encodedHeaders)}\""
        }
    }

    /**
     * Only the resolved path decides the hls flag here, and serve's own path check would give the
     * same answer.
     */
    private fun buildPlaylistProxyUrl(localBase: String, value: String, baseUrl: URL, encodedHeaders: String?): String {
        val resolved = resolveUrl(value, baseUrl)
        val headers = encodedHeaders?.let { parseHeaders(it) } ?: emptyMap()
        val isM3u8 = URL(resolved).path.lowercase().endsWith(".m3u8")
        return buildProxyUrl(localBase, resolved, headers, isM3u8)
    }

    /**
     * Absolute http(s) entries pass through; anything else is resolved by java.net.URL against the
     * base chosen by resolveBaseUrl.
     */
    private fun resolveUrl(value: String, baseUrl: URL): String {
        val trimmed = value.trim()
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) return trimmed
        return URL(resolveBaseUrl(baseUrl, trimmed), trimmed).toString()
    }

    private fun resolveBaseUrl(baseUrl: URL, value: String): URL {
        if (!isBareM3u8Link(value, baseUrl)) return baseUrl
        val path = baseUrl.path
        if (path.endsWith("/")) return baseUrl
        return URL(baseUrl.protocol, baseUrl.host, baseUrl.port, "$path/")
    }

    // An extensionless playlist path whose query names an m3u8 is resolved as a directory.
    private fun isBareM3u8Link(value: String, baseUrl: URL): Boolean {
        // Entries starting with these characters resolve against the host or the current document
        // in the usual way.
        if (value.startsWith("/") || value.startsWith("//") || value.startsWith("?") || value.startsWith("#")) return false
        val path = baseUrl.path
        val leaf = path.substringAfterLast('/')
        if (leaf.contains('.')) return false
        val query = baseUrl.query.orEmpty().lowercase()
        return query.contains(".m3u8")
    }

    private fun serveImage(method: Method, url: URL, headers: Map<String, String>): Response {
        val absoluteUrl = url.toString()
        val cacheKey = cacheKey(absoluteUrl, headers)
        getMemoryCache(cacheKey)?.let { cached ->
            log("image memory cache hit host=${url.host} bytes=${cached.data.size}")
            return addCacheHeaders(bytesResponse(method, cached.data, cached.contentType))
        }
        findDiskCache(cacheKey)?.let { cachedFile ->
            log("image disk cache hit host=${url.host} bytes=${cachedFile.length()}")
            val data = cachedFile.readBytes()
            // The disk copy's type comes from its file extension, since only memory entries store
            // the original Content-Type.
            putMemoryCache(cacheKey, data, mimeTypeFor(cachedFile.name))
            return addCacheHeaders(fileResponse(method, cachedFile, mimeTypeFor(cachedFile.name)))
        }

        val upstream = openConnection(url, "GET", headers, null)
        return try {
            val status = upstream.responseCode
            val contentType = upstream.contentType ?: "application/octet-stream"
            val body = getResponseStream(upstream).use { it.readBytes() }
            val proxyCache = headerValue(upstream, "x-proxy-cache")
            log("upstream response type=image method=GET status=$status proxyCache=${proxyCache.ifBlank { "<none>" }} contentType=$contentType bytes=${body.size} url=$url")
            if (status in 200..299 && contentType.lowercase().startsWith("image/")) {
                writeDiskCache(cacheKey, body, contentType, upstream.url ?: url)
                putMemoryCache(cacheKey, body, contentType)
            }
            addCacheHeaders(bytesResponse(method, body, contentType, statusFor(status)))
        } catch (e: Exception) {
            val staleCache = findDiskCache(cacheKey) ?: throw e
            NativeLogger.instance.debug("LocalProxy", "image upstream failed, serving stale cache: ${e.message}")
            addCacheHeaders(fileResponse(method, staleCache, mimeTypeFor(staleCache.name)))
        } finally {
            upstream.disconnect()
        }
    }

    /**
     * Sets fixed timeouts of 15 s to connect and 30 s to read, and turns off the platform HTTP
     * cache. The Range header is set after the caller's headers, so it overrides any Range among
     * them.
     */
    private fun openConnection(url: URL, method: String, headers: Map<String, String>, range: String?): HttpURLConnection {
        return (url.openConnection() as HttpURLConnection).also {
            it.requestMethod = method
            it.connectTimeout = 15_000
            it.readTimeout = 30_000
            it.useCaches = false
            headers.forEach { (key, value) -> it.setRequestProperty(key, value) }
            if (!range.isNullOrBlank()) it.setRequestProperty("Range", range)
        }
    }

    /**
     * Codes NanoHTTPD's Status enum does not list are reported as 200.
     */
    private fun statusFor(code: Int): Status {
        return Status.lookup(code) ?: Status.OK
    }

    private fun mimeTypeFor(fileName: String): String {
        return when (fileName.substringAfterLast('.', "").lowercase()) {
            "ts" -> "video/mp2t"
            "aac" -> "audio/aac"
            "gif" -> "image/gif"
            "jpg", "jpeg" -> "image/jpeg"
            "m4a" -> "audio/mp4"
            "m4s", "m4v", "mp4" -> "video/mp4"
            "mp3" -> "audio/mpeg"
            "png" -> "image/png"
            "svg" -> "image/svg+xml"
            "avif" -> "image/avif"
            "m3u8" -> "application/vnd.apple.mpegurl"
            "webp" -> "image/webp"
            else -> "application/octet-stream"
        }
    }

    /**
     * errorStream is non-null for error statuses that carry a body, so 4xx and 5xx bodies are
     * relayed rather than thrown.
     */
    private fun getResponseStream(connection: HttpURLConnection): InputStream {
        return connection.errorStream ?: connection.inputStream
    }

    /**
     * The skipped headers describe upstream framing and encoding, which NanoHTTPD sets itself; the
     * null key holds the status line.
     */
    private fun copyHeaders(response: Response, connection: HttpURLConnection): Response {
        val skipped = setOf("content-type", "content-encoding", "transfer-encoding", "connection")
        connection.headerFields.forEach { (key, values) ->
            key ?: return@forEach
            if (key.lowercase() in skipped) return@forEach
            values.forEach { value -> response.addHeader(key, value) }
        }
        return response
    }

    private fun textResponse(status: Status, message: String): Response {
        return addCorsHeaders(NanoHTTPD.newFixedLengthResponse(status, "text/plain; charset=utf-8", message))
    }

    /**
     * For HEAD the body is empty, but Content-Length still reports the real size.
     */
    private fun bytesResponse(method: Method, body: ByteArray, contentType: String, status: Status = Status.OK): Response {
        val outputBytes = if (method == Method.HEAD) ByteArray(0) else body
        return addCorsHeaders(NanoHTTPD.newFixedLengthResponse(status, contentType, ByteArrayInputStream(outputBytes), outputBytes.size.toLong())).also {
            if (method == Method.HEAD) it.addHeader("Content-Length", body.size.toString())
        }
    }

    private fun fileResponse(method: Method, file: File, contentType: String): Response {
        val input = if (method == Method.HEAD) ByteArrayInputStream(ByteArray(0)) else FileInputStream(file)
        val length = if (method == Method.HEAD) 0L else file.length()
        return addCorsHeaders(NanoHTTPD.newFixedLengthResponse(Status.OK, contentType, input, length)).also {
            if (method == Method.HEAD) it.addHeader("Content-Length", file.length().toString())
        }
    }

    /**
     * One year, so clients can reuse cached images without asking again.
     */
    private fun addCacheHeaders(response: Response): Response {
        response.addHeader("Cache-Control", "max-age=31536000")
        return response
    }

    /**
     * Allows any origin, so pages in a web view can fetch through the proxy.
     */
    private fun addCorsHeaders(response: Response): Response {
        response.addHeader("Access-Control-Allow-Origin", "*")
        response.addHeader("Access-Control-Allow-Methods", "GET, HEAD, OPTIONS")
        response.addHeader("Access-Control-Allow-Headers", "*")
        return response
    }

    /**
     * Answer to CORS preflight requests, sent before method or token checks.
     */
    private fun noContentResponse(): Response {
        return addCorsHeaders(NanoHTTPD.newFixedLengthResponse(Status.NO_CONTENT, "text/plain", ""))
    }

    /**
     * Returns the first value of a case-insensitively matched header, trimmed, or an empty string
     * when it is absent.
     */
    private fun headerValue(connection: HttpURLConnection, name: String): String {
        return connection.headerFields.entries.firstOrNull { (key, _) -> key?.equals(name, ignoreCase = true) == true }
            ?.value
            ?.firstOrNull()
            ?.trim()
            .orEmpty()
    }

    // The key covers the URL and the request headers, sorted by lower-cased name.
    private fun cacheKey(url: String, headers: Map<String, String>): String {
        val headerKey = headers.entries.sortedBy { it.key.lowercase() }.joinToString("\n") { "${it.key.lowercase()}:${it.value}" }
        return sha256Hex("$url\n$headerKey")
    }

    /**
     * Produces 64 lowercase hex characters, which also serve as disk file-name prefixes.
     */
    private fun sha256Hex(value: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * Even a read takes the lock, because get on an access-ordered map reorders its entries.
     */
    private fun getMemoryCache(key: String): CachedImage? {
        synchronized(memoryCache) {
            return memoryCache[key]
        }
    }

    /**
     * Replacing a key first subtracts the old size. Example: holding 60 MiB and adding 10 MiB
     * reaches 70, so least recently used entries are evicted until the total is 64 MiB or less.
     * The new entry sits at the end of the map and goes last.
     */
    private fun putMemoryCache(key: String, body: ByteArray, contentType: String) {
        if (body.size.toLong() > MAX_CACHE_BYTES) return
        synchronized(memoryCache) {
            memoryCache.remove(key)?.let { cacheBytes -= it.data.size.toLong() }
            memoryCache[key] = CachedImage(body, contentType)
            cacheBytes += body.size.toLong()
            val iterator = memoryCache.entries.iterator()
            while (cacheBytes > MAX_CACHE_BYTES && iterator.hasNext()) {
                val eldest = iterator.next()
                cacheBytes -= eldest.value.data.size.toLong()
                iterator.remove()
            }
        }
    }

    /**
     * Creates the image-proxy-cache subfolder on first use; it throws when start has not stored a
     * context.
     */
    private fun cacheDir(): File {
        val context = appContext ?: throw IllegalStateException("local proxy cache context unavailable")
        val cacheRoot = context.cacheDir ?: throw IllegalStateException("local proxy cache context unavailable")
        return File(cacheRoot, "image-proxy-cache").also {
            if (!it.isDirectory) it.mkdirs()
        }
    }

    /**
     * Returns the newest file named key plus a dot, or null when there is none or no context. It
     * touches the file's modification time so trimDiskCache treats it as recently used.
     */
    private fun findDiskCache(key: String): File? {
        val dir = runCatching { cacheDir() }.getOrNull() ?: return null
        val found = dir.listFiles { file -> file.isFile && file.name.startsWith("$key.") }
            ?.maxByOrNull { it.lastModified() }
            ?: return null
        found.setLastModified(System.currentTimeMillis())
        return found
    }

    /**
     * Prefers the Content-Type, ignoring its parameters, and otherwise uses the URL's extension
     * when it is 2 to 5 characters long. For example, an unknown type with /a/b.jpeg gives "jpeg",
     * and /a/b gives "img".
     */
    private fun imageExtension(contentType: String, imageUrl: URL): String {
        when (contentType.substringBefore(';').trim().lowercase()) {
            "image/avif" -> return "avif"
            "image/jpeg", "image/jpg" -> return "jpg"
            "image/webp" -> return "webp"
            "image/gif" -> return "gif"
            "image/png" -> return "png"
            "image/svg+xml" -> return "svg"
        }
        val extension = imageUrl.path.substringAfterLast('.', "img").lowercase()
        return if (extension.length in 2..5) extension else "img"
    }

    /**
     * Deletes copies stored under other extensions first, writes to a temp file and then renames
     * it, falling back to a copy. It stamps the new time so the file counts as newest, then trims
     * the folder.
     */
    private fun writeDiskCache(key: String, body: ByteArray, contentType: String, imageUrl: URL) {
        if (body.size.toLong() > MAX_DISK_CACHE_BYTES) return
        val dir = cacheDir()
        val extension = imageExtension(contentType, imageUrl)
        dir.listFiles { file -> file.isFile && file.name.startsWith("$key.") }?.forEach { it.delete() }
        val target = File(dir, "$key.$extension")
        val temp = File(dir, "$key.tmp")
        FileOutputStream(temp).use { it.write(body) }
        if (!temp.renameTo(target)) {
            temp.copyTo(target, overwrite = true)
            temp.delete()
        }
        target.setLastModified(System.currentTimeMillis())
        trimDiskCache(dir)
    }

    // Deletes the oldest cached files until the directory fits the disk limit.
    private fun trimDiskCache(dir: File) {
        // Temp files are neither counted nor deleted. Example: 310 MiB in the folder deletes the
        // oldest files until the total is at or below 300 MiB, and a failed delete does not reduce
        // the total.
        val files = dir.listFiles { file -> file.isFile && !file.name.endsWith(".tmp") }?.toMutableList() ?: return
        var total = files.sumOf { it.length() }
        if (total <= MAX_DISK_CACHE_BYTES) return
        files.sortBy { it.lastModified() }
        for (file in files) {
            if (total <= MAX_DISK_CACHE_BYTES) break
            val size = file.length()
            if (file.delete()) total -= size
        }
    }

    private data class CachedImage(val data: ByteArray, val contentType: String)

    /**
     * Binds to all interfaces so other devices can reach it through the address from lanIpAddress.
     */
    private class ProxyServer : NanoHTTPD("0.0.0.0", PORT) {
        override fun serve(session: IHTTPSession): Response {
            // The checks run in order: preflight, then method, then path, then token, so an
            // unknown path gets 404 before the token is looked at.
            if (session.method == Method.OPTIONS) return noContentResponse()
            if (session.method != Method.GET && session.method != Method.HEAD) return textResponse(Status.METHOD_NOT_ALLOWED, "method not allowed")
            if (session.uri != "/proxy" && session.uri != "/file") return textResponse(Status.NOT_FOUND, "not found")
            // A missing t compares as null and fails, so both endpoints require the current token.
            if (session.parameters["t"]?.firstOrNull() != token) return textResponse(Status.FORBIDDEN, "invalid token")

            if (session.uri == "/file") {
                val path = decodeToken(session.parameters["p"]?.firstOrNull()) ?: return textResponse(Status.BAD_REQUEST, "missing p")
                val isPlaylist = session.parameters["hls"]?.firstOrNull() == "1" || path.lowercase().endsWith(".m3u8")
                return try {
                    log("file ${session.method} hls=$isPlaylist range=${!session.headers["range"].isNullOrBlank()} path=$path")
                    // The canonical path is checked against the app folders before anything is
                    // read.
                    if (!isServable(toCanonicalFile(path))) return textResponse(Status.FORBIDDEN, "path not allowed")
                    val localBase = hostBaseOf(session)
                    if (isPlaylist) serveLocalPlaylist(session.method, path, localBase)
                    else serveFileRange(session.method, path, session.headers["range"])
                } catch (e: Exception) {
                    NativeLogger.instance.error("LocalProxy", "file failed: ${e.message}", e)
                    textResponse(Status.INTERNAL_ERROR, e.message ?: "file failed")
                }
            }

            val rawUrl = decodeToken(session.parameters["u"]?.firstOrNull()) ?: return textResponse(Status.BAD_REQUEST, "missing u")
            return try {
                val url = URL(rawUrl)
                val headers = parseHeaders(decodeToken(session.parameters["h"]?.firstOrNull()))
                val isPlaylist = session.parameters["hls"]?.firstOrNull() == "1" || url.path.lowercase().endsWith(".m3u8")
                // Only whole-body GET or HEAD requests flagged img=1 use the image cache, because
                // a cached copy cannot answer a byte range.
                val isImageCandidate = session.parameters["img"]?.firstOrNull() == "1" && !isPlaylist && session.headers["range"].isNullOrBlank()
                log("proxy ${session.method} host=${url.host} hls=$isPlaylist imageCache=$isImageCandidate range=${!session.headers["range"].isNullOrBlank()} headerKeys=${headers.keys.joinToString(",")}")
                val localBase = hostBaseOf(session)
                // The playlist check wins, so a flagged image URL whose path ends .m3u8 is still
                // rewritten as a playlist.
                when {
                    isPlaylist -> fetchHlsPlaylist(session.method, url, headers, localBase)
                    isImageCandidate -> serveImage(session.method, url, headers)
                    else -> fetchPassthrough(session.method, url, headers, session.headers["range"])
                }
            } catch (e: Exception) {
                NativeLogger.instance.error("LocalProxy", "proxy failed: ${e.message}", e)
                textResponse(Status.INTERNAL_ERROR, e.message ?: "proxy failed")
            }
        }
    }

    // Stops reading once the requested byte range has been delivered.
    private class LimitedInputStream(input: InputStream, private var remaining: Long) : FilterInputStream(input) {
        /**
         * Returns end of stream once the quota is spent, even if the file has more bytes.
         */
        override fun read(): Int {
            if (remaining <= 0) return -1
            val value = super.read()
            if (value != -1) remaining--
            return value
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
            if (remaining <= 0) return -1
            // Caps each bulk read at the remaining quota; the cast is safe because the minimum
            // never exceeds the Int length.
            val count = super.read(buffer, offset, minOf(length.toLong(), remaining).toInt())
            if (count > 0) remaining -= count.toLong()
            return count
        }
    }

    /**
     * Ties the upstream connection's lifetime to the response body, releasing it when NanoHTTPD
     * closes the stream after sending.
     */
    private class ConnectionInputStream(input: InputStream, private val connection: HttpURLConnection) : FilterInputStream(input) {
        override fun close() {
            super.close()
            connection.disconnect()
        }
    }

    /**
     * Returned by start; base is the loopback address, while LAN-facing URLs come from
     * localBaseUrl.
     */
    data class ProxyInfo(
        val port: Int,
        val token: String,
        val base: String,
    )
}
