// Stand-in for the app's HTTP services (not served here): one server on 127.0.0.1 for the events
// API (events.example), the app's own API (api.example), the tune service (api.astria.ai) and the
// image endpoint (api.runpod.ai). The first path segment names the original host, so
// "https://api.astria.ai/tunes" is reached as "<baseUrl>api.astria.ai/tunes"; start() sets the
// system property magicapp.services to baseUrl, which ServiceUrls reads. It keeps what it is sent
// in memory, makes its images from the request (StandInMedia) and serves them under
// "<host>/images/". Tunes train and prompts run on a worker thread after the answer, as on the real
// service: results are polled, and each finished prompt's callback (a webhook) is POSTed back to
// this server under the callback's host, never to the outside.
package com.quarefen.magicapp.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class StandInServer private constructor(private val http: HttpServer) {

    /** One request as it arrived; userId is the user-id header the app's API client adds. */
    data class Received(val method: String, val host: String, val path: String, val query: String?, val userId: String?, val body: String)

    /** "http://127.0.0.1:PORT/", ending in '/'. */
    val baseUrl: String = "http://127.0.0.1:${http.address.port}/"

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val log = ConcurrentLinkedQueue<Received>()
    private val files = ConcurrentHashMap<String, Pair<String, ByteArray>>()
    private val lock = Any()
    private val tunes = LinkedHashMap<Int, JsonObject>()
    private val prompts = LinkedHashMap<Int, JsonObject>()
    private val jobs = ConcurrentHashMap<String, JsonObject>()
    private var lastId = 0
    private val worker: ExecutorService = Executors.newSingleThreadExecutor(daemon("stand-in-worker"))
    private val pending = ConcurrentLinkedQueue<Future<*>>()

    /** Everything sent to the server so far, in order of arrival. */
    val received: List<Received> get() = log.toList()

    /** Waits until every training, prompt and job started so far has finished. */
    fun awaitIdle() {
        while (true) (pending.poll() ?: return).get(30, TimeUnit.SECONDS)
    }

    fun stop() {
        http.stop(0)
        worker.shutdown()
        worker.awaitTermination(10, TimeUnit.SECONDS)
        if (System.getProperty(PROPERTY) == baseUrl) System.clearProperty(PROPERTY)
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val segments = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val method = exchange.requestMethod
            val host = segments.firstOrNull().orEmpty()
            val rest = segments.drop(1)
            log.add(Received(method, host, rest.joinToString("/"), exchange.requestURI.rawQuery, exchange.requestHeaders.getFirst("user-id"), body))
            val json = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
            val answer = when {
                method == "GET" && rest.size == 2 && rest[0] == "images" -> {
                    val (type, bytes) = files["$host/${rest[1]}"] ?: return send(exchange, 404, error("Not found"))
                    exchange.responseHeaders.set("Content-Type", type)
                    exchange.sendResponseHeaders(200, bytes.size.toLong())
                    exchange.responseBody.use { it.write(bytes) }
                    return
                }
                // The webhooks of the app's backend: what they are sent is kept.
                method == "POST" && rest.firstOrNull() == "webhooks" -> 200 to JsonObject()
                host == "events.example" && method == "POST" && rest == listOf("app", "events") -> 200 to JsonObject()
                host == "api.example" && method == "POST" && rest == listOf("generate") -> generate(host, json)
                host == "api.example" && method == "POST" && rest == listOf("push_token") -> 200 to JsonObject()
                host == "api.astria.ai" && rest.firstOrNull() == "tunes" -> tunes(host, method, rest.drop(1), json)
                host == "api.runpod.ai" && rest.size >= 3 && rest[0] == "v2" -> runPod(host, method, rest.drop(2), json)
                else -> 404 to error("Not found")
            }
            send(exchange, answer.first, answer.second)
        } catch (e: Exception) {
            send(exchange, 400, error(e.toString()))
        }
    }

    private fun send(exchange: HttpExchange, code: Int, body: JsonElement?) {
        if (body == null) {
            exchange.sendResponseHeaders(code, -1)
            exchange.close()
            return
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // ---- api.example ----

    /** One image for the phrase at the requested size; an empty phrase is refused. */
    private fun generate(host: String, request: JsonObject): Pair<Int, JsonElement> {
        val phrase = request.string("phrase")
        if (phrase.isNullOrBlank()) return 400 to error("phrase is empty")
        val url = image(host, phrase, phrase.hashCode(), request.int("width"), request.int("height"))
        return 200 to JsonObject().apply { add("images", JsonArray().apply { add(url) }) }
    }

    // ---- api.astria.ai ----

    private fun tunes(host: String, method: String, path: List<String>, body: JsonObject): Pair<Int, JsonElement?> {
        synchronized(lock) {
            val tune = path.firstOrNull()?.toIntOrNull()?.let { tunes[it] }
            val tuneId = tune?.int("id")
            return when {
                method == "POST" && path.isEmpty() -> createTune(host, body)
                tune == null -> 404 to error("Not found")
                method == "GET" && path.size == 1 -> 200 to tune.deepCopy()
                method == "DELETE" && path.size == 1 -> {
                    tunes.remove(tuneId)
                    prompts.values.removeIf { it.int("tune_id") == tuneId }
                    204 to null
                }
                path.getOrNull(1) != "prompts" -> 404 to error("Not found")
                method == "POST" && path.size == 2 -> {
                    val prompt = body.getAsJsonObject("prompt") ?: return 422 to error("prompt is missing")
                    val created = createPrompt(host, tune, prompt)
                    // A prompt on a trained tune runs now; otherwise it runs once training ends.
                    if (!tune["trained_at"].isJsonNull) later { runPrompt(host, created) }
                    200 to created.deepCopy()
                }
                method == "GET" && path.size == 2 ->
                    200 to JsonArray().apply { prompts.values.filter { it.int("tune_id") == tuneId }.forEach { add(it.deepCopy()) } }
                method == "GET" && path.size == 3 ->
                    prompts[path[2].toIntOrNull()]?.takeIf { it.int("tune_id") == tuneId }?.let { 200 to it.deepCopy() }
                        ?: (404 to error("Not found"))
                else -> 404 to error("Not found")
            }
        }
    }

    private fun createTune(host: String, body: JsonObject): Pair<Int, JsonElement> {
        val request = body.getAsJsonObject("tune") ?: return 422 to error("tune is missing")
        val images = request.getAsJsonArray("image_urls") ?: JsonArray()
        if (images.isEmpty) return 422 to JsonObject().apply { add("image_urls", JsonArray().apply { add("can't be blank") }) }
        val id = ++lastId
        val now = Instant.now().toString()
        val tune = request.deepCopy().apply {
            remove("prompts_attributes")
            remove("image_urls")
            addProperty("id", id)
            if (!has("token")) addProperty("token", "ohwx")
            if (!has("branch")) addProperty("branch", "sd15")
            addProperty("is_api", true)
            add("orig_images", images)
            add("ckpt_urls", JsonArray())
            add("trained_at", JsonNull.INSTANCE)
            addProperty("started_training_at", now)
            addProperty("created_at", now)
            addProperty("updated_at", now)
            addProperty("expires_at", Instant.now().plusSeconds(30L * 24 * 3600).toString())
            addProperty("url", "$baseUrl$host/tunes/$id")
        }
        tunes[id] = tune
        request.getAsJsonArray("prompts_attributes")?.forEach { createPrompt(host, tune, it.asJsonObject) }
        val answer = tune.deepCopy()
        later { train(host, tune) }
        return 200 to answer
    }

    private fun createPrompt(host: String, tune: JsonObject, request: JsonObject): JsonObject {
        val id = ++lastId
        val now = Instant.now().toString()
        val text = request.string("text").orEmpty()
        val prompt = request.deepCopy().apply {
            addProperty("id", id)
            addProperty("tune_id", tune.int("id"))
            addProperty("text", text)
            if (!has("negative_prompt")) addProperty("negative_prompt", "")
            if (!has("seed")) addProperty("seed", text.hashCode() ushr 1)
            addProperty("num_images", numImages(request))
            addProperty("super_resolution", request.string("super_resolution") == "true")
            if (!has("ar")) addProperty("ar", "1:1")
            add("trained_at", JsonNull.INSTANCE)
            add("started_training_at", JsonNull.INSTANCE)
            addProperty("created_at", now)
            addProperty("updated_at", now)
            addProperty("url", "$baseUrl$host/tunes/${tune.int("id")}/prompts/$id")
            add("images", JsonArray())
        }
        prompts[id] = prompt
        return prompt
    }

    /** Training ends at once: the tune's callback is called, then its waiting prompts run. */
    private fun train(host: String, tune: JsonObject) {
        val waiting = synchronized(lock) {
            if (tunes[tune.int("id")] !== tune) return
            tune.addProperty("trained_at", Instant.now().toString())
            tune.addProperty("updated_at", Instant.now().toString())
            prompts.values.filter { it.int("tune_id") == tune.int("id") }.toList()
        }
        callBack(tune.string("callback"), synchronized(lock) { tune.deepCopy() })
        waiting.forEach { runPrompt(host, it) }
    }

    /**
     * A prompt whose text holds keyframes ("<frame>: <text>" lines) gives one MP4; any other gives
     * num_images pictures.
     */
    private fun runPrompt(host: String, prompt: JsonObject) {
        val request = synchronized(lock) {
            prompt.addProperty("started_training_at", Instant.now().toString())
            prompt.deepCopy()
        }
        val text = request.string("text").orEmpty()
        val seed = request.int("seed") ?: 0
        val name = "${request.int("tune_id")}-${request.int("id")}"
        val keyframes = Regex("""(?m)^\s*(\d+)\s*:\s*(.+)$""").findAll(text)
            .map { it.groupValues[1].toInt() to it.groupValues[2].trim() }.toList()
        val urls = if (keyframes.size >= 2) {
            val video = StandInMedia.mp4(keyframes, seed, size(request.int("w")), size(request.int("h")))
            listOf(file(host, "$name.mp4", "video/mp4", video))
        } else {
            List(request.int("num_images") ?: 1) { i -> image(host, text, seed + i, request.int("w"), request.int("h"), "$name-$i") }
        }
        val done = synchronized(lock) {
            prompt.add("images", JsonArray().apply { urls.forEach { add(it) } })
            prompt.addProperty("trained_at", Instant.now().toString())
            prompt.addProperty("updated_at", Instant.now().toString())
            prompt.deepCopy()
        }
        callBack(done.string("callback"), done)
    }

    /** num_images from the request, else a "num_images=N" line of the text, else 8; at most 8. */
    private fun numImages(request: JsonObject): Int {
        val given = request.int("num_images")
            ?: Regex("""(?m)^\s*num_images\s*=\s*(\d+)""").find(request.string("text").orEmpty())?.groupValues?.get(1)?.toInt()
        return (given ?: 8).coerceIn(1, 8)
    }

    // ---- api.runpod.ai ----

    private fun runPod(host: String, method: String, path: List<String>, body: JsonObject): Pair<Int, JsonElement> = when {
        method == "POST" && path == listOf("run") -> {
            val id = UUID.randomUUID().toString()
            val job = JsonObject().apply { addProperty("id", id); addProperty("status", "IN_QUEUE") }
            jobs[id] = job
            val input = body.getAsJsonObject("input") ?: JsonObject()
            later { runJob(host, job, input) }
            200 to synchronized(job) { job.deepCopy() }
        }
        method == "GET" && path.size == 2 && path[0] == "status" ->
            jobs[path[1]]?.let { 200 to synchronized(it) { it.deepCopy() } } ?: (404 to error("job not found"))
        else -> 404 to error("Not found")
    }

    /** num_outputs pictures (1 unless given, at most 8); a missing prompt fails the job. */
    private fun runJob(host: String, job: JsonObject, input: JsonObject) {
        synchronized(job) { job.addProperty("status", "IN_PROGRESS") }
        val prompt = input.string("prompt")
        if (prompt.isNullOrBlank()) {
            synchronized(job) { job.addProperty("status", "FAILED"); job.addProperty("error", "prompt is required") }
            return
        }
        // A varied image keeps its source in the seed, so it differs from the plain prompt's.
        val seed = input.int("seed") ?: ((prompt + input.string("init_image").orEmpty()).hashCode() ushr 1)
        val output = JsonArray()
        repeat((input.int("num_outputs") ?: 1).coerceIn(1, 8)) { i ->
            output.add(JsonObject().apply {
                addProperty("image", image(host, prompt, seed + i, input.int("width"), input.int("height")))
                addProperty("seed", seed + i)
            })
        }
        synchronized(job) { job.addProperty("status", "COMPLETED"); job.add("output", output) }
    }

    // ---- shared ----

    private fun image(host: String, text: String, seed: Int, width: Int?, height: Int?, name: String = UUID.randomUUID().toString()): String =
        file(host, "$name.png", "image/png", StandInMedia.png(text, seed, size(width), size(height)))

    private fun file(host: String, name: String, type: String, bytes: ByteArray): String {
        files["$host/$name"] = type to bytes
        return "$baseUrl$host/images/$name"
    }

    /** A side in pixels: 512 when not given or not positive, at most 2048. */
    private fun size(value: Int?): Int = if (value == null || value <= 0) 512 else minOf(value, 2048)

    private fun later(task: () -> Unit) {
        pending.add(worker.submit(task))
    }

    /**
     * POSTs the result to the callback URL, moved onto this server under its host; a callback
     * that is missing or is no URL is skipped, and a failed call is dropped.
     */
    private fun callBack(callback: String?, result: JsonObject) {
        if (callback == null || !callback.startsWith("http")) return
        try {
            val connection = URL(baseUrl + callback.substringAfter("://")).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(gson.toJson(result).toByteArray()) }
            connection.responseCode
            connection.disconnect()
        } catch (e: Exception) {
        }
    }

    private fun error(message: String) = JsonObject().apply { addProperty("error", message) }

    private fun JsonObject.string(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.int(name: String): Int? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt()

    companion object {
        const val PROPERTY = "magicapp.services"

        private fun daemon(name: String) = java.util.concurrent.ThreadFactory { task ->
            Thread(task, name).apply { isDaemon = true }
        }

        /** Starts a server on a free port of 127.0.0.1 and points the app's base URLs at it. */
        @JvmStatic
        fun start(): StandInServer {
            System.setProperty("java.awt.headless", "true")
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val server = StandInServer(http)
            http.createContext("/") { server.handle(it) }
            http.executor = Executors.newCachedThreadPool(daemon("stand-in-server"))
            http.start()
            System.setProperty(PROPERTY, server.baseUrl)
            return server
        }
    }
}
